/* Stand-in for Google Mobile Ads' InterstitialAd: loading makes it ready, showing uses it up and closes. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private static final String TAG = "AdmobInterstitial";
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Loading succeeds at once with no onAdLoaded call, unlike the real asynchronous network load.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
		Log.i(TAG, "interstitial " + adUnitId + " loaded");
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		Log.i(TAG, "interstitial " + adUnitId + " shown");
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
