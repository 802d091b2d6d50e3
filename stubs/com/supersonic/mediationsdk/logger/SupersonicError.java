/* Stand-in for the Supersonic mediation SDK's error: the ad service can't be had here. */
package com.supersonic.mediationsdk.logger;

/**
 * Carries no error code or message, unlike the real class.
 */
public class SupersonicError {
}
