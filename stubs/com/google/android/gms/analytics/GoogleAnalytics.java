// Stand-in for the analytics service: no network; it hands out trackers that keep their hits.
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Entry point that makes trackers.
 */
public class GoogleAnalytics {
	public static GoogleAnalytics getInstance(Context context) {
		// A new instance per call here; the real getInstance returns one shared instance.
		return new GoogleAnalytics();
	}

	public Tracker newTracker(String id) {
		return new Tracker();
	}
}
