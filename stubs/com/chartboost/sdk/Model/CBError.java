/* Stand-in for the Chartboost SDK's errors: the ad service can't be had here. */
package com.chartboost.sdk.Model;

public class CBError {
	/**
	 * Only NO_AD_FOUND exists here, unlike the real enum's many errors.
	 */
	public enum CBImpressionError {
		NO_AD_FOUND
	}
}
