// Stand-in for the game engine: a modifier that only waits for its duration.
package org.andengine.c.a;

public class c extends EntityModifier {
	public c(float duration) {
		super(duration, 0, 0, null);
	}
}
