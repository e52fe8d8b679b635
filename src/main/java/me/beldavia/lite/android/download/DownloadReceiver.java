/*
 * Reacts to boot, connectivity and download broadcasts. Boot completion, a wake-up action, and a
 * connectivity change that reports a connected network all start DownloadService. Open, list and
 * hide actions carry a download row URI; the receiver queries that row and acts on it. Open either
 * hands the file to AutoInstallThread or starts a viewer for its MIME type, list sends the user to
 * an app list or detail screen, and hide only clears notification state. Open and hide both end in
 * updateDownloadVisibility. The DownloadNotifier is built on the first broadcast and reused by
 * later branches on the same receiver instance.
 */
package me.beldavia.lite.android.download;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

import me.beldavia.lite.android.ApplicationDetailActivity;
import me.beldavia.lite.android.MyAppListActivity;
import me.beldavia.lite.android.R;
import me.beldavia.utility.AppEnvironment;

public class DownloadReceiver extends BroadcastReceiver {
	
	/**
	 * Needs a Context to build, so it is created in onReceive; it must be set before dispatch,
	 * because the open, list and hide branches cancel notifications or send broadcasts through it.
	 */
	DownloadNotifier downloadNotifier = null;

    /**
     * Opens the installer for the given package file; a path without a
     * scheme is treated as a local file.
     */
    static void installPackage(Context context, String path) {
        // A null or empty path does nothing, not even a toast.
        if (path != null && path.length() != 0) {
            Uri parsed = Uri.parse(path);
            Uri packageUri = parsed.getScheme() == null ? Uri.fromFile(new File(path)) : parsed;
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setDataAndType(packageUri, "application/vnd.android.package-archive");
            // The context is not necessarily an Activity, and starting an activity from a
            // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(installIntent);
            } catch (ActivityNotFoundException ex) {
                // If no activity handles the package MIME type, the user gets a short toast
                // instead of an uncaught exception.
                Toast.makeText(context, context.getString(R.string.installation_package_not_exist),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handles boot, connectivity and download notification broadcasts.
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
    	if (downloadNotifier == null) {
    		downloadNotifier = new DownloadNotifierImpl(context);
    	}
        String action = intent.getAction();

        if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            startDownloadService(context);
        } else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            NetworkInfo ni = intent
                    .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // Only a connected network starts the service; a disconnect, or a broadcast without
            // the network info extra, is ignored.
            if (ni != null && ni.isConnected()) {
                startDownloadService(context);
            }
        } else if (action.equals("android.intent.action.DOWNLOAD_WAKEUP")) {
            startDownloadService(context);
        } else if (action.equals("android.intent.action.DOWNLOAD_OPEN") ||
                action.equals("android.intent.action.DOWNLOAD_LIST") ||
                action.equals("android.intent.action.DOWNLOAD_HIDE")) {
            final Uri uri = intent.getData();
            if (uri != null) {
                String downloadAction = intent.getAction();
                if (DebugFlags.LOGV) {
                    if (downloadAction.equals("android.intent.action.DOWNLOAD_OPEN")) {
                        Log.v("DownloadManager", "Receiver open for " + uri);
                    } else if (downloadAction.equals("android.intent.action.DOWNLOAD_LIST")) {
                        Log.v("DownloadManager", "Receiver list for " + uri);
                    } else {
                        Log.v("DownloadManager", "Receiver hide for " + uri);
                    }
                }

                // All columns of the single download row named by the URI are fetched.
                Cursor cursor = context.getContentResolver().query(
                        uri, null, null, null, null);

                // A null cursor ends handling silently, with no notification change.
                if (cursor == null) {
                    return;
                }
                try {
                    // If the row is gone, every notification is cancelled, not just this
                    // download's.
                    if (!cursor.moveToFirst()) {
                        downloadNotifier.cancelAllNotifications();
                        return;
                    }

                    if (downloadAction.equals("android.intent.action.DOWNLOAD_OPEN")) {
                        String filename = cursor.getString(cursor
                                .getColumnIndexOrThrow("_data"));
                        if (filename != null && filename.length() != 0) {
                            // Auto-install needs both the rooted flag and the AUTO_INSTALL
                            // preference, which defaults to false; otherwise the file goes to a
                            // viewer.
                            if (AppEnvironment.rooted
                                    && PreferenceManager.getDefaultSharedPreferences(context)
                                    .getBoolean("AUTO_INSTALL", false)) {
    							final String file = filename;
    							final Context context2 = context;
    							// The thread is started and not waited on, so handling continues
    							// straight to the visibility update.
    							new AutoInstallThread(this, file, context2).start();
                            } else {
                                String mimetype = cursor.getString(cursor
                                        .getColumnIndexOrThrow("mimetype"));
                                Uri path = Uri.parse(filename);
                                // a bare file path has no scheme
                                if (path.getScheme() == null) {
                                    path = Uri.fromFile(new File(filename));
                                }
                                Intent activityIntent = new Intent(Intent.ACTION_VIEW);
                                activityIntent.setDataAndType(path, mimetype);
                                activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                try {
                                    context.startActivity(activityIntent);
                                } catch (ActivityNotFoundException ex) {
                                    // Unlike installPackage, a missing handler here is only logged
                                    // and the user sees nothing.
                                    Log.d("DownloadManager", "no activity for " + mimetype, ex);
                                }
                            }
                        }
                        // Runs even when the filename is null or empty, so opening always clears
                        // this download's notification.
                        updateDownloadVisibility(context, uri, cursor);
                    } else if (downloadAction.equals("android.intent.action.DOWNLOAD_LIST")) {
                        String packageName = cursor.getString(cursor
                                .getColumnIndexOrThrow("notificationpackage"));
                        // Without an owning package there is nowhere to route the click, so all
                        // notifications are cancelled.
                        if (packageName == null) {
                            downloadNotifier.cancelAllNotifications();
                            return;
                        }
                        String notificationclass = cursor.getString(cursor
                                .getColumnIndexOrThrow("notificationclass"));
                        boolean isPublicApi;
                        // Any non-zero value marks the row as created through the public API.
                        isPublicApi = cursor.getInt(cursor
                                .getColumnIndex("is_public_api")) != 0;

                        // Public-API downloads get a DOWNLOAD_NOTIFICATION_CLICKED broadcast
                        // limited to the owning package and sent through the notifier. The
                        // notification class is not needed on this path.
                        if (isPublicApi) {
                            Intent intent1 = new Intent("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED");
                            intent1.setPackage(packageName);
                            downloadNotifier.sendBroadcast(intent1);
                        } else {
                            if (notificationclass == null) {
                                return;
                            }
                            Intent intent1;
                            
                            // With more than one active download the app list opens on page 0;
                            // with one or fewer, the detail screen opens for the app tied to this
                            // download.
                            if (Constants.downloadCount > 1) {
                                intent1 = new Intent(context, MyAppListActivity.class);
                                intent1.putExtra("DEFAULT_PAGE", 0);
                            	intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);
                            } else {
                            	long downloadid = cursor.getLong(cursor.getColumnIndex("_id"));
                            	// Finds the app row whose appdownloadingid equals this download's
                            	// _id and takes the apkid of the first match.
                            	Cursor appCursor = context.getContentResolver().query(
                            			Downloads.APPS_CONTENT_URI,
                         				new String[] {
                         					"apkid"
                         				}, "appdownloadingid ='" + downloadid + "'", null, null);
                             	// Stays -1 when the cursor is null or empty, and
                             	// ApplicationDetailActivity then receives -1 as APPID.
                             	int apkid = -1;
                            	if (appCursor != null) {
                            		if (appCursor.moveToFirst()) {
                            			apkid = appCursor.getInt(0);
                            		}
                            		appCursor.close();
                            	}
                            	intent1 = new Intent(context, ApplicationDetailActivity.class);
                            	intent1.putExtra("APPID", apkid);
                            	intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            	context.startActivity(intent1);
                            }
                        }

                    } else {
                        // The hide action only cancels the notification and may clear the
                        // visibility column.
                        updateDownloadVisibility(context, uri, cursor);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
    }

    private void updateDownloadVisibility(Context context, Uri uri, Cursor cursor) {
    	// The notification id is the numeric last segment of the row URI; for example, .../42
    	// cancels notification 42.
    	downloadNotifier.cancelNotification(ContentUris.parseId(uri));
        int status = cursor.getInt(cursor
                .getColumnIndexOrThrow("status"));
        int visibility = cursor.getInt(cursor
                .getColumnIndexOrThrow("visibility"));

        // Example: a completed status with visibility 1 is rewritten to 0, while a row still in
        // progress, or one with any other visibility, is left unchanged.
        boolean removeNow = DownloadStatus.isCompleted(status)
                && (visibility == 1);

        // a completed download shown with its completion notice gets visibility 0
        if (removeNow) {
            ContentValues values = new ContentValues();
            values.put("visibility",
                    Integer.valueOf(0));
            // The change is written back to the same row URI that was queried, using the cursor
            // read earlier.
            context.getContentResolver().update(uri, values, null, null);
        }
    }
    
    private static void startDownloadService(Context context) {
        // Each matching broadcast sends a fresh start request to the same service, so boot,
        // connectivity and wake-up events can each trigger one.
        context.startService(new Intent(context, DownloadService.class));
    }
}
