// Stand-in for the game engine: a modifier that runs the entity's rotation (degrees) from one value to another.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class t extends EntityModifier {
	public t(float duration, float from, float to) {
		super(duration, from, to, null);
	}

	void apply(c_2 entity, float value) { entity.setRotation(value); }
}
