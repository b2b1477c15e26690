// Stand-in for the game engine: a modifier that runs others side by side, done when all are.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class n extends EntityModifier {
	private final EntityModifier[] modifiers;

	public n(EntityModifier... modifiers) {
		super(0, 0, 0, null);
		this.modifiers = modifiers;
	}

	float run(float seconds, c_2 entity) {
		float used = 0;
		boolean all = true;
		for (EntityModifier m : modifiers) {
			if (!m.isFinished()) used = Math.max(used, m.onUpdate(seconds, entity));
			all &= m.isFinished();
		}
		finished = all;
		return all ? used : seconds;
	}

	public void c() {
		super.c();
		for (EntityModifier m : modifiers) m.c();
	}
}
