// Stand-in for the analytics service's hit builders: builds an event hit as a plain map.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Builders for hits.
 */
public class HitBuilders {
	/** An event hit: "&ec" category, "&ea" action, "&el" label. */
	public static class EventBuilder {
		final Map<String, String> hit = new HashMap<>();

		public EventBuilder(String category, String action) {
			hit.put("&ec", category);
			hit.put("&ea", action);
		}

		public EventBuilder setLabel(String label) {
			hit.put("&el", label);
			return this;
		}

		public Map<String, String> build() {
			return hit;
		}
	}
}
