/*
 * Posted by GameMenuScene.onCasePicked so that the activity's interstitial load runs on the UI
 * thread.
 */
package com.velmevel.daretodealspaceedition;

class GameSceneStarter implements Runnable
{
	final GameMenuScene scene;	
	GameSceneStarter(GameMenuScene menuScene) {
		scene = menuScene;
	}
	@Override
	public void run()
	{
		scene.activity.loadInterstitialAd();
	}
}
