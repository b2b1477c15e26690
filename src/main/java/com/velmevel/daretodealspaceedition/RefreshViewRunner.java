/*
 * Refreshes and raises the banner view only when it exists, then shows a long toast whether or not
 * the banner was present.
 */
package com.velmevel.daretodealspaceedition;

import android.widget.Toast;

/** refresh the ad view **/
class RefreshViewRunner implements Runnable
{
	final MainActivity activity;
	RefreshViewRunner(MainActivity activity) { this.activity = activity; }
	@Override
	public void run() 
	{
		if(activity.bannerAd != null)
		{
			activity.bannerAd.refreshDrawableState();
			activity.bannerAd.bringToFront();
		}
		activity.showToast(".", Toast.LENGTH_LONG);
	}
}
