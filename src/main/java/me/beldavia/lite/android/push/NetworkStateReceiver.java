package me.beldavia.lite.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class NetworkStateReceiver extends BroadcastReceiver {
	
	final PushService service;
	
	NetworkStateReceiver(PushService service) {
		this.service = service;
	}

	@Override
	public final void onReceive(Context ctx, Intent intent) {
		NetworkInfo info = intent.getParcelableExtra (
																	   ConnectivityManager.EXTRA_NETWORK_INFO);
		boolean hasConnectivity = (info != null && info.isConnected()) ? true : false;
		PushService service = this.service;

		if (hasConnectivity) {
			service.retryConnection();
		} else if (service.connection != null) {
			// if there no connectivity, make sure MQTT connection is destroyed
			service.connection.reconnect();
			service.cancelReconnect();
			service.connection = null;
		}
	}
}
