/*
 * Stand-in for the push library's server helper (obfuscated name kept): reports a registration id
 * to the app's server through the listener the app sets (a(listener)), and keeps the "registered
 * on server" flag GCMRegistrar.f reads. a(Context, id) registers, b(Context, id) unregisters.
 * Written for this project from the app's calls.
 */
package com.google.android.gcm.a;

import android.content.Context;

import com.google.android.gcm.GCMRegistrar;

public final class a {
	private static b listener;

	private a() {
	}

	public static void a(b serverListener) {
		listener = serverListener;
	}

	/** Reports the id; true once the listener took it. */
	public static boolean a(Context context, String registrationId) {
		if (listener == null)
			return false;
		try {
			listener.b(registrationId);
		} catch (RuntimeException e) {
			return false;
		}
		GCMRegistrar.setRegisteredOnServer(context, true);
		return true;
	}

	public static void b(Context context, String registrationId) {
		if (listener != null)
			listener.a(registrationId);
		GCMRegistrar.setRegisteredOnServer(context, false);
	}
}
