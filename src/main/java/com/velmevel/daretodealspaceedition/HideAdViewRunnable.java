/*
 * Sets the banner view to GONE when it exists, so it takes no layout space until shown again.
 */
package com.velmevel.daretodealspaceedition;

import android.view.View;

class HideAdViewRunnable implements Runnable 
{
	final MainActivity activity;	
	HideAdViewRunnable(MainActivity main) {
		activity = main;
	}
	
	@Override
	public void run() {
		if (activity.bannerAd != null) {
			activity.bannerAd.setVisibility(View.GONE);			
		}
	}
}
