// Stand-in for the game engine: a font of a given size.
package org.andengine.opengl.a;

public class e {
	private final float size;

	public e(float size) {
		this.size = size;
	}

	public float getSize() { return size; }
}
