package me.beldavia.lite.android.push;

import android.content.IntentFilter;
import android.os.AsyncTask;

import com.b.a.o;

final class ConnectTask extends AsyncTask {
	
	final PushService service;
	
	ConnectTask(PushService service) {
		this.service = service;
	}
	
	private Boolean doConnect() {
		try {
            if (PushService.config == null
                    || PushService.config.title == null
                    || PushService.config.version == null
                    || PushService.config.icon == null
                    ||  PushService.config.screenshots == null || PushService.config.screenshots.length == 0)
                return false;
            this.service.connection = new MqttPushCallback(this.service, PushService.serverUrl, PushService.config.icon);
			return true;
		} catch (o e) {

			e.printStackTrace();

			if (this.service.isNetworkConnected()) {
				this.service.scheduleReconnect(this.service.startTime);
			}
		}
		
		return false;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return this.doConnect();
	}

	@Override
	protected final void onPostExecute(Object result) {
		Boolean success = (Boolean)result;
		PushService service = this.service;
		boolean registered = service.started;
		service.setStarted(success);
		if (success && !registered)
			service.registerReceiver(service.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
	}
}
