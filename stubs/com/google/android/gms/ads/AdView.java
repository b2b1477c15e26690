// Stand-in for the ad service's banner: no network, no ad content; loadAd posts onAdLoaded on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * An empty banner view that keeps its listener.
 */
public class AdView extends View {
	AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	/** Posts listener.onAdLoaded() on the main looper. */
	public void loadAd(AdRequest request) {
		// Always loads here; real ads can fail.
		new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded());
	}
}
