/*
 * Stand-in for Google Cloud Messaging's GCMRegistrar (com.google.android.gcm.GCMRegistrar): hands
 * out a registration id the way Google's push service would, by delivering a REGISTRATION intent
 * to the app's GCMIntentService (<package>.GCMIntentService), and keeps the id and the
 * "registered on server" flag in the library's preferences. The app calls it under its real name
 * and under obfuscated names (also as a_2): a(Context) unregister, b(Context) onDestroy,
 * e(Context) isRegistered, f(Context) isRegisteredOnServer. Written for this project from the
 * app's calls.
 */
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class GCMRegistrar {
	static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
	private static final String PREFS = "com.google.android.gcm";
	private static final String KEY_REG_ID = "regId";
	private static final String KEY_ON_SERVER = "onServer";

	GCMRegistrar() {
	}

	/** Asks for a registration id; it arrives at the app's GCMIntentService. */
	public static void register(Context context, String... senderIds) {
		Intent intent = serviceIntent(context, ACTION_REGISTRATION);
		intent.putExtra("registration_id", "APA91b-" + UUID.randomUUID().toString());
		context.startService(intent);
	}

	/** Obfuscated unregister: the app's GCMIntentService is told the id is gone. */
	public static void a(Context context) {
		Intent intent = serviceIntent(context, ACTION_REGISTRATION);
		intent.putExtra("unregistered", context.getPackageName());
		context.startService(intent);
	}

	/** Obfuscated onDestroy: nothing is held for the caller here. */
	public static void b(Context context) {
	}

	/** Obfuscated isRegistered. */
	public static boolean e(Context context) {
		return getRegistrationId(context).length() > 0;
	}

	/** Obfuscated isRegisteredOnServer. */
	public static boolean f(Context context) {
		return prefs(context).getBoolean(KEY_ON_SERVER, false);
	}

	public static String getRegistrationId(Context context) {
		return prefs(context).getString(KEY_REG_ID, "");
	}

	static void setRegistrationId(Context context, String regId) {
		prefs(context).edit().putString(KEY_REG_ID, regId).commit();
	}

	/** Used by the server helper (com.google.android.gcm.a.a). */
	public static void setRegisteredOnServer(Context context, boolean flag) {
		prefs(context).edit().putBoolean(KEY_ON_SERVER, flag).commit();
	}

	static Intent serviceIntent(Context context, String action) {
		Intent intent = new Intent(action);
		intent.setClassName(context, context.getPackageName() + ".GCMIntentService");
		return intent;
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
