// Stand-in for the game engine: a modifier that moves the entity's y from one value to another, optionally eased.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class m extends EntityModifier {
	public m(float duration, float fromY, float toY) {
		super(duration, fromY, toY, null);
	}

	public m(float duration, float fromY, float toY, org.andengine.e.h.a.i ease) {
		super(duration, fromY, toY, ease);
	}

	void apply(c_2 entity, float value) { entity.a_(entity.getX(), value); }
}
