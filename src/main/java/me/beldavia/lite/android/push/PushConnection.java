/*
 * Wraps the client for one PushService connection: the constructor builds and configures it, hands
 * it the configured topics and schedules a repeating keep-alive alarm. a(byte[]) turns each new
 * payload into a stored message plus a notification, and a() clears the service's connection. The
 * connection field and the keep-alive alarm are shared with PushService and NetworkChangeReceiver.
 */
package me.beldavia.lite.android.push;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.b.a.a_2;
import com.b.a.af;
import com.b.a.k;
import com.b.a.o;
import com.b.a.u;

import me.beldavia.lite.android.R;

import org.json.JSONException;
import org.json.JSONObject;

final class PushConnection implements af {
	final PushService service;
	a_2 client;

	public PushConnection(PushService pushservice, String s, String s1) throws o {
		client = null;
		service = pushservice;
		client = k.a((new StringBuilder()).append("tcp://").append(s).append("@").append(pushservice.serverAddress).toString(), PushService.persistence);
		client.a(PushService.willTopic, PushService.cleanSession, PushService.keepAliveInterval);
		client.a(this);
		String s2 = (new StringBuilder()).append(PushService.topicPrefix).append("/").append(s1).toString();
		// Topics and their QoS values are passed only when client.b() returns true and at least
		// one topic exists.
		if (client != null && client.b() && PushService.topics != null && PushService.topics.length > 0)
			client.a(PushService.topics, PushService.topicQos);
		service.lastConnectTime = System.currentTimeMillis();
		Intent intent = new Intent();
		intent.setClass(pushservice, PushService.class);
		intent.setAction(PushService.keepAliveAction);
		// Type 0 is RTC_WAKEUP, first firing 1,680,000 ms (28 minutes) from now and then every 28
		// minutes; an equal PendingIntent replaces any earlier alarm instead of adding one.
		PendingIntent pendingintent = PendingIntent.getService(pushservice, 0, intent, 0);
		((AlarmManager) pushservice.getSystemService("alarm")).setRepeating(0, System.currentTimeMillis() + 1680000L, 1680000L, pendingintent);
	}

	/**
	 * Retries at once only when the network is up; otherwise NetworkChangeReceiver retries once
	 * connectivity returns.
	 */
	public final void a() {
		service.cancelKeepAliveAlarm();
		service.connection = null;
		if (service.isNetworkConnected())
			service.retryConnection();
	}

	public final void a(byte abyte0[]) {
		String s = new String(abyte0);
		try {
			// A payload equal to the configured stop message ends the connection
			if (PushService.pushConfig.stopMessage.equals(s)) {
				service.stopConnection();
				return;
			}
			JSONObject jsonobject = new JSONObject(s);
			int i = jsonobject.getInt("id");
			// An id not above the last recorded one is dropped without storing or notifying.
			if (PushHelper.recordLatestId(service.getApplicationContext(), i)) {
				PushMessage pushmessage = new PushMessage();
				pushmessage.id = i;
				pushmessage.type = jsonobject.getInt("linkType");
				pushmessage.link = jsonobject.getString("link");
				pushmessage.title = jsonobject.getString("title");
				pushmessage.body = jsonobject.getString("body");
				pushmessage.timestamp = System.currentTimeMillis();
				pushmessage.status = 0;
				ContentValues contentvalues = new ContentValues();
				contentvalues.put("msgid", Integer.valueOf(i));
				contentvalues.put("type", Integer.valueOf(pushmessage.type));
				contentvalues.put("url", pushmessage.link);
				contentvalues.put("title", pushmessage.title);
				contentvalues.put("body", pushmessage.body);
				contentvalues.put("timestamp", Long.valueOf(pushmessage.timestamp));
				contentvalues.put("status", Integer.valueOf(pushmessage.status));
				service.getContentResolver().insert(PushMessageProvider.CONTENT_URI, contentvalues);
				Context context = service.getApplicationContext();
				Notification notification = new Notification();
				// Bits 1, 0x10 and 0x20 are show-lights, auto-cancel and no-clear; defaults 1 is
				// the default sound.
				notification.flags = notification.flags | 1;
				notification.flags = notification.flags | 0x10;
				notification.flags = notification.flags | 0x20;
				notification.defaults = 1;
				notification.icon = R.drawable.notif_push;
				android.net.Uri.Builder builder = new android.net.Uri.Builder();
				builder.appendQueryParameter("id", String.valueOf(pushmessage.id));
				builder.appendQueryParameter("linkType", String.valueOf(pushmessage.type));
				builder.appendQueryParameter("link", pushmessage.link);
				// Example: id 42, linkType 1 and link a b give id=42&linkType=1&link=a%20b.
				String s1 = builder.build().getEncodedQuery();
				notification.when = System.currentTimeMillis();
				Intent intent = new Intent("me.beldavia.PUSH_NOTIFICATION_ACTION_CLICK");
				intent.setClassName("me.beldavia.lite.android", PushNotificationReceiver.class.getName());
				intent.setData(Uri.parse((new StringBuilder()).append("push://").append("msg?").append(s1).toString()));
				// All messages share request code 0, yet the data URI differs per id, so each
				// notification keeps its own PendingIntent.
				PendingIntent pendingintent = PendingIntent.getBroadcast(context, 0, intent, 0);
				// The message id doubles as the notification id, so PushHelper.cancelNotification
				// can remove it by that id.
				notification.setLatestEventInfo(context, pushmessage.title, pushmessage.body, pendingintent);
				((NotificationManager) context.getSystemService("notification")).notify(pushmessage.id, notification);
			}
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
		}
	}

	/**
	 * The alarm is cancelled first, so it is gone even if client.a() throws u.
	 */
	public final void disconnect() {
		try {
			service.cancelKeepAliveAlarm();
			client.a();
			return;
		} catch (u mqttexception) {
			PushService.log((new StringBuilder()).append("MqttException").append(mqttexception.getMessage() != null ? mqttexception.getMessage() : " NULL").toString(), mqttexception);
			return;
		}
	}

}
