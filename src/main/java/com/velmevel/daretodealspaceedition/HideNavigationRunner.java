package com.velmevel.daretodealspaceedition;

import android.view.View;

/** reset the system ui, then switch it to low profile **/
class HideNavigationRunner implements Runnable
{
	/**
	 * Resets the decor view's system UI flags, then sets low profile mode.
	 */
	final MainActivity activity;
	HideNavigationRunner(MainActivity activity) { this.activity = activity; }
	@Override
	public void run() 
	{
		// Clearing to visible first forces the low profile flag below to be applied again.
		activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
		activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
	}
}
