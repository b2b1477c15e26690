// Stand-in for the game engine: a modifier that repeats another for ever.
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Never finishes; its modifier is reset each time it finishes. */
public class k extends EntityModifier {
	private final EntityModifier modifier;

	public k(EntityModifier modifier) {
		super(0, 0, 0, null);
		this.modifier = modifier;
	}

	float run(float seconds, c_2 entity) {
		float left = seconds;
		do {
			float used = modifier.onUpdate(left, entity);
			left -= used;
			if (!modifier.isFinished()) break;
			modifier.c();
			if (used == 0) break;
		} while (left > 0);
		return seconds;
	}

	public void c() {
		super.c();
		modifier.c();
	}
}
