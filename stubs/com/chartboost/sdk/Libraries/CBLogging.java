/* Stand-in for the Chartboost SDK's logging levels: the ad service can't be had here. */
package com.chartboost.sdk.Libraries;

public class CBLogging {
	public enum Level {
		ALL
	}
}
