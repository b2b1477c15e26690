package com.velmevel.daretodealspaceedition;

import org.andengine.a.c.a_2;

/**
 * Pause menu that forwards each button to the activity.
 */
class PauseMenuScene extends PauseMenuScreen
{
	final MainActivity activity;
	
	PauseMenuScene(MainActivity activity, float pX, float pY, float pWidth, float pHeight, 
			org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.opengl.a.e pTexMan, boolean pControl_buff,
			boolean pControl_text_reg, org.andengine.opengl.c.c.c pBack_to_game_button_texture, 
			org.andengine.opengl.c.c.c pGame_menu_button_texture,
			org.andengine.opengl.c.c.c pExit_button_texture, a_2 pTouch_manager)
	{
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager, pTexMan, pControl_buff, pControl_text_reg, pBack_to_game_button_texture,  
				 pGame_menu_button_texture, pExit_button_texture,  pTouch_manager);
		this.activity = activity;
	}
	
	@Override
	public void onResumeButton() 
	{
        // Resume play through the activity.
        activity.resumeGame();
	}
	
	@Override
	public void onFacebookButton() 
	{
		activity.openFacebook();
	}
	
	@Override
	public void onTwitterButton() 
	{
		activity.openTwitter();
	}
	
	@Override
	public void onReturnButton() 
	{
		activity.returnToLoading();
	}
	
	@Override
	public void onCloseButton() 
	{
		// The banner is updated before the scene switch, the same order as EndScene's next button.
		activity.updateBanner();
		activity.switchScene(3);
	}

}
