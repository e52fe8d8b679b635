/*
 * Stand-in for Google Cloud Messaging's GCMBaseIntentService: the base of the app's
 * GCMIntentService. It reads the intents Google's push service would deliver and calls the app's
 * callbacks (obfuscated names kept as the app overrides them): b(Context, id) registered,
 * c(Context, id) unregistered, a(Context) registration error, a(Intent) message (extra
 * "message"), a(Context, errorId) recoverable error. Written for this project from the app's
 * calls.
 */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {

	protected GCMBaseIntentService(String... senderIds) {
		super("GCMIntentService-" + (senderIds.length > 0 ? senderIds[0] : ""));
	}

	/** Registered with the id. */
	protected abstract void b(Context context, String registrationId);

	/** Unregistered; the id that was held. */
	protected abstract void c(Context context, String registrationId);

	/** Registration failed. */
	protected abstract void a(Context context);

	/** A message arrived. */
	protected abstract void a(Intent intent);

	/** A recoverable error; true lets the registration be tried again. */
	protected boolean a(Context context, String errorId) {
		return true;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String action = intent.getAction();
		if (GCMRegistrar.ACTION_REGISTRATION.equals(action)) {
			String regId = intent.getStringExtra("registration_id");
			String error = intent.getStringExtra("error");
			if (intent.getStringExtra("unregistered") != null) {
				String old = GCMRegistrar.getRegistrationId(this);
				GCMRegistrar.setRegistrationId(this, "");
				c(this, old);
			} else if (error != null) {
				if ("SERVICE_NOT_AVAILABLE".equals(error)) {
					a(this, error);
				} else {
					a(this);
				}
			} else if (regId != null) {
				GCMRegistrar.setRegistrationId(this, regId);
				b(this, regId);
			}
		} else if (GCMRegistrar.ACTION_RECEIVE.equals(action)) {
			a(intent);
		}
	}
}
