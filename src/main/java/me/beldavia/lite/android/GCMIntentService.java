/*
 * Handles push callbacks from the GCM base service. Registration outcomes become a broadcast on
 * AccountFragment.PUSH_ACTION that carries a message string and a success flag. An incoming
 * message's JSON text goes to PushMessageHandler with a flag saying whether the previous push
 * arrived less than ten minutes earlier. The time of each handled push is kept in the BELDAVIA
 * preferences.
 */
package me.beldavia.lite.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gcm.GCMBaseIntentService;

import me.beldavia.lite.android.myapps.AccountFragment;
import me.beldavia.lite.android.push.PushMessageHandler;

public class GCMIntentService extends GCMBaseIntentService {

	public GCMIntentService() {
		super("YOUR_GCM_SENDER_ID");
	}

	@Override
	protected final void b(Context context, String registrationId) {
		// Report the registration id to the server
		boolean servered;
		// The boolean result decides both the success flag and which string resource is broadcast.
		servered = com.google.android.gcm.a.a.a(context, registrationId);
		broadcastRegistrationStatus(servered,
				servered ? context.getString(R.string.push_registation_succ)
						: context.getString(R.string.push_registation_failed));
	}

	@Override
	protected final void c(Context context, String registrationId) {
		// gcm unregister
		if (com.google.android.gcm.a_2.f(context)) {
			com.google.android.gcm.a.a.b(context, registrationId);
		}
	}

	@Override
	public final void a(Context context) {
		// Always reports failure, with the same text as a failed registration.
		broadcastRegistrationStatus(false, context.getString(R.string.push_registation_failed));
	}

	@Override
	protected final void a(Intent intent) {
		String message = intent.getStringExtra("message");
		// Null or empty messages are ignored and leave the stored time untouched.
		if (message != null && message.length() > 0) {
			SharedPreferences prefs = getSharedPreferences("BELDAVIA",
					Context.MODE_PRIVATE);
			long lastTime = prefs.getLong("PUSH_MSG_LAST_TIME", 0);
			// 600000 ms is ten minutes; with no stored time the default 0 makes the first push
			// never count as too soon.
			boolean tooSoonAfterLast = System.currentTimeMillis() - lastTime < 600000L;
			PushMessageHandler.handleJsonMessage(getApplicationContext(), message,
					tooSoonAfterLast);	
			// Written after the handler returns, so the next push is compared with this one's
			// arrival; commit() writes synchronously.
			prefs.edit().putLong("PUSH_MSG_LAST_TIME", System.currentTimeMillis()).commit();
		}
	}

	@Override
	protected final boolean a(Context context, String errorId) {
		return super.a(context, errorId);
	}
	
	/**
	 * Shared by the registration callbacks so every outcome reaches listeners in the same
	 * broadcast shape.
	 */
	private void broadcastRegistrationStatus(boolean succ, String msg) {
		Intent intent = new Intent();
		intent.setAction(AccountFragment.PUSH_ACTION);
		intent.putExtra("msg", msg);
		intent.putExtra("registered_GCM", succ);
		sendBroadcast(intent);
	}

}
