// Stand-in for the game engine: maths helpers.
package org.andengine.e.g;

public class a {
	/** Degrees to radians. */
	public static float a(float degrees) {
		return (float) Math.toRadians(degrees);
	}
}
