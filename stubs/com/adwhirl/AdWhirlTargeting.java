/*
 * Stand-in for the AdWhirl ad SDK's targeting settings (com.adwhirl.AdWhirlTargeting), with the
 * app's own ad-click hook (BeldaViaAdHandler). Keeps the hook it is given; no ad is requested.
 * Written for this project from the app's calls.
 */
package com.adwhirl;

import android.content.Context;

public class AdWhirlTargeting {
	/** Told when an ad is clicked: the ad's link type and link. */
	public interface BeldaViaAdHandler {
		void onClick(Context context, int linkType, String link);
	}

	public static BeldaViaAdHandler beldaViaAdHandler;

	public static void setTestMode(boolean mode) {
	}

	public static void config(int appVersionCode, String adKeywords, BeldaViaAdHandler handler) {
		beldaViaAdHandler = handler;
	}
}
