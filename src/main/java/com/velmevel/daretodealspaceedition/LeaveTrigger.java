package com.velmevel.daretodealspaceedition;

import org.andengine.c.c_2;

/**
 * Move modifier that, once finished, starts the owner's blockerFadeOut on the touch blocker.
 */
class LeaveTrigger extends org.andengine.c.a.m {

	final GameOverScreen owner;

	LeaveTrigger(GameOverScreen owner, float duration, float toLeft,
			float toTop) {
		super(duration, toLeft, toTop);
		this.owner = owner;

	}

	// called when the move has finished
	@Override
	protected void b(c_2 pEntity) {
		super.b(pEntity);

		// blockerFadeOut is a ResetTrigger, which finally clears both owner flags.
		owner.touchBlocker.a(owner.blockerFadeOut);
	}
}
