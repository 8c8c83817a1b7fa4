/*
 * Stand-in for the Google Mobile Ads SDK's banner AdView: an empty view that layouts can inflate.
 * loadAd only logs, since no ad service is reached.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "banner ad requested");
	}
}
