/*
 * Shows the interstitial at most once while interstitialShown stays false, and only when it exists
 * and has loaded. An analytics event is logged first.
 */
package com.velmevel.daretodealspaceedition;

class InterstitialShowRunnable implements Runnable 
{
	final MainActivity activity;	
	InterstitialShowRunnable(MainActivity main) {
		activity = main;
	}
			
	@Override
	public void run() 
	{
		if (!activity.interstitialShown && activity.interstitialAd != null && activity.interstitialAd.isLoaded())
		{
			activity.trackEvent("Ads", "Interstitial", "OnBackToMainMenu");
			activity.interstitialShown = true;
			activity.interstitialAd.show();
		}
	}
}
