package com.ralmero.dynamicads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Shared set-up: the library keeps its state in statics, so each test starts it afresh. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdsTestBase {
	@Before
	public void startAfresh() throws Exception {
		// Background tasks run at once on the calling thread, so the ad file is parsed without
		// waiting on a real executor.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Every test starts offline; tests that need ads call online().
		network(NetworkInfo.State.DISCONNECTED);
		// onExitApp clears the library's statics, then all eight networks are enabled. The lines
		// after it reset the state that onExitApp leaves.
		TenlogixAds.onExitApp();
		TenlogixAds.enableAds(true, true, true, true, true, true, true, true);
		TenlogixAds.mSuperSonicMediationAgent = null;
		TenlogixAds.canCallIntersAfterLoading = false;
		DynamicPrefs.myPref = null;
		HouseAdMain.AdPackages.clear();
		HouseAdMain.VerifiedIndexes.clear();
		setStatic("mainGoogleTracker", null);
		setStatic("logScreenDuetoNullAnalyticsObj", false);
	}

	/**
	 * The name must match a declared field of TenlogixAds, or getDeclaredField throws
	 * NoSuchFieldException.
	 */
	static void setStatic(String name, Object value) throws Exception {
		Field field = TenlogixAds.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/** Sets the phone's mobile and wifi networks on or off line, as a device reports them. */
	static void network(NetworkInfo.State state) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Types 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI.
		for (int type = 0; type < 2; type++) {
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(null, type, 0, true, state));
		}
	}

	static void online() {
		network(NetworkInfo.State.CONNECTED);
	}

	/** Starts the example game screen online and lets loading finish. */
	static ActivityController<ExampleGameActivity> startGame() {
		online();
		ActivityController<ExampleGameActivity> game = Robolectric.buildActivity(ExampleGameActivity.class).setup();
		idle();
		return game;
	}

	/** Starts the library online on a plain screen as the example does, with the ad file's reading still queued. */
	static Activity startLoading() {
		online();
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		TenlogixAds.initTenlogixAds(screen, "Tenlogix", true, TenlogixAds.ScreenOrientation_Portrait);
		TenlogixAds.onCreate(screen, new FrameLayout(screen), "MainMenu", null);
		return screen;
	}

	/** Starts the library as if the ad file held the given ID value. */
	static Activity startWithFileValue(String key, String value) {
		Activity screen = startLoading();
		// Runs one queued main-thread task. The value is then stored before idle() runs the rest
		// of the loading.
		shadowOf(Looper.getMainLooper()).runOneTask();
		DynamicPrefs.setAdID(key, value);
		idle();
		return screen;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static boolean logged(String text) {
		// Matches "tag: message", so a check can include the tag, as in "Chartboost: interstitial
		// Default shown".
		return ShadowLog.getLogs().stream().anyMatch(item -> (item.tag + ": " + item.msg).contains(text));
	}
}
