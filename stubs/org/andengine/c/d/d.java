// Stand-in for the game engine: a shape, the sized entity that every drawn one extends; it is a touch area.
package org.andengine.c.d;

/** An entity of fixed size that takes no touch unless a subclass says so. */
public class d extends org.andengine.c.a_2 implements org.andengine.c.c.d {
	private final float width, height;

	public d(float x, float y, float width, float height) {
		super(x, y);
		this.width = width;
		this.height = height;
	}

	public float d() { return width; }
	public float e() { return height; }

	public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
		return false;
	}

	/** Whether the point of the top space falls on this shape (visible or not). */
	public boolean contains(float x, float y) {
		// Tests the unrotated box; AndEngine tests the rotated shape.
		float[] p = toLocal(x, y);
		return p != null && p[0] >= 0 && p[1] >= 0 && p[0] <= d() && p[1] <= e();
	}
}
