/*
 * Click forwards to the scene's onMusicToggle. Unlike the other buttons, its onClick skips the
 * base click step. It shares angle value 60 with MusicButton and is shown while music is on.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.a_2;

class SoundButton extends MenuButton
{
	final BaseGameScene scene;

	SoundButton(BaseGameScene scene, float pTargetScale, org.andengine.opengl.c.c.c pButtonTexture, int pType, float pX, float pY, 
			org.andengine.opengl.d.e pVertexBufferObjectManager, a_2 pCenterSprite, float pTouchAreaScaling,
			org.andengine.a.c.a_2 pScene, boolean pControl_text_reg, org.andengine.c.c.e pEntity)
	{
		super(pTargetScale, pButtonTexture, pType, pX, pY, pVertexBufferObjectManager,
				pCenterSprite, pTouchAreaScaling, pScene, pControl_text_reg, pEntity);
		this.scene = scene;
	}
	
	@Override
	public void onClick()
	{
		scene.onMusicToggle(); // call childs overridden method
	}

}
