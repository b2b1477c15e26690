/*
 * Scene listener that does nothing on enter; on leave it opens the leaderboard only if one was
 * requested.
 */
package com.velmevel.daretodealspaceedition;

class MenuCallbackAdapter implements SceneListener 	{
	final MainActivity activity;	
	MenuCallbackAdapter(MainActivity main) {
			activity = main;
	}
	
	@Override
	public void onEnter() {
	}
	@Override
	public void onLeave()
	{
		if (activity.leaderboardPending) {

			activity.showLeaderboard();			
		}
	}	
}
