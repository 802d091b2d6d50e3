/*
 * Tests the library's start-up: what the example game places and logs, how IDs come out of the ad
 * file, the refusal to start without an ad file, starting over wifi alone or with no network, the
 * exit dialog's three buttons, and lifecycle calls reaching each network.
 */
package com.ralmero.dynamicads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

public class StartTest extends AdsTestBase {
	@Test
	public void exampleGameStartsTheAdsAndPlacesTheBanner() {
		ExampleGameActivity game = startGame().get();
		// Two children: the banner view first and the cross button at index 1, drawn above it.
		assertEquals(2, game.bannerFrame.getChildCount());
		assertSame(game.crossButton, game.bannerFrame.getChildAt(1));
		assertTrue(logged("banner ca-app-pub-0000000000000000/1000000001 loaded, size SMART_BANNER"));
		assertTrue(logged("Chartboost Cached."));
		assertTrue(logged("session started for lbAppTrackerKey01"));
	}

	@Test
	public void idsAreUnscrambledForEvenAndOddLengths() {
		startGame();
		assertEquals("ca-app-pub-0000000000000000/1000000001", TenlogixAds.AdmobBannerID);
		assertEquals("ca-app-pub-0000000000000000/200000002", TenlogixAds.AdmobInterID);
	}

	@Test
	public void bannerTypeOtherThanSmartGivesThePlainBanner() {
		// Any banner type but the smart one is expected to fall back to the plain size.
		startWithFileValue("BannerType", "Banner");
		assertTrue(logged("Admob Banner Type will be BANNER."));
	}

	@Test(expected = IllegalStateException.class)
	public void initWithoutAdFileInAssetsThrows() {
		TenlogixAds.initTenlogixAds(new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public String getPackageName() {
				return "com.other.game";
			}
		}, "Tenlogix", true, TenlogixAds.ScreenOrientation_Portrait);
	}

	@Test
	public void aDeviceWithoutMobileRadioStartsTheAdsOverWifi() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// There is no mobile network info at all, only a connected wifi one, and the banner is
		// still expected.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		ExampleGameActivity game = Robolectric.buildActivity(ExampleGameActivity.class).setup().get();
		idle();
		assertEquals(2, game.bannerFrame.getChildCount());
	}

	@Test
	public void offlineNothingIsShownAndTheGameGoesOn() {
		// There is no online() call, so the networks that startAfresh set disconnected stay that
		// way.
		ExampleGameActivity game = Robolectric.buildActivity(ExampleGameActivity.class).setup().get();
		idle();
		TenlogixAds.getInterestitial("MainMenu", game);
		assertEquals(0, game.bannerFrame.getChildCount());
		assertFalse(logged("shown"));
		game.onBackPressed();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void exitDialogYesTearsDownAndANewInitReadsTheFileAgain() {
		ExampleGameActivity game = startGame().get();
		game.onBackPressed();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(exit.isShowing());
		// The back press is expected to show Chartboost's interstitial together with the exit
		// dialog.
		assertTrue(logged("Chartboost: interstitial Default shown"));
		// The neutral button is the one that quits: the screen finishes and the library is torn
		// down.
		exit.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertTrue(game.isFinishing());
		assertTrue(logged("Destroying Tenlogix Ads"));
		// Clearing the log makes the parse message prove a second read of the file, and five
		// packages show the list was not doubled.
		ShadowLog.clear();
		ExampleGameActivity next = startGame().get();
		assertTrue(logged("Starting to Parse Jason"));
		assertEquals(2, next.bannerFrame.getChildCount());
		assertEquals(5, HouseAdMain.AdPackages.size());
	}

	@Test
	public void exitDialogNotNowOnlyDismissesAndRateUsOpensTheMarket() {
		ExampleGameActivity game = startGame().get();
		game.onBackPressed();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		// Negative only dismisses; positive then opens the market for this app and finishes the
		// game.
		exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(exit.isShowing());
		assertFalse(game.isFinishing());
		game.onBackPressed();
		exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("market://details?id=com.ralmero.dynamicads", shadowOf(game).getNextStartedActivity().getDataString());
		assertTrue(game.isFinishing());
	}

	@Test
	public void pauseAndResumeReachTheNetworks() {
		ActivityController<ExampleGameActivity> game = startGame();
		// Each clear keeps only the lines from the next lifecycle step.
		ShadowLog.clear();
		game.pause();
		assertTrue(logged("Supersonic: onPause"));
		assertTrue(logged("AdView: banner ca-app-pub-0000000000000000/1000000001 paused"));
		assertTrue(logged("AppTracker: paused"));
		ShadowLog.clear();
		game.resume();
		assertTrue(logged("UnityAds: activity changed"));
		assertTrue(logged("Supersonic: onResume"));
		assertTrue(logged("AdView: banner ca-app-pub-0000000000000000/1000000001 resumed"));
		assertTrue(logged("AppTracker: resumed"));
	}
}
