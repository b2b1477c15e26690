// Stand-in for the game engine: a colour.
package org.andengine.e.d;

public class a {
	/** White and black. */
	public static final a i = new a(1, 1, 1, 1), b_3 = new a(0, 0, 0, 1);

	public a(float r, float g, float b, float a) {
	}
}
