/* Stand-in for the Supersonic mediation SDK's factory: the ad service can't be had here. */
package com.supersonic.mediationsdk.sdk;

public class SupersonicFactory {
	public static Supersonic getInstance() {
		return new Supersonic();
	}
}
