package me.beldavia.lite.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PushNotificationReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, final Intent intent) {
		String action = intent.getAction();
		if (action != null && action.equals("me.beldavia.android.PUSH_NOTIFICATION_ACTION_CLICK")) {
			Uri uri = intent.getData();
			if (uri != null && uri.getScheme().equals("push")) {
				int msgId = Integer.valueOf(uri.getQueryParameter("id"));
				int linkType = Integer.valueOf(uri.getQueryParameter("linkType"));
				String link = uri.getQueryParameter("link");
				if (msgId != -1) {
					PushMessageHandler.markAsRead(context.getApplicationContext(), msgId);
					// start handle message
					PushMessage msg = new PushMessage();
					msg.msgId = msgId;
					msg.linkType = linkType;
					msg.link = link;
					PushMessageHandler.handleMessage(context, msg, true);
				}
			}
		}
	}
	
}
