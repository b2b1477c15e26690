/*
 * Relays the ad library's load callback to the UI thread, where AdLoadedRunnable sets the banner's
 * visibility.
 */
package com.velmevel.daretodealspaceedition;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener 
{
	final MainActivity activity;	
	AdLoadListener(MainActivity main) {
		activity = main;
	}
	
	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		activity.runOnUiThread(new AdLoadedRunnable(this));	
	}
}
