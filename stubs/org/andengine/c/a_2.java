// Stand-in for the game engine: the entity class (position, scale, rotation, children, modifiers); it draws nothing.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.a.EntityModifier;

/**
 * Position is the top-left corner in the parent's space; scale is about the scale centre.
 */
public class a_2 implements c_2 {
	private float px, py, scale = 1, rotation, cx, cy;
	private a_2 parent;
	private final List<a_2> children = new ArrayList<>();
	private final List<EntityModifier> modifiers = new ArrayList<>();
	private final List<org.andengine.b.b.a.a> handlers = new ArrayList<>();

	public a_2() {
	}

	public a_2(float x, float y) {
		a_(x, y);
	}

	public void a_(float x, float y) { px = x; py = y; }

	/** Position 0, scale 1, rotation 0. */
	public void a_() {
		px = py = rotation = 0;
		scale = 1;
	}

	/** The y position. */
	public float x() { return py; }
	public float getX() { return px; }
	public float getY() { return py; }
	public float getScale() { return scale; }
	public float getRotation() { return rotation; }
	public void setRotation(float degrees) { rotation = degrees; }
	public int getChildCount() { return children.size(); }

	/** Width and height; 0 here, shapes have a size. */
	public float d() { return 0; }
	public float e() { return 0; }
	public float f() { return d() * scale; }
	public float g() { return e() * scale; }

	public void d(float cx, float cy) { this.cx = cx; this.cy = cy; }
	public void g(float scale) { this.scale = scale; }
	/** Alpha, visibility, a flag, z-index and colour change nothing here: nothing is drawn. */
	public void h(float alpha) { }
	public void b(boolean visible) { }
	public void d(boolean flag) { }
	public void a(int zIndex) { }
	public void a(org.andengine.e.d.a colour) { }
	public void b(float r, float g, float b, float a) { }

	public void b(c_2 child) {
		a_2 c = (a_2) child;
		// A child that already has a parent is moved here; AndEngine throws instead.
		c.A();
		c.parent = this;
		children.add(c);
	}

	public void A() {
		if (parent != null) {
			parent.children.remove(this);
			parent = null;
		}
	}

	public void B() {
		for (a_2 c : children) c.parent = null;
		children.clear();
	}

	/** Dispose: nothing to free here. */
	public void L() { }
	public void a(EntityModifier modifier) { modifiers.add(modifier); }
	public void D() { modifiers.clear(); }
	public void a(org.andengine.b.b.a.a handler) { handlers.add(handler); }
	public void C() { handlers.clear(); }

	/** The point (x, y) of the top space in this entity's own space; null when a scale on the way is 0. */
	public float[] toLocal(float x, float y) {
		float[] p = parent == null ? new float[] { x, y } : parent.toLocal(x, y);
		if (p == null || scale == 0) return null;
		// Rotation is ignored here and in toScene; AndEngine's conversions apply it.
		p[0] = cx + (p[0] - px - cx) / scale;
		p[1] = cy + (p[1] - py - cy) / scale;
		return p;
	}

	/** The point (x, y) of this entity's own space in the top space. */
	public float[] toScene(float x, float y) {
		float[] p = { px + cx + (x - cx) * scale, py + cy + (y - cy) * scale };
		return parent == null ? p : parent.toScene(p[0], p[1]);
	}

	/** What the engine calls each frame. */
	public void onUpdate(float seconds) { a(seconds); }

	/** Per-frame update: handlers, then modifiers (finished ones dropped), then children. */
	protected void a(float seconds) {
		for (org.andengine.b.b.a.a h : new ArrayList<>(handlers)) h.onUpdate(seconds);
		for (EntityModifier m : new ArrayList<>(modifiers)) {
			if (!modifiers.contains(m)) continue;
			m.onUpdate(seconds, this);
			if (m.isFinished()) modifiers.remove(m);
		}
		for (a_2 c : new ArrayList<>(children)) {
			if (c.parent == this) c.a(seconds);
		}
	}
}
