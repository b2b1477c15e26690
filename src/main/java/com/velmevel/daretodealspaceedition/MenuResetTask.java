/*
 * Clears the game flags, sets pauseShown, and unsticks the banker and end scene animation flags
 * when those scenes exist, then returns to the menu.
 */
package com.velmevel.daretodealspaceedition;

class MenuResetTask implements Runnable 
{
	final MainActivity activity;	
	MenuResetTask(MainActivity main) {
		activity = main;
	}

	@Override
	public void run() {
		activity.gameStarted = false;
		activity.pauseShown = true;
		activity.gameReady = false;	
		
		if (activity.bankerCallScene != null) {			
			activity.bankerCallScene.transitioning = false;
		}			
		if (activity.endScene != null) {
			activity.endScene.isAnimating = false;
		}
		activity.returnToMenu();
	}
}
