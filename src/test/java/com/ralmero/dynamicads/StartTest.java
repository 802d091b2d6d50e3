package com.ralmero.dynamicads;

import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest extends AdsTestBase {
	@Test
	public void exampleGameStartsTheAdsAndPlacesTheBanner() {
		ExampleGameActivity game = startGame();
		assertEquals(2, game.bannerFrame.getChildCount());
		assertTrue(logged("banner ca-app-pub-0000000000000000/1000000001 loaded, size SMART_BANNER"));
	}
}
