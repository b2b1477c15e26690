/*
 * MenuButton subclass for PauseMenuScreen: the constructor passes every argument except owner
 * straight to MenuButton, and onClick() forwards the click to the owner's onBack().
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.a_2;

class BackButton extends MenuButton {
	final PauseMenuScreen owner;

	BackButton(PauseMenuScreen owner, float duration, org.andengine.opengl.c.c.c region,
			int index, float x, float y, org.andengine.opengl.d.e textureRegion, a_2 parent,
			float screenDepth, org.andengine.a.c.a_2 vertexBufferObjectManager,
			boolean isPortrait, org.andengine.c.c.e pMenuScene) {
		super(duration, region, index, x, y, textureRegion, parent,
				screenDepth, vertexBufferObjectManager, isPortrait, pMenuScene);

		this.owner = owner;
	}

	@Override
	public void onClick() {

		owner.onBack();

	}

}
