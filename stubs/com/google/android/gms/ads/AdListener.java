// Stand-in for the ad service's listener: no network; the stand-in AdView calls onAdLoaded() after loadAd.
package com.google.android.gms.ads;

/**
 * Ad callbacks; subclasses override what they need.
 */
public class AdListener {
	public void onAdLoaded() {
	}
}
