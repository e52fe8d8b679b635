/*
 * Stand-in for the AdWhirl ad SDK's targeting settings (com.adwhirl.AdWhirlTargeting), with the
 * app's own ad-click hook (BeldaViaAdHandler). Keeps what it is given; no ad is requested. Written
 * for this project from the app's calls.
 */
package com.adwhirl;

import android.content.Context;

public class AdWhirlTargeting {
	/** Told when an ad is clicked: the ad's link type and link. */
	public interface BeldaViaAdHandler {
		void onClick(Context context, int linkType, String link);
	}

	public static BeldaViaAdHandler beldaViaAdHandler;
	private static boolean testMode;
	private static int versionCode;
	private static String keywords;

	public static void setTestMode(boolean mode) {
		testMode = mode;
	}

	public static void config(int appVersionCode, String adKeywords, BeldaViaAdHandler handler) {
		versionCode = appVersionCode;
		keywords = adKeywords;
		beldaViaAdHandler = handler;
	}
}
