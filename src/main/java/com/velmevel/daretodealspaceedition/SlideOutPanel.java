/*
 * GameOverScreen's topSlider, which MoveUpTrigger hands to bottomBar: after super.b(...), its
 * b(...) override sets isShown false without touching isAnimating.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.c_2;

class SlideOutPanel extends org.andengine.c.a.m {

	final GameOverScreen owner;

	SlideOutPanel(GameOverScreen owner, float duration, float toLeft,
			float toTop, org.andengine.e.h.a.i modifierEase) {
		super(duration, toLeft, toTop, modifierEase);
		this.owner = owner;

	}
	
	// called when the move has finished
	@Override
	protected void b(c_2 pEntity) {
		super.b(pEntity);
		owner.isShown = false;
	}
}
