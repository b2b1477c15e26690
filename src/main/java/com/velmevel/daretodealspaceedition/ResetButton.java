/*
 * Click forwards to onTopLeftButton after the base click step. BaseGameScene creates it as
 * buttonTopLeft, parented on frameSprite, and CaseSelectScene's override sets loadState to 0
 * before swapping.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.c.a_2;

class ResetButton extends MenuButton 
{
	final BaseGameScene scene;

	ResetButton(BaseGameScene scene, float pTargetScale, org.andengine.opengl.c.c.c pGameButtonTexture, int pType, float pX, float pY, 
			org.andengine.opengl.d.e pVertexBufferObjectManager, a_2 pCenterSprite, float pTouchAreaScaling,
			org.andengine.a.c.a_2 pScene, boolean pControl_text_reg, org.andengine.c.c.e pEntity)
	{
		super(pTargetScale, pGameButtonTexture, pType, pX, pY, pVertexBufferObjectManager,
				pCenterSprite, pTouchAreaScaling, pScene, pControl_text_reg, pEntity);
		this.scene = scene;
	}
	
	@Override
	public void onClick()
	{
		super.onClick(); 
        scene.onTopLeftButton(); // call childs overridden method
	}

}
