package me.beldavia.android.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

import me.beldavia.lite.android.R;

/**
 * Told by the DownloadController when a file is complete: marks the app downloaded (status 200)
 * with the file's path, and shows the notification that opens the package installer.
 */
public final class DownloadReceiver extends BroadcastReceiver {

	public static final String ACTION_DOWNLOAD_COMPLETED = "android.intent.action.DOWNLOAD_COMPLETED";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!ACTION_DOWNLOAD_COMPLETED.equals(intent.getAction()) || intent.getData() == null) {
			return;
		}
		String path = null;
		Cursor cursor = context.getContentResolver().query(intent.getData(), new String[] { "_data" }, null, null, null);
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					path = cursor.getString(0);
				}
			} finally {
				cursor.close();
			}
		}
		String downloadId = intent.getData().getLastPathSegment();
		String packageName = null;
		cursor = context.getContentResolver().query(AppsStatusProvider.getContentUri(context), new String[] { "package" },
				"appdownloadingid = ?", new String[] { downloadId }, null);
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					packageName = cursor.getString(0);
				}
			} finally {
				cursor.close();
			}
		}
		if (packageName == null) {
			return;
		}
		AppsStatusProvider.statusMap.put(packageName, Integer.valueOf(200));
		ContentValues values = new ContentValues();
		values.put("status", Integer.valueOf(200));
		values.put("path", path);
		context.getContentResolver().update(AppsStatusProvider.getContentUri(context), values, "package = ?",
				new String[] { packageName });
		new BackgroundThread(this, packageName, context).start();
	}

	/**
	 * Shows "download complete" for the package under its download's id (the id the screens cancel);
	 * tapping it opens the installer on its file.
	 */
	public static void showNotification(Context context, String packageName) {
		Cursor cursor = context.getContentResolver().query(AppsStatusProvider.getContentUri(context),
				new String[] { "appname", "path", "_id", "appdownloadingid" }, "package = ?", new String[] { packageName }, null);
		if (cursor == null) {
			return;
		}
		try {
			if (!cursor.moveToFirst() || cursor.getString(1) == null) {
				return;
			}
			Intent install = new Intent(Intent.ACTION_VIEW);
			install.setDataAndType(Uri.fromFile(new File(cursor.getString(1))), "application/vnd.android.package-archive");
			install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Notification notification = new Notification.Builder(context)
					.setSmallIcon(R.drawable.download)
					.setContentTitle(cursor.getString(0))
					.setContentText(context.getString(R.string.notification_download_complete))
					.setContentIntent(PendingIntent.getActivity(context, cursor.getInt(2), install, PendingIntent.FLAG_IMMUTABLE))
					.setAutoCancel(true)
					.build();
			((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(cursor.getInt(3), notification);
		} finally {
			cursor.close();
		}
	}
}
