/*
 * Receives PUSH_ACTION broadcasts for AccountFragment. Every broadcast forwards its "msg" extra to
 * the handler as a toast. A GCM result updates the login views with type 0 and an MQTT result with
 * type 1, and either one cancels the progress dialog.
 */
package me.beldavia.lite.android.myapps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

final class PushReceiver extends BroadcastReceiver {
	final AccountFragment owner;
	
	PushReceiver(AccountFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		Bundle data = intent.getExtras();
		// A broadcast without extras throws here, and a null "msg" fails later when MessageHandler
		// calls toString on it.
		Message.obtain(owner.handler, 0, data.getString("msg")).sendToTarget();
		if (data.containsKey("registered_GCM")) {
			boolean gcmRegistered = data.getBoolean("registered_GCM");
			owner.updateLoginState(0, gcmRegistered);
			if (owner.progressDialog!= null) {
				owner.progressDialog.cancel();
			}
		}
		if (data.containsKey("registered_MQTT")) {
			boolean mqttRegistered = data.getBoolean("registered_MQTT");
			// When online, type 1 makes updateLoginState take the hint branch whatever
			// mqttRegistered is.
			owner.updateLoginState(1, mqttRegistered);
			if (owner.progressDialog!= null) {
				owner.progressDialog.cancel();
			}
		}
	}
}
