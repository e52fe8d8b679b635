/*
 * Stand-in for Google Analytics' Tracker (com.google.analytics.tracking.android.Tracker): logs
 * each screen view and event under the tag "GAStandIn" and sends nothing. The app calls it under
 * the SDK's names (sendView, sendEvent), the older trackEvent, and the obfuscated a(...) forms
 * (see bf). Written for this project from the app's calls.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {
	private final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void sendView(String screen) {
		Log.i("GAStandIn", trackingId + " view " + screen);
	}

	public void sendEvent(String category, String action, String label, Long value) {
		Log.i("GAStandIn", trackingId + " event " + category + "/" + action + "/" + label + "/" + value);
	}

	public void trackEvent(String category, String action, String label, long value) {
		sendEvent(category, action, label, Long.valueOf(value));
	}

	/** Obfuscated sendView. */
	public void a(String screen) {
		sendView(screen);
	}

	/** Obfuscated sendEvent. */
	public void a(String category, String action, String label, Long value) {
		sendEvent(category, action, label, value);
	}
}
