/*
 * Handles connectivity broadcasts for a PushService: a connected network calls retryConnection,
 * while a disconnected one winds down and clears the service's current connection.
 */
package me.beldavia.lite.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

final class NetworkChangeReceiver extends BroadcastReceiver {
	final PushService service;

	NetworkChangeReceiver(PushService pushservice) {
		service = pushservice;
	}

	public final void onReceive(Context context, Intent intent) {
		NetworkInfo networkinfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
		boolean flag = false;
		// A broadcast without the networkInfo extra counts as disconnected.
		if (networkinfo != null)
			flag = networkinfo.isConnected();
		if (flag) {
			service.retryConnection();
		} else if (service.connection != null) {
			service.connection.reconnect();
			service.cancelReconnect();
			service.connection = null;
		}
	}
}
