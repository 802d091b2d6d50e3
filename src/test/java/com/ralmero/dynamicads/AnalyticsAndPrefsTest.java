/*
 * Tests analytics hits and preferences through the library's static calls: screens and events
 * reaching the tracker, the analytics switch, ad removal lasting past a restart, and prompts tied
 * to the app version.
 */
package com.ralmero.dynamicads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class AnalyticsAndPrefsTest extends AdsTestBase {
	@Test
	public void hitsReachTheTrackerAndAScreenLoggedEarlierIsSentOnceItExists() {
		// Nothing has started yet, so no hit is logged; the test expects this screen to be sent
		// once startGame brings up the tracker.
		TenlogixAds.logScreen("Main Screen");
		assertFalse(logged("Tracker: hit"));
		startGame();
		assertTrue(logged("Tracker: hit to UA-00000000-1 on screen Main Screen: {type=screenview}"));
		TenlogixAds.logEvent("Level", "Won", "3");
		assertTrue(logged("{action=Won, category=Level, label=3, type=event}"));
		TenlogixAds.loginApp("Shop", "Bought", "Coins", 99);
		assertTrue(logged("{action=Bought, category=Shop, label=Coins, type=event, value=99}"));
	}

	@Test
	public void withAnalyticsOffNothingIsSent() {
		// Only the sixth flag is off, and with it every kind of hit is expected to stay unsent.
		TenlogixAds.enableAds(true, true, true, true, true, false, true, true);
		startGame();
		TenlogixAds.logScreen("Main Screen");
		TenlogixAds.logEvent("Level", "Won", "3");
		TenlogixAds.loginApp("Shop", "Bought", "Coins", 99);
		assertFalse(logged("Tracker: hit"));
	}

	@Test
	public void removedAdsStayRemovedAndOnlyTheExitDialogShows() {
		startGame();
		TenlogixAds.removeAllAds();
		// Tearing down the library and dropping the cached preferences handle makes the next
		// startGame act like a new launch, so the removal is expected to come back from what was
		// stored.
		TenlogixAds.onExitApp();
		DynamicPrefs.myPref = null;
		ExampleGameActivity game = startGame().get();
		assertTrue(TenlogixAds.areAllAdsRemoved());
		assertEquals(0, game.bannerFrame.getChildCount());
		TenlogixAds.getInterestitial("MainMenu", game);
		game.onBackPressed();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(exit.isShowing());
		assertFalse(logged("interstitial ca-app-pub-0000000000000000/200000002 shown"));
		assertFalse(logged("Chartboost: interstitial Default shown"));
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void versionPrefsFollowThePackageVersion() {
		// On a fresh install the version counts as changed; disabling notifications holds even
		// after setAppVersion has recorded the version.
		DynamicPrefs.InitializePrefs(RuntimeEnvironment.getApplication());
		assertTrue(DynamicPrefs.isAppVersionChanged());
		assertTrue(DynamicPrefs.canCallNotification());
		DynamicPrefs.disableNotificationforthisVersion();
		assertFalse(DynamicPrefs.canCallNotification());
		DynamicPrefs.setAppVersion();
		assertFalse(DynamicPrefs.isAppVersionChanged());
		assertFalse(DynamicPrefs.canCallNotification());
	}
}
