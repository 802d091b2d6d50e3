/*
 * Drives interstitials, the cross-promotion screen and rewarded video through the example game,
 * reading results from the networks' log lines and from the intents the screens start. The helpers
 * show an ad and drain the main looper, take the next started screen, tap the cross promotion and
 * register installed packages.
 */
package com.ralmero.dynamicads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class InterstitialTest extends AdsTestBase {
	/**
	 * Idling afterwards runs what the networks posted to the main looper, such as AppTracker's
	 * load callbacks.
	 */
	static void show(String place, Activity screen) {
		TenlogixAds.getInterestitial(place, screen);
		idle();
	}

	/**
	 * Robolectric hands back each started intent once, so every call sees only screens started
	 * since the last one; null means none.
	 */
	static String startedScreen(Activity screen) {
		Intent started = shadowOf(screen).getNextStartedActivity();
		return started == null ? null : started.getComponent().getClassName();
	}

	@Test
	public void eachPlaceShowsTheNetworkItNames() {
		ExampleGameActivity game = startGame().get();
		show("MainMenu", game);
		assertTrue(logged("AdmobInterstitial: interstitial ca-app-pub-0000000000000000/200000002 shown"));
		show("LevelEnd", game);
		assertTrue(logged("Chartboost: interstitial Default shown"));
		show("GameOver", game);
		assertTrue(logged("Heyzap: interstitial shown"));
		show("Pause", game);
		assertTrue(logged("AppTracker: module inapp shown"));
		show("Reward", game);
		assertTrue(logged("UnityAds: video shown"));
		assertNull(startedScreen(game));
	}

	/**
	 * The test expects a network's first call to be served without a new screen, the next call to
	 * fall back to the cross promotion, and for Pause a third call to reach AppTracker again.
	 */
	@Test
	public void aNetworkWithNothingReadyBackfillsWithTheCrossPromotion() {
		ExampleGameActivity game = startGame().get();
		show("LevelEnd", game);
		assertNull(startedScreen(game));
		show("LevelEnd", game);
		assertEquals(HouseAdMain.class.getName(), startedScreen(game));
		show("Pause", game);
		assertNull(startedScreen(game));
		show("Pause", game);
		assertEquals(HouseAdMain.class.getName(), startedScreen(game));
		show("Pause", game);
		assertTrue(logged("AppTracker: module inapp shown"));
		assertNull(startedScreen(game));
	}

	@Test
	public void aNetworkTurnedOffShowsNothing() {
		ExampleGameActivity game = startGame().get();
		// Only the second flag is off; MainMenu is then expected to log no show and start no
		// cross-promotion screen either.
		TenlogixAds.enableAds(true, false, true, true, true, true, true, true);
		show("MainMenu", game);
		assertFalse(logged("shown"));
		assertNull(startedScreen(game));
	}

	@Test
	public void calledBeforeLoadingFinishedItShowsOnceLoaded() {
		// startLoading leaves the ad file's reading queued, so this call comes before any ad data
		// exists and is expected to be served once idle runs the queue.
		Activity screen = startLoading();
		TenlogixAds.getInterestitial("MainMenu", screen);
		assertFalse(logged("interstitial ca-app-pub-0000000000000000/200000002 shown"));
		idle();
		assertTrue(logged("interstitial ca-app-pub-0000000000000000/200000002 shown"));
	}

	@Test
	public void backfillDisabledInTheFileShowsNothing() {
		Activity screen = startWithFileValue("BackFillEnabled", "false");
		show("BackFill", screen);
		assertTrue(logged("Back Filling is Disabled for Interestitial Ads."));
		assertNull(startedScreen(screen));
	}

	/**
	 * Each call builds a new cross-promotion screen, taps its image, and returns the data of the
	 * market intent it started.
	 */
	static String tapCrossPromotion() {
		HouseAdMain house = Robolectric.buildActivity(HouseAdMain.class).setup().get();
		house.findViewById(R.id.houseadimageview).performClick();
		assertTrue(house.isFinishing());
		return shadowOf(house).getNextStartedActivity().getDataString();
	}

	static void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	/**
	 * Of the five promoted packages two are installed, so the taps give the other three in order
	 * and then the publisher's search.
	 */
	@Test
	public void crossPromotionOpensEachPromotedPackageNotInstalledThenThePublisher() {
		install("com.tenlogix.cupcakes");
		install("com.tl.bubbles");
		startGame();
		assertEquals("market://details?id=com.gss.racing", tapCrossPromotion());
		assertEquals("market://details?id=com.tgp.chess", tapCrossPromotion());
		assertEquals("market://details?id=com.tenlogix.puzzle", tapCrossPromotion());
		assertEquals("market://search?q=pub:Sample+Studio", tapCrossPromotion());
	}

	@Test
	public void crossPromotionInLandscapeClosesOnCloseAndBack() {
		startGame();
		// Set after startGame and before the screen is built, so that screen lays out for
		// landscape.
		TenlogixAds.CurrentScreenOrientation = TenlogixAds.ScreenOrientation_LandScape;
		HouseAdMain house = Robolectric.buildActivity(HouseAdMain.class).setup().get();
		house.findViewById(R.id.houseadclosebutton).performClick();
		assertTrue(house.isFinishing());
		assertNull(shadowOf(house).getNextStartedActivity());
		house = Robolectric.buildActivity(HouseAdMain.class).setup().get();
		assertTrue(house.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(house.isFinishing());
	}

	@Test
	public void rewardedVideoPlaysAndRewardsTheCallback() {
		startGame();
		// A one-element array lets the lambda count rewards, since a lambda may only capture
		// effectively final locals.
		int[] rewards = {0};
		assertTrue(TenlogixAds.isVideoAdAvailable());
		// No idle follows, so the reward is expected within this call.
		TenlogixAds.showRewardedVideoAd(() -> rewards[0]++);
		assertEquals(1, rewards[0]);
	}

	@Test
	public void withSupersonicOffNoVideoIsAvailableAndAToastSaysSo() {
		TenlogixAds.enableAds(true, true, true, true, true, true, false, true);
		startGame();
		int[] rewards = {0};
		assertFalse(TenlogixAds.isVideoAdAvailable());
		TenlogixAds.showRewardedVideoAd(() -> rewards[0]++);
		assertEquals("Video is not available at this time. Please try again later.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, rewards[0]);
	}
}
