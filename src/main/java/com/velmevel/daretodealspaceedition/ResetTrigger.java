/*
 * GameOverScreen's blockerFadeOut: its b(...) override runs super.b first, then sets both owner
 * flags, isShown and isAnimating, back to false.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.c_2;

class ResetTrigger extends org.andengine.c.a.a {
	final GameOverScreen owner;

	ResetTrigger(GameOverScreen owner, float duration, float fromAlpha,
			float toAlpha) {
		super(duration, fromAlpha, toAlpha);
		this.owner = owner;
	}

	// called when the fade has finished
	@Override
	protected void b(c_2 pEntity) {
		super.b(pEntity);
		owner.isShown = false;
		owner.isAnimating = false;
	}
}
