package me.beldavia.lite.android.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.analytics.tracking.android.aj;

import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.beldavia.protobuf.FeaturedBeanProto;
import me.beldavia.utility.AppDownloadManager;
import me.beldavia.utility.FeaturedLinkHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushMessageHandler {
		
	public static void markAsRead(Context cxt, int msgId) {
		ContentValues values = new ContentValues();
        values.put(PushDatabaseHelper.STATUS, 1);
		cxt.getContentResolver().update(PushMessageProvider.getContentUri(), 
										values,
										PushDatabaseHelper.ID + " = '" + msgId + "'",
										null);
	}
			
	public static void handleJsonMessage(Context context, String messageString, boolean isTest) {
		
		try {
			JSONObject serverMsg = new JSONObject(messageString);
			
			// save to msg provider
			int msgId    	= serverMsg.getInt("id");
			
			PushMessage msg = new PushMessage();
			
			msg.msgId	 	= msgId;
			msg.linkType 	= serverMsg.getInt("linkType");
			msg.link	 	= serverMsg.getString("link");
			msg.title    	= serverMsg.getString("title");
			msg.body     	= serverMsg.getString("body");
	        msg.timestamp	= System.currentTimeMillis();
	        msg.status		= 0;
	        
			// support background download
			if (msg.linkType == 6) {
				// download
				handleMessage(context, msg, true);
				// track background download
				aj.a(context).a().a("web_install", "background", "download_app", 1L);
			}
			// regular push
			else if (!isTest && isNewerMessage(context, msgId)) {
				ContentValues values = new ContentValues();
		        values.put(PushDatabaseHelper.ID, 		msg.msgId);
		        values.put(PushDatabaseHelper.TYPE, 		msg.linkType);
		        values.put(PushDatabaseHelper.URL, 		msg.link);
		        values.put(PushDatabaseHelper.TITLE, 	msg.title);
		        values.put(PushDatabaseHelper.CONTENT, 	msg.body);
		        values.put(PushDatabaseHelper.TIMESTAMP, msg.timestamp);
		        values.put(PushDatabaseHelper.STATUS, 	msg.status);
		        
		        context.getContentResolver().insert(PushMessageProvider.getContentUri(), values);		
		        
		        Notification noti = new Notification();
				// blink the LED
				noti.flags |= Notification.FLAG_SHOW_LIGHTS;
				// dismiss when clicked
				noti.flags |= Notification.FLAG_AUTO_CANCEL;
				// keep when notifications are cleared
				noti.flags |=  Notification.FLAG_NO_CLEAR;
				noti.defaults = Notification.DEFAULT_SOUND;
				noti.icon = 2130837772;
				noti.when = System.currentTimeMillis();
			    
			    Intent intent = new Intent("me.beldavia.android.PUSH_NOTIFICATION_ACTION_CLICK");
		        intent.setClassName(context.getPackageName(), PushNotificationReceiver.class.getName());
		        intent.setData(Uri.parse("push://msg?id=" + msg.msgId + "&linkType=" + msg.linkType 
	        			+ "&link=" + URLEncoder.encode(msg.link)));
			    
			    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
			   
			    Notification.Builder.recoverBuilder(context, noti).setContentTitle(msg.title).setContentText(msg.body).setContentIntent(pendingIntent).build();
			    // notify
			    ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(msg.msgId, noti);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void handleMessage(Context context, PushMessage msg, boolean isUserClick) {
		if (msg != null) {
	        switch (msg.linkType) {
				// download
				case 0 :
					try {
						new AppInstallTask(Integer.valueOf(msg.link), context).execute();
					} catch (Exception e) {
						e.printStackTrace();
					} 
					break;
				// google play
				case 1:
					AppDownloadManager.openPlayStore(context, msg.link);
					break;
				case 2 :
					// parse featured link for beldavia
					try {
						// type|url
						String[] typeAndUrl = msg.link.split("\\|");
						int featuredType = Integer.parseInt(typeAndUrl[0]);
						FeaturedBeanProto.FeaturedBean featuredBean = new FeaturedBeanProto.FeaturedBean();
						featuredBean.setId(0);
						featuredBean.setLinkType(featuredType);
						featuredBean.setLink(typeAndUrl.length > 1 ? typeAndUrl[1] : "");
						FeaturedLinkHandler.openFeaturedLink(context, featuredBean, isUserClick);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				// link 
				case 3:
					try {
						Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(msg.link));
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				// web view
				case 5:
					try {
						Intent intent = new Intent();
						intent.setClass(context, PushWebViewActivity.class);  
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtra("URL", msg.link);
						context.startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				// background download
				case 6 :
					try {
						new AppInstallTask(Integer.valueOf(msg.link), context).execute();
					} catch (Exception e) {
						e.printStackTrace();
					} 
					break;
			}
			
			ExecutorService executor = Executors.newSingleThreadExecutor();
			executor.execute(new MessageClickRunnable(msg));
			executor.shutdown();
		}

	}
	
	private static boolean isNewerMessage(final Context context, final int msgId) {
		try {
			SharedPreferences shared = context.getSharedPreferences("BELDAVIA", Context.MODE_PRIVATE);
			int currentId = shared.getInt("PREFERENCES_PUSH_LATEST_ID", -1);
			if (msgId > currentId) {
				shared.edit().putInt("PREFERENCES_PUSH_LATEST_ID", msgId).commit();
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
