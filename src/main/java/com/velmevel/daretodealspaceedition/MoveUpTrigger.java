/*
 * GameOverScreen's blockerFadeIn: its b(...) override runs super.b first, then gives cornerMover
 * to topBar and topSlider to bottomBar, the step after show().
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.c_2;

class MoveUpTrigger extends org.andengine.c.a.a {

	final GameOverScreen owner;

	MoveUpTrigger(GameOverScreen owner, float duration, float fromAlpha,
			float toAlpha) {
		super(duration, fromAlpha, toAlpha);
		this.owner = owner;

	}

	// called when the fade has finished
	@Override
	protected void b(c_2 pEntity) {
		super.b(pEntity);
		owner.topBar.a(owner.cornerMover);
		owner.bottomBar.a(owner.topSlider);
	}

}
