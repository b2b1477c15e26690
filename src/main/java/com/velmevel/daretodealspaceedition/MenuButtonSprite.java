package com.velmevel.daretodealspaceedition;

/**
 * Tiled sprite of a MenuButton; a down on it clicks the button while it is shown and enabled.
 */
class MenuButtonSprite extends org.andengine.c.e.b {
	final MenuButton owner;

	MenuButtonSprite(MenuButton owner, float x, float y, org.andengine.opengl.c.c.c tiles,
			org.andengine.opengl.d.e vbom) {
		super(x, y, tiles, vbom);
		this.owner = owner;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Only down events count. A hidden or disabled button returns false, leaving the touch
		// unconsumed.
		if (!pSceneTouchEvent.g() || !owner.shown || !owner.enabled) {
			return false;
		}
		owner.onClick();
		return true;
	}
}
