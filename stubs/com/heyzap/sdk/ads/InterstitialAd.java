/* Stand-in for the Heyzap SDK's interstitial: shows once started with a publisher id, else fails to show. */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
	private static HeyzapAds.OnStatusListener listener;

	public static void setOnStatusListener(HeyzapAds.OnStatusListener statusListener) {
		listener = statusListener;
	}

	public static void display(Activity activity) {
		if (HeyzapAds.publisherId != null && !HeyzapAds.publisherId.isEmpty()) {
			Log.i("Heyzap", "interstitial shown");
		} else if (listener != null) {
			listener.onFailedToShow("default");
		}
	}
}
