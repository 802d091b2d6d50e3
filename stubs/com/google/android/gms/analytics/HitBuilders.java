/* Stand-in for Google Analytics' HitBuilders: builds the fields of a hit. */
package com.google.android.gms.analytics;

import java.util.Map;
import java.util.TreeMap;

/**
 * Uses plain keys, unlike the real builders' Measurement Protocol keys such as "&t".
 */
public class HitBuilders {
	public static class ScreenViewBuilder {
		public Map<String, String> build() {
			Map<String, String> hit = new TreeMap<>();
			hit.put("type", "screenview");
			return hit;
		}
	}

	public static class EventBuilder {
		private final Map<String, String> hit = new TreeMap<>();

		public EventBuilder setCategory(String category) {
			hit.put("category", category);
			return this;
		}

		public EventBuilder setAction(String action) {
			hit.put("action", action);
			return this;
		}

		public EventBuilder setLabel(String label) {
			hit.put("label", label);
			return this;
		}

		public EventBuilder setValue(long value) {
			hit.put("value", String.valueOf(value));
			return this;
		}

		public Map<String, String> build() {
			Map<String, String> built = new TreeMap<>(hit);
			built.put("type", "event");
			return built;
		}
	}
}
