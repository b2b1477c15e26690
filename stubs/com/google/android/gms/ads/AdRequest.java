// Stand-in for the ad service's request: no network; it carries nothing.
package com.google.android.gms.ads;

/**
 * An ad request, made with a Builder.
 */
public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
