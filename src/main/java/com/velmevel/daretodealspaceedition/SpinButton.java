/*
 * Click runs the base click step and then the scene's toggleRotation. BaseGameScene keeps it as
 * wheelButton at the pivot position and attaches the rotate modifiers to its sprite.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.a_2;

class SpinButton extends MenuButton 
{
	final BaseGameScene scene;

	SpinButton(BaseGameScene scene, float pTargetScale, org.andengine.opengl.c.c.c pButtonTexture, int pType, float pX, float pY, 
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
		super.onClick();
		scene.toggleRotation();
	}

}
