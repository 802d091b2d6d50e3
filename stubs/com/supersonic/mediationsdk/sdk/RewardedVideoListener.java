/* Stand-in for the Supersonic mediation SDK's rewarded video listener: the ad service can't be had here. */
package com.supersonic.mediationsdk.sdk;

import com.supersonic.mediationsdk.logger.SupersonicError;

public interface RewardedVideoListener {
	void onRewardedVideoInitSuccess();

	void onRewardedVideoInitFail(SupersonicError error);

	void onRewardedVideoAdOpened();

	void onRewardedVideoAdClosed();

	void onVideoAvailabilityChanged(boolean isAvailable);

	void onVideoStart();

	void onVideoEnd();

	void onRewardedVideoAdRewarded(int rewardAmount);
}
