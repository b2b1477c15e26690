/*
 * Gives BaseGameScene's hooks their behavior, reading and writing flags on the shared
 * MainActivity. The two leave buttons store a target in activity.loadState and run swapToB. When
 * the show action finishes, onShowFinished moves the camera to the loading scene. For state 0 it
 * posts StartTaskRunner to the UI thread, and for any other value it calls switchScene(7).
 */
package com.velmevel.daretodealspaceedition;

import org.andengine.a.c.a_2;

class CaseSelectScene extends BaseGameScene
{
	final MainActivity activity;
	CaseSelectScene(MainActivity activity, float pX, float pY, float pWidth, float pHeight, 
			org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.opengl.a.e font, boolean musicOn,
			boolean soundOn, org.andengine.opengl.c.c.c pButton_texture, 
			org.andengine.opengl.c.c.c pGameButtonTexture,
			org.andengine.opengl.c.c.b pGearTexture, 
			a_2 clickSound)
	{
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager, font, musicOn, soundOn, pButton_texture,  
				 pGameButtonTexture, pGearTexture,  clickSound);
		this.activity = activity;
	}
	
	@Override
	public void onTopRightButton() 
	{
		super.onTopRightButton();
		activity.openLeaderboard();
	}
	
	//// override inherited method
	@Override
	public void onLeftButton() 
	{
		activity.loadState = 7;
		swapToB();   // leave state
	}
	
	@Override
	public void onTopLeftButton() 
	{
		activity.loadState = 0;
		swapToB();   // leave state
	}
	
	@Override
	public void onMusicToggle() 
	{
		super.onMusicToggle();
		// Visibility is chosen from the old flag before it is flipped: music on means it is being
		// turned off, so buttonMusicToggle becomes the visible one, matching the constructor's
		// layout for music off. The save and apply calls then use the new value.
		if(activity.musicOn)
		{
			buttonBottomLeft.hide();
			buttonMusicToggle.show();
		}
		else
		{
			buttonBottomLeft.show();
			buttonMusicToggle.hide();
		}
	    activity.musicOn = !activity.musicOn;
		activity.saveSettings();
		activity.applySoundSettings(activity.soundOn, activity.musicOn);
		
	}
	
	@Override
	public void onSoundToggle() 
	{
		super.onSoundToggle();
		if(activity.soundOn)
		{
			buttonSoundToggle.hide();
			buttonExit.show();
		}
		else
		{
			buttonSoundToggle.show();
			buttonExit.hide();
		}
	    activity.soundOn = !activity.soundOn;
		activity.saveSettings();
		activity.applySoundSettings(activity.soundOn, activity.musicOn);
	}
	
	@Override
	public void onHideFinished()
	{
	  super.onHideFinished();
	  // gameStarting is set true by SceneInitTask and cleared here when the hide action finishes.
	  activity.gameStarting = false;
	}
	
	@Override
	public void onShowFinished() 
	{
      super.onShowFinished();
	  activity.camera.a(activity.loadingScene);
	  if(activity.loadState == 0)
	  {
		  activity.runOnUiThread(new StartTaskRunner(this));
	  }
	  else
	  {
		  activity.switchScene(7);
	  }
	
	}
	@Override
	public void onRightButton() 
	{
		activity.openFacebook();
	}
	@Override
	public void onBottomRightButton() 
	{
		activity.openTwitter();
	}
	
}
