// Stand-in for the ad service's banner: no network, no ad content; loadAd posts onAdLoaded on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * An empty banner view that keeps its ad unit id and listener.
 */
public class AdView extends View {
	String adUnitId;
	AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	/** Posts listener.onAdLoaded() on the main looper. */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded());
	}
}
