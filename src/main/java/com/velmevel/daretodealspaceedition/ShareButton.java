/*
 * Subclass of a_2 for GameOverScreen: a(...) calls owner.onSharePressed() and returns true only
 * when the event's g() is true, otherwise returning false.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.b.a_2;

class ShareButton extends a_2 {
	final GameOverScreen owner;

	ShareButton(GameOverScreen owner, float x, float y, float width,
			float height, org.andengine.opengl.d.e textureRegion) {
		super(x, y, width, height, textureRegion);
		this.owner = owner;

	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			owner.onSharePressed();
			return true;
		}
		return false;
	}
}
