/*
 * Stand-in for Google Analytics' GoogleAnalytics (com.google.analytics.tracking.android): one
 * instance per process handing out logging trackers (see Tracker); nothing is sent. The app calls
 * it under the SDK's names and the obfuscated ones (a() default tracker, a(String) tracker for an
 * id, a(bf) set the default; aj.a(Context) the instance). Written for this project from the app's
 * calls.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalytics {
	private static aj instance;
	private final Map<String, bf> trackers = new HashMap<String, bf>();
	private bf defaultTracker;

	GoogleAnalytics() {
	}

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null)
			instance = new aj();
		return instance;
	}

	/** Obfuscated getTracker(trackingId). */
	public synchronized bf a(String trackingId) {
		bf tracker = trackers.get(trackingId);
		if (tracker == null) {
			tracker = new bf(trackingId);
			trackers.put(trackingId, tracker);
		}
		if (defaultTracker == null)
			defaultTracker = tracker;
		return tracker;
	}

	/** Obfuscated getDefaultTracker. */
	public synchronized bf a() {
		if (defaultTracker == null)
			defaultTracker = new bf("default");
		return defaultTracker;
	}

	/** Obfuscated setDefaultTracker. */
	public synchronized void a(bf tracker) {
		defaultTracker = tracker;
	}

	public bf getDefaultTracker() {
		return a();
	}
}
