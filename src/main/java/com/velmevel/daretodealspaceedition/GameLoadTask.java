package com.velmevel.daretodealspaceedition;

import android.os.AsyncTask;

/**
 * Loads graphics sized to the screen and builds the SoundPlayer off the UI thread, then sets up
 * the first scene on the UI thread.
 */
class GameLoadTask extends AsyncTask<Boolean, Boolean, Boolean> 
{
	final MainActivity activity;

	GameLoadTask(MainActivity activity) {this.activity = activity; }
	
	
	/** Run on the background **/
	protected Boolean loadInBackground(Boolean... p)
	{
		// Widths under 600 load small graphics, 600 up to 1100 medium, 1100 and above large; for
		// example 800 loads medium.
		if(activity.screenWidth < 600f)
		{
		  activity.loadSmallGraphics();
		}
		else if(activity.screenWidth < 1100f)
		{
			activity.loadMediumGraphics();
		}
		else
		{
			activity.loadLargeGraphics();
		}
		// Must exist before onGameLoaded, which plays the welcome sound through it.
		activity.soundPlayer = new SoundPlayer(activity.soundManager, activity, activity.musicManager, activity.languageIndex);
		
		return true;
	}
	
	/** Executes in calling thread when thread finishes. **/
	protected void onGameLoaded(Boolean p)
	{
		activity.createLoadingScene();
		activity.resetCamera();
		activity.switchScene(3);
	    activity.soundPlayer.playSound(SoundPlayer.welcomeId, activity.soundOn);
	    activity.applySoundSettings(activity.soundOn, activity.musicOn);
		// Cleared as the last step, once every step above has run.
		activity.loading = false; 
	}

	

	// Functions that interact with AsyncTask
	@Override
	protected Boolean doInBackground(Boolean... params) 
	{
		return loadInBackground(params);
	}


	/** Executes in calling thread when it finishes. **/
	@Override
	protected void onPostExecute(Boolean result) {
		onGameLoaded(result);
	}

}
