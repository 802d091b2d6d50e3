/* Stand-in for Unity Ads: can show ads once initialised with a game id. */
package com.unity3d.ads.android;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
	private static final String TAG = "UnityAds";
	private static boolean initialised;

	public static void init(Activity activity, String gameId, Object listener) {
		initialised = gameId != null && !gameId.isEmpty();
		Log.i(TAG, "initialised with game " + gameId);
	}

	public static void setDebugMode(boolean debugMode) {
		Log.i(TAG, "debug mode " + debugMode);
	}

	public static void setTestMode(boolean testMode) {
		Log.i(TAG, "test mode " + testMode);
	}

	public static boolean canShowAds() {
		return initialised;
	}

	/**
	 * Only logs; the real SDK plays a video and reports to the listener.
	 */
	public static void show() {
		Log.i(TAG, "video shown");
	}

	public static void changeActivity(Activity activity) {
		Log.i(TAG, "activity changed");
	}
}
