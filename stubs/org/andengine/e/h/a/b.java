// Stand-in for the game engine: an ease-out function.
package org.andengine.e.h.a;

public class b implements i {
	public static i a() {
		return new b();
	}

	public float a(float fraction) {
		return fraction * (2 - fraction);
	}
}
