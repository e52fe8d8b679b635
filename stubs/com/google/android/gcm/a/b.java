/*
 * Stand-in for the push library's server-registration listener (obfuscated name kept, as the app
 * implements it): a(id) the id is to be dropped by the app's server, b(id) the id is to be
 * reported to it. Written for this project from the app's calls.
 */
package com.google.android.gcm.a;

public interface b {
	void a(String registrationId);

	void b(String registrationId);
}
