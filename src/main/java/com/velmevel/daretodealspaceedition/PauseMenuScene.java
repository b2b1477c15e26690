/*
 * Maps each pause menu action to a single MainActivity call, except quit. Quit updates the banner
 * and then switches to scene 3, the same scene EndScene's continue leads to.
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.a.c.a_2;

class PauseMenuScene extends PauseMenuScreen
{
	final MainActivity activity;
	
	PauseMenuScene(MainActivity activity, float pX, float pY, float pWidth, float pHeight, 
			org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.opengl.a.e font, boolean pControl_buff,
			boolean soundOn, org.andengine.opengl.c.c.c pBack_to_game_button_texture, 
			org.andengine.opengl.c.c.c pGame_menu_button_texture,
			org.andengine.opengl.c.c.c pExit_button_texture, a_2 clickSound)
	{
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager, font, pControl_buff, soundOn, pBack_to_game_button_texture,  
				 pGame_menu_button_texture, pExit_button_texture,  clickSound);
		this.activity = activity;
	}
	
	@Override
	public void onResume() 
	{
        activity.resumeGame();
	}
	
	@Override
	public void onOptions() 
	{
		activity.openFacebook();
	}
	
	@Override
	public void onBack() 
	{
		activity.openTwitter();
	}
	
	@Override
	public void onRestart() 
	{
		// Restart goes through the same returnToLoading call as EndScene's retry.
		activity.returnToLoading();
	}
	
	@Override
	public void onQuit() 
	{
		// The banner is updated before the scene switch, the reverse of EndScene's onContinuePressed.
		activity.updateBanner();
		activity.switchScene(3);
	}

}
