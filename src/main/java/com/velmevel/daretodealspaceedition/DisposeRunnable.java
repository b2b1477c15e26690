package com.velmevel.daretodealspaceedition;

/**
 * Disposes the credits scene at most once. The field is cleared so a repeated run does nothing.
 */
class DisposeRunnable implements Runnable	{
	final MainActivity activity;
	DisposeRunnable(MainActivity main) {
		activity = main;
	}
		
	@Override
	public void run() {
		if (activity.creditsScene != null) {
			activity.creditsScene.dispose();
			activity.creditsScene = null;
		}
	}
		
}
