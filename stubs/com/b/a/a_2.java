/*
 * Stand-in for the MQTT client library's client (obfuscated name kept; the library is the
 * wmqtt-style client the push service is written on): a small replacement that hands on to
 * Eclipse Paho (org.eclipse.paho.client.mqttv3). Members as the app calls them:
 * a(clientId, cleanStart, keepAliveSeconds) connect, a(af) set the callback, b() isConnected,
 * a(topics, qos) subscribe, a(topic, payload, qos, retained) publish, a() disconnect. Messages that
 * arrive before the callback is set (the broker hands over what it queued as soon as the client
 * connects) are held and handed to the callback, in order, once it is set. A message counts as
 * received once the callback returns: it is acknowledged then, and a disconnect that the callback
 * asked for goes out after that. Written for this project from the app's calls.
 */
package com.b.a;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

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
	private final List<MqttMessage> held = new ArrayList<MqttMessage>();
	private boolean handingOver;
	private volatile boolean disconnectAsked;

	a_2(String serverUri) {
		this.serverUri = serverUri;
	}

	/** Connects as clientId. */
	public void a(String clientId, boolean cleanStart, short keepAliveSeconds) throws o {
		try {
			client = new MqttClient(serverUri, clientId, new MemoryPersistence());
			client.setManualAcks(true);
			disconnectAsked = false;
			client.setCallback(new MqttCallback() {
				@Override
				public void connectionLost(Throwable cause) {
					af cb = callback;
					if (cb != null)
						cb.a();
				}

				@Override
				public void messageArrived(String topic, MqttMessage message) {
					af cb;
					synchronized (held) {
						if (disconnectAsked)
							return; // left with the broker for the next connect
						cb = callback;
						if (cb == null || handingOver) {
							held.add(message);
							return;
						}
					}
					deliver(cb, message);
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

	public void a(final af cb) {
		synchronized (held) {
			callback = cb;
			if (held.isEmpty())
				return;
			handingOver = true;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				while (true) {
					MqttMessage message;
					synchronized (held) {
						if (held.isEmpty() || disconnectAsked) {
							handingOver = false;
							return;
						}
						message = held.remove(0);
					}
					deliver(cb, message);
				}
			}
		}, "MqttStandIn-held").start();
	}

	private void deliver(af cb, MqttMessage message) {
		callbackThread = Thread.currentThread();
		try {
			cb.a(message.getPayload());
		} catch (RuntimeException e) {
			Log.e("MqttStandIn", "callback failed", e);
		} finally {
			callbackThread = null;
		}
		final MqttClient c = client;
		try {
			c.messageArrivedComplete(message.getId(), message.getQos());
		} catch (MqttException e) {
			Log.w("MqttStandIn", "acknowledgement failed", e);
		}
		if (disconnectAsked) {
			// The library lets a callback disconnect; Paho does not on its callback thread.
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
		}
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
			disconnectAsked = true; // sent once the message in hand is acknowledged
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
