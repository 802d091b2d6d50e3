/* Stand-in for Flurry Analytics: the analytics service can't be had here; events are logged. */
package com.flurry.android;

import android.util.Log;

public class FlurryAgent {
	public static void logEvent(String eventId) {
		Log.i("FlurryAgent", eventId);
	}
}
