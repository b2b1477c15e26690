package com.velmevel.daretodealspaceedition;

import android.view.View;

class AdLoadedRunnable implements Runnable 
{
	final AdLoadListener listener;	
	AdLoadedRunnable(AdLoadListener adListener) {
		listener = adListener;
	}
	
	@Override
	public void run() 
	{
		// If a show was requested before loading finished, the banner is made visible now and the
		// request is consumed. A banner that is already visible is re-shown. Otherwise it stays
		// hidden.
		if (listener.activity.bannerPending) 
		{
			listener.activity.bannerAd.setVisibility(View.VISIBLE);				
			listener.activity.bannerPending = false;
		}
		else if (listener.activity.bannerAd.getVisibility() == View.VISIBLE)
		{					
			listener.activity.showAdBanner(true);
		}
		else {
			listener.activity.hideAdBanner();
		}
	}
}
