/*
 * Does the least a game's main screen needs for the ad library: it sets the library up in onCreate
 * with a banner frame and cross button, passes on resume and pause, and sends back presses to the
 * exit ad.
 */
package com.ralmero.dynamicads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** The example: a game's main screen doing its part for the ad library, and no more. */
public class ExampleGameActivity extends Activity {
	FrameLayout bannerFrame;
	ImageView crossButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bannerFrame = new FrameLayout(this);
		crossButton = new ImageView(this);
		setContentView(bannerFrame);
		TenlogixAds.initTenlogixAds(this, "Tenlogix", true, TenlogixAds.ScreenOrientation_Portrait);
		TenlogixAds.onCreate(this, bannerFrame, "MainMenu", crossButton);
	}

	@Override
	protected void onResume() {
		super.onResume();
		TenlogixAds.onResume(this);
	}

	@Override
	protected void onPause() {
		// The library hears of the pause before the activity's own onPause, the reverse of the
		// order in onResume.
		TenlogixAds.onPause(this);
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		TenlogixAds.getExitAd("MainMenu", this);
	}
}
