/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest: no ad service is reached. It carries
 * nothing; only what MainActivity calls is here.
 */
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
