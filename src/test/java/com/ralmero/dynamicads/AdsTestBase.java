package com.ralmero.dynamicads;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Shared set-up: the library keeps its state in statics, so each test starts it afresh. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdsTestBase {
	@Before
	public void startAfresh() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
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

	static void setStatic(String name, Object value) throws Exception {
		Field field = TenlogixAds.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/** Sets the phone online, as a connected device reports it. */
	static void online() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		for (int type = 0; type < 2; type++) {
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
		}
	}

	/** Starts the example game screen online and lets loading finish. */
	static ExampleGameActivity startGame() {
		online();
		ExampleGameActivity game = Robolectric.buildActivity(ExampleGameActivity.class).setup().get();
		idle();
		return game;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static boolean logged(String text) {
		return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
	}
}
