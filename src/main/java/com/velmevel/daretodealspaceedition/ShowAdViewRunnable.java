/*
 * When the banner exists, makes it visible, refreshes its drawable state and brings it in front of
 * its siblings.
 */
package com.velmevel.daretodealspaceedition;

import android.view.View;

class ShowAdViewRunnable implements Runnable
{
	final MainActivity activity;	
	ShowAdViewRunnable(MainActivity main) {
		activity = main;
	}
	
	@Override
	public void run() {
		if (activity.bannerAd != null) {
			activity.bannerAd.setVisibility(View.VISIBLE);
			activity.bannerAd.refreshDrawableState();
			activity.bannerAd.bringToFront();
		}					
	}
}
