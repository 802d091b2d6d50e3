/*
 * Tests the rate dialog and the feedback screen: when the dialog may show, where each of its three
 * buttons leads, and which brand background and email the feedback screen gives.
 */
package com.ralmero.dynamicads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RateAndFeedbackTest extends AdsTestBase {
	/**
	 * Gives the drawable resource that a view's background was made from, or 0 when it has none.
	 */
	static int backgroundOf(View view) {
		return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void rateDialogShowsWithTheBrandBackgroundOnlineUntilRated() {
		ExampleGameActivity game = startGame().get();
		// Offline, the dialog is expected to be refused and never built; online it shows.
		network(NetworkInfo.State.DISCONNECTED);
		assertFalse(TenlogixAds.ShowRateDialog(game));
		assertNull(ShadowDialog.getLatestDialog());
		online();
		assertTrue(TenlogixAds.ShowRateDialog(game));
		Dialog rate = ShadowDialog.getLatestDialog();
		assertTrue(rate.isShowing());
		assertEquals(R.drawable.tenlogix, backgroundOf(rate.findViewById(R.id.dialogmainlayout)));
		// Liking opens the market for this app's own package and marks it rated, after which the
		// dialog is refused even online.
		rate.findViewById(R.id.likeitb).performClick();
		assertFalse(rate.isShowing());
		assertEquals("market://details?id=com.ralmero.dynamicads", shadowOf(game).getNextStartedActivity().getDataString());
		assertTrue(TenlogixAds.isAppRatedByUser());
		assertFalse(TenlogixAds.ShowRateDialog(game));
	}

	@Test
	public void rateDialogDontLikeOpensFeedbackAndNotNowOnlyDismisses() {
		ExampleGameActivity game = startGame().get();
		TenlogixAds.ShowRateDialog(game);
		Dialog rate = ShadowDialog.getLatestDialog();
		// Not now only dismisses; don't like opens the feedback screen and leaves the app unrated.
		rate.findViewById(R.id.notnowb).performClick();
		assertFalse(rate.isShowing());
		assertNull(shadowOf(game).getNextStartedActivity());
		TenlogixAds.ShowRateDialog(game);
		rate = ShadowDialog.getLatestDialog();
		rate.findViewById(R.id.dontlikeitb).performClick();
		assertFalse(rate.isShowing());
		assertEquals(GSSFeedback.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertFalse(TenlogixAds.isAppRatedByUser());
	}

	/**
	 * Brand and orientation are static settings, so they are set before the activity is built so
	 * that the new screen picks them up.
	 */
	static GSSFeedback feedback(String brand, int orientation) {
		TenlogixAds.BrandName = brand;
		TenlogixAds.CurrentScreenOrientation = orientation;
		return Robolectric.buildActivity(GSSFeedback.class).setup().get();
	}

	@Test
	public void feedbackShowsTheBrandBackgroundForTheOrientationAndOkSendsTheEmail() {
		GSSFeedback feedback = feedback("Tenlogix", TenlogixAds.ScreenOrientation_Portrait);
		assertEquals(R.drawable.feedpottl, backgroundOf(feedback.findViewById(R.id.gsssdkmainframelayout)));
		feedback.findViewById(R.id.ok).performClick();
		assertTrue(feedback.isFinishing());
		Intent email = shadowOf(feedback).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertArrayEquals(new String[] {"feedback@studio-a.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Issues with Dynamic Ads", email.getStringExtra(Intent.EXTRA_SUBJECT));
		// The body lines are the app name, the version code, then the device maker, model and OS
		// release.
		assertEquals("App Name: Dynamic Ads\nVersionCode: 1\nDevice : " + Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE,
				email.getStringExtra(Intent.EXTRA_TEXT));
		feedback = feedback("GSS", TenlogixAds.ScreenOrientation_LandScape);
		// The GSS brand in landscape has its own feedback drawable.
		assertEquals(R.drawable.feedlandgss, backgroundOf(feedback.findViewById(R.id.gsssdkmainframelayout)));
	}

	@Test
	public void feedbackForAnUnknownBrandShowsNoBackgroundAndStillSends() {
		// An unknown brand gets no background, read here as 0, yet OK still starts a send intent.
		GSSFeedback feedback = feedback("Nobody", TenlogixAds.ScreenOrientation_Portrait);
		assertEquals(0, backgroundOf(feedback.findViewById(R.id.gsssdkmainframelayout)));
		feedback.findViewById(R.id.ok).performClick();
		assertEquals(Intent.ACTION_SEND, shadowOf(feedback).getNextStartedActivity().getAction());
	}
}
