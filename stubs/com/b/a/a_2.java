/*
 * Stand-in for the MQTT client library's client (obfuscated name kept; the library is the
 * wmqtt-style client the push service is written on): a small replacement that hands on to
 * Eclipse Paho (org.eclipse.paho.client.mqttv3). Members as the app calls them:
 * a(clientId, cleanStart, keepAliveSeconds) connect, a(af) set the callback, b() isConnected,
 * a(topics, qos) subscribe, a(topic, payload, qos, retained) publish, a() disconnect. Written for
 * this project from the app's calls.
 */
package com.b.a;

import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class a_2 {
	private final String serverUri;
	private MqttClient client;
	private volatile af callback;
	private volatile Thread callbackThread;

	a_2(String serverUri) {
		this.serverUri = serverUri;
	}

	/** Connects as clientId. */
	public void a(String clientId, boolean cleanStart, short keepAliveSeconds) throws o {
		try {
			client = new MqttClient(serverUri, clientId, new MemoryPersistence());
			client.setCallback(new MqttCallback() {
				@Override
				public void connectionLost(Throwable cause) {
					af cb = callback;
					if (cb != null)
						cb.a();
				}

				@Override
				public void messageArrived(String topic, MqttMessage message) {
					af cb = callback;
					if (cb == null)
						return;
					callbackThread = Thread.currentThread();
					try {
						cb.a(message.getPayload());
					} catch (RuntimeException e) {
						Log.e("MqttStandIn", "callback failed", e);
					}
				}

				@Override
				public void deliveryComplete(IMqttDeliveryToken token) {
				}
			});
			MqttConnectOptions options = new MqttConnectOptions();
			options.setCleanSession(cleanStart);
			options.setKeepAliveInterval(keepAliveSeconds);
			client.connect(options);
		} catch (MqttException e) {
			throw new o(e.getMessage(), e);
		}
	}

	public void a(af cb) {
		callback = cb;
	}

	public boolean b() {
		return client != null && client.isConnected();
	}

	/** Subscribes; returns 0. */
	public int a(String[] topics, int[] qos) throws o {
		try {
			checkClient().subscribe(topics, qos);
			return 0;
		} catch (MqttException e) {
			throw new o(e.getMessage(), e);
		}
	}

	/** Publishes; returns 0. */
	public int a(String topic, byte[] payload, int qos, boolean retained) throws o {
		try {
			checkClient().publish(topic, payload, qos, retained);
			return 0;
		} catch (MqttException e) {
			throw new o(e.getMessage(), e);
		}
	}

	public void a() throws u {
		if (client == null)
			return;
		if (Thread.currentThread() == callbackThread) {
			// The library lets a callback disconnect; Paho does not on its callback thread.
			final MqttClient c = client;
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						if (c.isConnected())
							c.disconnect();
						c.close();
					} catch (MqttException e) {
						Log.w("MqttStandIn", "disconnect failed", e);
					}
				}
			}, "MqttStandIn-disconnect").start();
			return;
		}
		try {
			if (client.isConnected())
				client.disconnect();
			client.close();
		} catch (MqttException e) {
			throw new u(e.getMessage(), e);
		}
	}

	private MqttClient checkClient() throws MqttException {
		if (client == null)
			throw new MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED);
		return client;
	}
}
