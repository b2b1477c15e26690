// Stand-in for the game engine: a modifier that runs others one after another.
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Seconds left over when one finishes go to the next. */
public class v extends EntityModifier {
	private final EntityModifier[] modifiers;
	private int index;

	public v(EntityModifier... modifiers) {
		super(0, 0, 0, null);
		this.modifiers = modifiers;
	}

	float run(float seconds, c_2 entity) {
		float left = seconds;
		while (index < modifiers.length) {
			left -= modifiers[index].onUpdate(left, entity);
			if (!modifiers[index].isFinished()) break;
			index++;
		}
		finished = index == modifiers.length;
		return seconds - left;
	}

	public void c() {
		super.c();
		index = 0;
		for (EntityModifier m : modifiers) m.c();
	}
}
