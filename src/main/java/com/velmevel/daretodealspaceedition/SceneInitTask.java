package com.velmevel.daretodealspaceedition;

import android.os.AsyncTask;

/**
 * Runs switchScene(0) in doInBackground, then marks the game ready and shows the loading scene on
 * the UI thread.
 */
class SceneInitTask extends AsyncTask<Boolean, Boolean, Boolean> 
{
	final MainActivity activity;

	SceneInitTask(MainActivity activity) { this.activity = activity; }
	
	
	/** Run on the background **/
	protected Boolean loadInBackground(Boolean... p)
	{
		// Set before the switch; CaseSelectScene.onHideFinished clears it again.
		activity.gameStarting = true;
		activity.switchScene(0);
		return true;
	}
	
	/** Executes in calling thread when thread finishes. **/
	protected void onLoadFinished(Boolean p)
	{
		activity.gameStarted = true;
		activity.pauseShown = false;
		activity.gameReady = true;
		// When the window has lost focus or the activity is paused, switch to scene 4 instead of
		// leaving play running.
		if(!activity.hasWindowFocus 
		|| activity.activityPaused)
		{
			activity.switchScene(4);
		}
		
		// Shown in both cases, after any switch to scene 4.
		activity.loadingScene.reveal();
		
	}
	
	
	/** Forwards progress updates to the base class. **/
	protected void publishLoadProgress(Boolean... p)
	{
		super.onProgressUpdate(p);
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
		onLoadFinished(result);
	}


	@Override
	protected void onProgressUpdate(Boolean... values) {
		publishLoadProgress(values);
	}
}
