// Stand-in for the ad service's full-screen ad: no network, no ad content; it only records loaded and shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad that is loaded once the posted load has run, and remembers being shown.
 */
public class InterstitialAd {
	boolean loaded;
	boolean shown;

	public InterstitialAd(Context ctx) {
	}

	public void setAdUnitId(String id) {
	}

	/** Posts the load on the main looper; isLoaded() is true once it has run. */
	public void loadAd(AdRequest request) {
		// Never fails here, unlike the network-loaded real ad.
		new Handler(Looper.getMainLooper()).post(() -> loaded = true);
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		shown = true;
	}

	public boolean wasShown() {
		return shown;
	}
}
