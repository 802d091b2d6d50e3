/* Stand-in for Google Mobile Ads' banner AdView: a plain View that logs what it is asked to do. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private static final String TAG = "AdView";
	private String adUnitId;
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void loadAd(AdRequest request) {
		Log.i(TAG, "banner " + adUnitId + " loaded, size " + adSize);
	}

	public void resume() {
		Log.i(TAG, "banner " + adUnitId + " resumed");
	}

	public void pause() {
		Log.i(TAG, "banner " + adUnitId + " paused");
	}

	public void destroy() {
		Log.i(TAG, "banner " + adUnitId + " destroyed");
	}
}
