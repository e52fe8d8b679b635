/*
 * Stand-in for the AdWhirl ad SDK's configuration manager (com.adwhirl.AdWhirlManager): takes the
 * configuration expiry it is given; no configuration is fetched. Written for this project from
 * the app's calls.
 */
package com.adwhirl;

public class AdWhirlManager {
	public static void setConfigExpireTimeout(long millis) {
	}
}
