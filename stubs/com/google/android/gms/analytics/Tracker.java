// Stand-in for the analytics service's tracker: no network; it keeps every hit it is sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A tracker for one property id that keeps the hits sent to it.
 */
public class Tracker {
	final List<Map<String, String>> hits = new ArrayList<>();

	public void send(Map<String, String> hit) {
		hits.add(hit);
	}

	public List<Map<String, String>> getHits() {
		return hits;
	}
}
