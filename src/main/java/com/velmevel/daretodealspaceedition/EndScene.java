/*
 * Routes the end screen's four buttons to MainActivity: continue switches to scene 3 and updates
 * the banner, exit calls openLeaderboard, share calls rateApp, and retry calls returnToLoading.
 * Each handler does nothing while activity.endScene.isShown is true, and otherwise plays the
 * transition sound.
 */
package com.velmevel.daretodealspaceedition;

class EndScene extends GameOverScreen
{
	final MainActivity activity;
	
	EndScene(MainActivity activity, final float pX, final float pY, final float pWidth, final float pHeight, org.andengine.opengl.d.e pVert_buff_man, org.andengine.opengl.a.e pTex_man,
			boolean control_buffers, boolean control_texture, org.andengine.opengl.c.c.b pNext_button_texture, org.andengine.opengl.c.c.b pMain_menu_button_texture, org.andengine.opengl.c.c.b pAchievements_button_texture,
			org.andengine.opengl.c.c.b pSharethis_button_texture, String pEnd_label_text, String pEnd_score_label_text, String pBonus_label_text) 
	{
		super(pX, pY, pWidth, pHeight, pVert_buff_man, pTex_man, control_buffers, 
				control_texture, pNext_button_texture, pMain_menu_button_texture, pAchievements_button_texture,
				 pSharethis_button_texture,  pEnd_label_text,  pEnd_score_label_text,  pBonus_label_text);
		this.activity = activity; 
	}
	
	@Override
	public void onContinuePressed()
	{
		// The guard reads the activity's endScene field rather than any state of this object.
		if(!activity.endScene.isShown)
		{
			activity.switchScene(3);
			activity.soundPlayer.playSound(SoundPlayer.transitionId, activity.soundOn);
			activity.updateBanner();
		}
	}

	

	@Override
	public void onExitPressed()
	{
		if(!activity.endScene.isShown)
		{
			activity.soundPlayer.playSound(SoundPlayer.transitionId, activity.soundOn);
			activity.openLeaderboard();
		}
	}

	@Override
	public void onSharePressed() 
	{
		if(!activity.endScene.isShown)
		{
			activity.soundPlayer.playSound(SoundPlayer.transitionId, activity.soundOn);
			activity.rateApp();
		}
	}

	@Override
	public void onRetryPressed() 
	{
		if(!activity.endScene.isShown)
		{
			// Retry calls returnToLoading before playing the sound, whereas exit and share play
			// the sound first.
			activity.returnToLoading();
			activity.soundPlayer.playSound(SoundPlayer.transitionId, activity.soundOn);
		}
	}

}
