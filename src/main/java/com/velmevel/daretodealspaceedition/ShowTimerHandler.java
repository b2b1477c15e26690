/*
 * MessageScreen's showTimer: its b(...) override runs super.b, then passes the owner's hideTimer
 * to background, linking the two handlers.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.c_2;

class ShowTimerHandler extends org.andengine.c.a.h {
	final MessageScreen owner;

	ShowTimerHandler(MessageScreen owner, float duration) {
		super(duration);
		this.owner = owner;

	}

	// called when the delay has run out
	@Override
	protected void b(c_2 pEntity) {
		super.b(pEntity);

		owner.background.a(owner.hideTimer);
	}

}
