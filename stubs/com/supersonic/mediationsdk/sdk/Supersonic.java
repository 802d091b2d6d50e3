/* Stand-in for the Supersonic mediation SDK: initialising rewarded video makes a video available, showing it plays it through the listener. */
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;
import android.util.Log;

public class Supersonic {
	private static final String TAG = "Supersonic";
	private RewardedVideoListener listener;
	private boolean videoAvailable;

	public void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
		listener = rewardedVideoListener;
	}

	public void initInterstitial(Activity activity, String userId) {
		Log.i(TAG, "interstitial initialised for " + userId);
	}

	/**
	 * Availability comes at once with synchronous callbacks, unlike the real SDK, which loads
	 * videos over the network.
	 */
	public void initRewardedVideo(Activity activity, String userId) {
		videoAvailable = true;
		Log.i(TAG, "rewarded video initialised for " + userId);
		if (listener != null) {
			listener.onRewardedVideoInitSuccess();
			listener.onVideoAvailabilityChanged(true);
		}
	}

	public boolean isRewardedVideoAvailable() {
		return videoAvailable;
	}

	public void showRewardedVideo() {
		if (!videoAvailable || listener == null) {
			return;
		}
		Log.i(TAG, "rewarded video played");
		listener.onRewardedVideoAdOpened();
		listener.onVideoStart();
		listener.onVideoEnd();
		listener.onRewardedVideoAdRewarded(1);
		listener.onRewardedVideoAdClosed();
	}

	public void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}
}
