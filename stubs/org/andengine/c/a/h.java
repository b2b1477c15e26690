// Stand-in for the game engine: a modifier that only waits for its duration.
package org.andengine.c.a;

public class h extends EntityModifier {
	public h(float duration) {
		super(duration, 0, 0, null);
	}
}
