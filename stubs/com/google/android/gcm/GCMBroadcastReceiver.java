/*
 * Stand-in for Google Cloud Messaging's GCMBroadcastReceiver, the receiver a manifest declares for
 * the push service's broadcasts (com.google.android.c2dm.intent.RECEIVE and REGISTRATION): it
 * hands each one to the app's GCMIntentService (<package>.GCMIntentService). Written for this
 * project.
 */
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GCMBroadcastReceiver extends BroadcastReceiver {
	@Override
	public final void onReceive(Context context, Intent intent) {
		Intent service = new Intent(intent);
		service.setClassName(context, context.getPackageName() + ".GCMIntentService");
		context.startService(service);
		setResult(-1, null, null);
	}
}
