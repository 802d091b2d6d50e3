/* Stand-in for the Heyzap SDK: remembers the publisher id it was started with. */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class HeyzapAds {
	static String publisherId;

	public interface OnStatusListener {
		void onFailedToShow(String tag);

		void onAvailable(String tag);

		void onFailedToFetch(String tag);

		void onAudioStarted();

		void onAudioFinished();
	}

	public static void start(String publisherId, Activity activity) {
		HeyzapAds.publisherId = publisherId;
		Log.i("Heyzap", "started with publisher " + publisherId);
	}
}
