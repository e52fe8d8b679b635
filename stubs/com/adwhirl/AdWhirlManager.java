/*
 * Stand-in for the AdWhirl ad SDK's configuration manager (com.adwhirl.AdWhirlManager): keeps the
 * configuration expiry it is given; no configuration is fetched. Written for this project from
 * the app's calls.
 */
package com.adwhirl;

public class AdWhirlManager {
	private static long configExpireTimeout;

	public static void setConfigExpireTimeout(long millis) {
		configExpireTimeout = millis;
	}
}
