/* Stand-in for the Leadbolt AppTracker SDK: caching and loading a module answer the listener later, on the main thread. */
package com.apptracker.android.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.apptracker.android.listener.AppModuleListener;

public class AppTracker {
	private static final String TAG = "AppTracker";
	private static AppModuleListener listener;

	public static void setModuleListener(AppModuleListener moduleListener) {
		listener = moduleListener;
	}

	public static void startSession(Context context, String appKey) {
		Log.i(TAG, "session started for " + appKey);
	}

	public static void closeSession(Context context, boolean closeAll) {
		Log.i(TAG, "session closed");
	}

	public static void resume(Context context) {
		Log.i(TAG, "resumed");
	}

	public static void pause(Context context) {
		Log.i(TAG, "paused");
	}

	/**
	 * Here caching always succeeds on the next main-looper turn; the real SDK fetches over the
	 * network and may call onModuleFailed instead.
	 */
	public static void loadModuleToCache(Context context, final String location) {
		final AppModuleListener target = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (target != null) {
					target.onModuleCached(location);
				}
			}
		});
	}

	public static void loadModule(Context context, final String location) {
		Log.i(TAG, "module " + location + " shown");
		final AppModuleListener target = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (target != null) {
					target.onModuleLoaded(location);
				}
			}
		});
	}
}
