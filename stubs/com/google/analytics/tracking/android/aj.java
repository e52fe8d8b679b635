/*
 * Stand-in for Google Analytics' GoogleAnalytics under its obfuscated name (the app names both):
 * aj.a(Context) gives the process's instance, see GoogleAnalytics. Written for this project from
 * the app's calls.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public class aj extends GoogleAnalytics {
	aj() {
	}

	public static aj a(Context context) {
		return (aj) getInstance(context);
	}
}
