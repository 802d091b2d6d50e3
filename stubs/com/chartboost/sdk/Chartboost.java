/* Stand-in for the Chartboost SDK: cached interstitials are kept per location, and showing one uses it up. */
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	private static final String TAG = "Chartboost";
	private static final Set<String> cached = new HashSet<>();
	private static ChartboostDelegate delegate;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Log.i(TAG, "started with app " + appId);
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void setLoggingLevel(CBLogging.Level level) {
		Log.i(TAG, "logging level " + level);
	}

	public static void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	public static void onStart(Activity activity) {
		Log.i(TAG, "onStart");
	}

	public static void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	/**
	 * Caching succeeds at once, unlike the real SDK's network fetch.
	 */
	public static void cacheInterstitial(String location) {
		cached.add(location);
		if (delegate != null) {
			delegate.didCacheInterstitial(location);
		}
	}

	public static boolean hasInterstitial(String location) {
		return cached.contains(location);
	}

	/**
	 * Showing only uncaches; the real SDK displays an ad and notifies the delegate.
	 */
	public static void showInterstitial(String location) {
		if (cached.remove(location)) {
			Log.i(TAG, "interstitial " + location + " shown");
		}
	}
}
