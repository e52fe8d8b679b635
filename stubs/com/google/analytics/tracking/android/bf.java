/*
 * Stand-in for Google Analytics' Tracker under its obfuscated name (the app names both): the same
 * logging tracker, see Tracker. Written for this project from the app's calls.
 */
package com.google.analytics.tracking.android;

public class bf extends Tracker {
	bf(String trackingId) {
		super(trackingId);
	}
}
