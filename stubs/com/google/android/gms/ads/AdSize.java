/* Stand-in for Google Mobile Ads' AdSize: the ad service can't be had here. */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize("BANNER");
	public static final AdSize SMART_BANNER = new AdSize("SMART_BANNER");
	private final String name;

	private AdSize(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
