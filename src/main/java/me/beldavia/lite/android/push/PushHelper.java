/*
 * Static helpers for push messages. cancelNotification and markMessageRead act on the notification
 * and the rows keyed by a message id. recordLatestId accepts only ids above the last one seen.
 * openPushAction opens a message's link according to its linkType, then hands the message to a
 * MessageClickRunnable on a separate thread.
 */
package me.beldavia.lite.android.push;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.beldavia.protobuf.FeaturedBeanProto;
import me.beldavia.utility.FeaturedLinkHandler;

public final class PushHelper {

	public PushHelper() {
	}

	public static void cancelNotification(Context context, int id) {
		((NotificationManager) context.getSystemService("notification")).cancel(id);
	}

	public static void markMessageRead(Context context, int id) {
		ContentValues contentvalues = new ContentValues();
		// Sets status to 1 on every row whose msgid equals id.
		contentvalues.put("status", Integer.valueOf(1));
		context.getContentResolver().update(PushMessageProvider.CONTENT_URI, contentvalues, (new StringBuilder()).append("msgid = '").append(id).append("'").toString(), null);
	}

	/**
	 * Stores id and returns true only when it exceeds the stored value, default -1: stored 7 and
	 * id 7 give false, while id 9 stores 9 and gives true; any exception gives false.
	 */
	public static boolean recordLatestId(Context context, int id) {
		boolean flag = false;
		try {
			SharedPreferences sharedpreferences = context.getSharedPreferences("BELDAVIA", 0);
			if (id > sharedpreferences.getInt("PREFERENCES_PUSH_LATEST_ID", -1)) {
				sharedpreferences.edit().putInt("PREFERENCES_PUSH_LATEST_ID", id).commit();
				flag = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public static void openPushAction(Context context, PushMessage pushmessage) {
		if (pushmessage != null) {
			// Other linkType values open nothing, yet the MessageClickRunnable below still runs.
			switch (pushmessage.linkType) {
			case 0:
				// link must be a decimal app id, otherwise the parse exception is caught.
				try {
					(new AppInstallTask(Integer.valueOf(pushmessage.link).intValue(), context)).execute(new Void[0]);
				} catch (Exception exception) {
					exception.printStackTrace();
				}
				break;
			case 1:
				try {
					Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(pushmessage.link));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				} catch (Exception exception1) {
					exception1.printStackTrace();
				}
				break;
			case 2:
				try {
					// Splits on a literal bar: 5|abc gives link type 5 and link abc, while 5 alone
					// gives an empty link.
					String as[] = pushmessage.link.split("\\|");
					int i = Integer.parseInt(as[0]);
					FeaturedBeanProto.FeaturedBean builder = new FeaturedBeanProto.FeaturedBean();
					builder.setId(0);
					builder.setLinkType(i);
					String s = "";
					if (as.length > 1)
						s = as[1];
					builder.setLink(s);
					FeaturedLinkHandler.openFeaturedLink(context, builder, true);
				} catch (Exception exception2) {
					exception2.printStackTrace();
				}
				break;
			case 3:
				try {
					Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse(pushmessage.link));
					intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent1);
				} catch (Exception exception3) {
					exception3.printStackTrace();
				}
				break;
			}
			// Runs the MessageClickRunnable off the caller's thread; shutdown lets it finish and
			// then frees the thread.
			ExecutorService executor = Executors.newSingleThreadExecutor();
			executor.execute(new MessageClickRunnable(pushmessage));
			executor.shutdown();
		}
	}
}
