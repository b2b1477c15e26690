// Stand-in for the game engine: a modifier that runs the entity's scale from one value to another.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class u extends EntityModifier {
	public u(float duration, float from, float to) {
		super(duration, from, to, null);
	}

	void apply(c_2 entity, float value) { entity.g(value); }
}
