/*
 * Subclass of a_2 that GameOverScreen builds as touchBlocker at its own width and height; the
 * a(...) override reads none of its arguments, so its result never depends on the event.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.b.a_2;

class GameOverBlocker extends a_2 {
	final GameOverScreen owner;

	GameOverBlocker(GameOverScreen owner, float x, float y, float width,
			float height, org.andengine.opengl.d.e texture) {
		super(x, y, width, height, texture);
		this.owner = owner;
	}

	// swallows every touch so nothing underneath reacts
	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return true;
	}
}
