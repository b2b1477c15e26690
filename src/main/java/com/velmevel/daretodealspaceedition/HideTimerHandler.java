package com.velmevel.daretodealspaceedition;

import org.andengine.c.c_2;

/**
 * Last step of the message chain; it hands completion back to the owner.
 */
class HideTimerHandler extends org.andengine.c.a.h {
	final MessageScreen owner;

	HideTimerHandler(MessageScreen owner, float duration) {
		super(duration);
		this.owner = owner;
	}

	// called when the delay has run out
	@Override
	protected void b(c_2 pEntity) {
		super.b(pEntity);
		owner.onComplete();
	}
}
