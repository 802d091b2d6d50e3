/*
 * Checks that AdData turns one place's section of a JSON ad file into an AdPlace whose ad types
 * each map to the network flagged "true", and that types with only false flags or no entry read as
 * empty.
 */
package com.ralmero.dynamicads;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class AdDataTest extends AdsTestBase {
	@Test
	public void everyAdTypeOfAPlaceIsFoundAtItsPlace() throws Exception {
		JSONObject file = new JSONObject("{\"Menu\": {\"Interestitial\": {\"admob\": \"false\", \"chartboost\": \"true\"},"
				+ " \"Banner\": {\"admob\": \"true\"}, \"ExitAd\": {\"heyzap\": \"false\"}},"
				+ " \"Level\": {\"ExitAd\": {\"leadbolt\": \"true\"}, \"Interestitial\": {\"unityads\": \"true\"}}}");
		AdPlace menu = new AdData("Menu", file.getJSONObject("Menu")).getAllAdPlaces().get(0);
		assertEquals("Menu", menu.getPlacementName());
		assertEquals("chartboost", menu.getAdName("Interestitial"));
		assertEquals("admob", menu.getAdName("Banner"));
		// Menu's ExitAd lists heyzap only as "false", so nothing is recorded and getAdName gives
		// its empty fallback.
		assertEquals("", menu.getAdName("ExitAd"));
		AdPlace level = new AdData("Level", file.getJSONObject("Level")).getAllAdPlaces().get(0);
		assertEquals("leadbolt", level.getAdName("ExitAd"));
		assertEquals("unityads", level.getAdName("Interestitial"));
		assertEquals("", level.getAdName("Banner"));
	}
}
