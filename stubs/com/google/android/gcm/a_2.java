/*
 * Stand-in for Google Cloud Messaging's GCMRegistrar under its obfuscated name (the app names
 * both): the same static members, see GCMRegistrar. Written for this project from the app's
 * calls.
 */
package com.google.android.gcm;

public class a_2 extends GCMRegistrar {
	private a_2() {
	}
}
