// Stand-in for the game engine: a scene, an entity with touch areas and a touch listener.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

public class e extends org.andengine.c.a_2 {
	private c listener;
	private final List<d> areas = new ArrayList<>();

	public e() {
	}

	public void a(c listener) { this.listener = listener; }
	public void a(d area) { areas.add(area); }
	public void b(d area) { areas.remove(area); }
	/** No effect here. */
	public void f(boolean flag) { }
	public void M() { listener = null; }
	public void N() { areas.clear(); }

	/**
	 * Touch areas in registration order that the point hits get it in their own space; the first
	 * that returns true takes it. Else the listener gets it. Returns whether it was taken.
	 */
	public boolean onSceneTouchEvent(org.andengine.input.a.a_2 event) {
		for (d area : new ArrayList<>(areas)) {
			// Only shapes are hit-tested; AndEngine asks every touch area.
			if (area instanceof org.andengine.c.d.d && ((org.andengine.c.d.d) area).contains(event.getX(), event.getY())) {
				float[] p = area.toLocal(event.getX(), event.getY());
				if (area.a(event, p[0], p[1])) return true;
			}
		}
		return listener != null && listener.a(this, event);
	}
}
