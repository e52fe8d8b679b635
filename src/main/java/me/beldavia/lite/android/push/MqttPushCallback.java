/*
 * Bridges a push connection to PushService. The constructor builds a client from PushService's
 * shared static settings, registers itself as that client's callback, passes the configured topics
 * when the client check passes, then stamps startTime and starts the keep-alive. The no-argument
 * override clears the connection and retries. The byte-array override handles each incoming
 * payload. reconnect stops the keep-alive before calling the client.
 */
package me.beldavia.lite.android.push;

import android.content.SharedPreferences;

import com.b.a.a_2;
import com.b.a.af;
import com.b.a.o;
import com.b.a.u;

final class MqttPushCallback implements af {
	
	final PushService service;
	a_2 client = null;

    public MqttPushCallback(PushService service, String hostname, String subscriberId) throws o {
    	this.service = service;
        this.client = com.b.a.k.a("tcp://" + hostname + "@" + PushService.username,
                PushService.client);
        this.client.a(PushService.clientTopic, PushService.connected,
                PushService.keepAliveSeconds);
        this.client.a(this);
        /** beldavia topic */
        String topic = PushService.topicPrefix + "/" + subscriberId;
        if (this.client != null && this.client.b())
        {
            // Topics go to the client only when at least one is configured; the keep-alive is
            // started either way.
            if (PushService.topics != null && PushService.topics.length > 0) {
                this.client.a(PushService.topics, PushService.topicQos);
            }
        }
        service.startTime = System.currentTimeMillis();
        service.startKeepAlive();
    }
	
	@Override
	public final void a() {
		service.cancelKeepAlive();
		service.connection = null;
		// With no network, no retry is attempted and the connection stays cleared.
		if (service.isNetworkConnected() == false) {
			return;
		}
		service.retryConnection();
	}

	@Override
	public final void a(byte[] data) {
		SharedPreferences settings = service.getSharedPreferences("BELDAVIA", 0);
		long lastMsgTime = settings.getLong("PUSH_MSG_LAST_TIME", 0);

        String msg = new String(data);
        if (PushService.config.author.equals(msg)) {
        	service.disconnect();
        }
        else {
        	// The flag is true when the previous message came less than 600000 ms (ten minutes)
        	// ago; with no stored time the default 0 makes it false.
        	PushMessageHandler.handleJsonMessage(service.getApplicationContext(), msg, (System.currentTimeMillis() - lastMsgTime) < 600000);
        }

        // The timestamp is written after both branches, so a payload that matches the author
        // string also counts as the last message.
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("PUSH_MSG_LAST_TIME", System.currentTimeMillis());
        editor.commit();
	}

	public final void reconnect() {
		try {
			service.cancelKeepAlive();
			client.a();
		} catch (u e) {
			PushService.logMessage(
                    "MqttException" + (e.getMessage() != null ? e.getMessage() : " NULL"), e);
		}
	}

}
