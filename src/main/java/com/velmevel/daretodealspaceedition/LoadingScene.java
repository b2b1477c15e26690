/*
 * When the loading message screen completes, starts gameplay on activity.gameScene and then plays
 * the start animation sound.
 */
package com.velmevel.daretodealspaceedition;

class LoadingScene extends MessageScreen
{
	final MainActivity activity;
	
	LoadingScene(MainActivity activity, final float pX, final float pY, final float pWidth, final float pHeight, 
			org.andengine.opengl.d.e pVert_buff_man, org.andengine.opengl.a.e pTex_man, boolean control_buffers, boolean control_texture, String pMessage)
	{
		super(pX, pY, pWidth, pHeight, pVert_buff_man, pTex_man, control_buffers, 
				control_texture, pMessage);
		this.activity = activity;
	}
	
	@Override
	public void onComplete()
	{
		// Any exception from either call is caught: its trace is printed, an error event is
		// tracked and a toast is shown. If startGamePlay throws, the sound is skipped.
		try
		{
			activity.gameScene.startGamePlay();
			activity.soundPlayer.playSound(SoundPlayer.startAnimationId, activity.soundOn);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			activity.trackEvent("ERRORS", "examplestudio", "startGamePlay");
			activity.showToast(":( an unexpected error occured, please shut down the application, and try again", 1);
		}	
	}

}
