/*
 * Keeps the app's status records in step with package changes and posts a notification when a
 * tracked download is installed. onReceive handles PACKAGE_ADDED and PACKAGE_REMOVED: replacing
 * broadcasts and fresh installs set the package's row to status 600 through AppDownloadManager and
 * call showInstallNotification, plain removals go to markInstalled, and fresh installs may also
 * delete the stored APK. ACTION_INSTALLED_NOTIFICATION arrives when the older-style notification
 * is tapped, and it launches the package named in the URI host.
 */
package me.beldavia.lite.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.TaskStackBuilder;
import android.widget.RemoteViews;

import java.io.File;
import java.util.Random;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.android.download.DownloadUris;
import me.beldavia.api2.MarketApi;
import me.beldavia.client.image.ImageLoader;
import me.beldavia.protobuf.AppBeanProto;
import me.beldavia.utility.AppDownloadManager;
import me.beldavia.utility.SystemUtils;

public class UninstallRecevier extends BroadcastReceiver {

    /**
     * Set on the click intent of the pre-Jelly Bean notification and matched in onReceive; that
     * intent targets this receiver by class name.
     */
    public static String ACTION_INSTALLED_NOTIFICATION = "me.beldavia.android.INSTALLED_NOTIFICATION";
    
    @Override
    public void onReceive(Context context, Intent intent) {
        if ( intent == null ) {
            return;
        }
        
        // Case is ignored for these two actions, while ACTION_INSTALLED_NOTIFICATION below needs
        // an exact match.
        if ( "android.intent.action.PACKAGE_ADDED".equalsIgnoreCase(intent.getAction())
                || "android.intent.action.PACKAGE_REMOVED".equalsIgnoreCase(intent.getAction()) ) {
            try {
                // Package broadcasts carry a package: URI, so the text after the first colon is
                // the name, for example package:com.example.app gives com.example.app. A missing
                // data string throws and ends in the catch below.
                String packageName = intent.getDataString().substring(intent.getDataString().indexOf(":") + 1);
                        
                // The action here is ADDED or REMOVED, so the PACKAGE_REPLACED test always holds
                // and EXTRA_REPLACING alone picks this branch. A REMOVED broadcast that carries
                // the flag also takes it.
                if ( !intent.getAction().equals("android.intent.action.PACKAGE_REPLACED") && intent.getBooleanExtra(Intent.EXTRA_REPLACING, false) ) {
                    ContentValues values = new ContentValues();
                    values.put("status", 600);
                    AppDownloadManager.instance.refreshPackageInfo(context, values, packageName);
                    
                    showInstallNotification(context, packageName);
                } else if ("android.intent.action.PACKAGE_REMOVED".equalsIgnoreCase(intent.getAction()) ) {
                    // A removal without the replacing flag passes the package name to
                    // markInstalled.
                    AppDownloadManager.instance.markInstalled(context, packageName);
                } else {
                    // Throws NameNotFoundException when the package cannot be found, which the
                    // catch below turns into a printed trace.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                    
                    // FLAG_SYSTEM is a single bit, so the masked value is 0 or that bit, and <= 0
                    // means the flag is clear. User apps store apptype 1 and system apps store 0.
                    boolean isUserApp = ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0);
                    
                    ContentValues values = new ContentValues();
                    values.put("status", 600);
                    values.put("apptype", isUserApp? 1 : 0);
                    values.put("location", SystemUtils.getInstallLocation(context, packageInfo));
                    
                    AppDownloadManager.instance.refreshPackageInfo(context, values, packageName);
                    
                    showInstallNotification(context, packageName);
                        
                    SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(context);
                    // The file is deleted only when delete_apk_after_installed reads false; a
                    // missing preference counts as true, and then the file is kept.
                    boolean keepApk = prfs.getBoolean("delete_apk_after_installed", true);
                    if ( !keepApk ) {
                        // Only the path column of the first row for this package is used, and
                        // null, empty or absent files are skipped.
                        Cursor c0 = context.getContentResolver().query(AppsStatusProvider.getContentUri(context), 
                                new String[]{"path"}, 
                                "package ='" + packageName + "'", 
                                null, null);
                        if ( c0 != null ) {
                            if ( c0.moveToFirst() ) {
                                String path = c0.getString(0);
                                if ( path != null && !"".equals(path) ) {
                                    File file = new File(path);
                                    if ( file.exists() ) {
                                        file.delete();
                                    }
                                }
                            }
                            
                            c0.close();
                        }
                    }

                    // This app itself was installed: drop its self-update notification
                    if ( packageName.equals(context.getPackageName()) ) {
                        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(-66666);
                    }
                }
            } catch ( Exception ex ) {
                // Any exception from this branch, including an unknown package, ends here as a
                // printed stack trace, and the broadcast is otherwise dropped.
                ex.printStackTrace();
            }
        } else if ( intent.getAction().equals(ACTION_INSTALLED_NOTIFICATION) ) {
            com.google.analytics.tracking.android.aj.a(context).a().a("status_bar", "click_view", "install_app", 1L);
            
            Uri uri = intent.getData();
            if ( uri != null ) {
                String host = uri.getHost();
                if ( host != null && !"".equals(host)) {
                    try {
                        Intent i = context.getPackageManager().getLaunchIntentForPackage(host);
                        if ( i != null ) {
                            context.startActivity(i);
                        }
                    } catch ( Exception e ) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    
    /**
     * Acts only for a package whose first status row holds a positive download id. It uses the
     * expanded builder style on Jelly Bean and later and a RemoteViews layout before that, and
     * finally sets the download row's visibility.
     */
    private static void showInstallNotification(Context context, String packageName) {
        String title  = null;
        // Stays -1 when the cursor is null or empty, which skips everything below.
        int downloadId = -1;
        int appId = 0;
        
        Cursor c0 = context.getContentResolver().query(AppsStatusProvider.getContentUri(context), 
                new String[]{
                        "appdownloadingid", 
                        "appname", 
                        "apkid"
                }, 
                "package ='" + packageName + "'", 
                null, null);
        
        if ( c0 != null ) {
            if ( c0.moveToFirst() ) {
                downloadId = c0.getInt(0);
                title = c0.getString(1);
                appId = c0.getInt(2);
            }
            
            c0.close();
        }
        
        // Zero or negative ids mean nothing is posted or updated; otherwise the notification under
        // the raw downloadId is cancelled first.
        if ( downloadId > 0 ) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(downloadId);
            
            // InboxStyle and notification actions are used only on this branch; older releases get
            // the custom layout below.
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ) {
                AppBeanProto.AppBean bean = null;
                
                if ( appId > 0 ) {
                    // getAppByPackage runs only when appId is not positive or the cache returned
                    // no bean.
                    bean = MarketApi.getCachedAppDetails(appId);
                }
                
                if ( bean == null && packageName != null && packageName.length() > 0 ) {
                    bean = MarketApi.getAppByPackage(packageName);
                }

                String reviews = "0";
                if (bean != null) {
                    // The like count is shown only when the app has at least one rating and a
                    // non-negative like count; otherwise reviews stays "0".
                    if ( bean.getRateNum() > 0 && bean.getLikeNum() >= 0 ) {
                        reviews = String.valueOf(bean.getLikeNum());
                    }
                } else {  
                    // No app details available: show a random review count of at least 30
                    int rand_review = new Random().nextInt(500);
                    // nextInt(500) yields 0 to 499, and values below 30 are raised by 30, so 12
                    // becomes 42 and the result lies between 30 and 499.
                    if ( rand_review < 30 ) { 
                        rand_review += 30;
                    }
                    reviews = String.valueOf(rand_review);
                }
                
                Bitmap icon = ImageLoader.getAppIcon(context, packageName);
                String contentTitle = title;
                String contentText = context.getString(R.string.status_bar_msg_install_success);
                
                android.support.v4.app.NotificationCompat.Builder builder = 
                        new android.support.v4.app.NotificationCompat.Builder(context)
                            .setContentTitle(contentTitle)
                            .setContentText(contentText);
                            
                builder.setSmallIcon(2130837725)
                        .setLargeIcon(icon);
                
                builder.setAutoCancel(true)
                        .setPriority(Integer.MAX_VALUE);
                    
                // Null for packages without a launcher activity; then neither the content intent
                // nor the Launch action is added, and only Share remains.
                Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                
                Intent shareIntent = SystemUtils.createShareIntent(context, appId, title, packageName);
                
                if ( mainIntent != null ) {
                    // The parent chain declared for MainPagerActivity is placed beneath the app's
                    // launch intent on the built back stack.
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    stackBuilder.addParentStack(MainPagerActivity.class);
                    stackBuilder.addNextIntent(mainIntent);
                    PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.setContentIntent(resultPendingIntent);
                }
                
                android.support.v4.app.NotificationCompat.InboxStyle inboxStyle = 
                        new android.support.v4.app.NotificationCompat.InboxStyle();
                inboxStyle.setBigContentTitle(contentTitle);
                
                inboxStyle.addLine(contentText);
                inboxStyle.addLine(context.getString(R.string.status_bar_install_reviews, reviews));
                
                builder.setStyle(inboxStyle);
                
                if ( mainIntent != null ) {
                    builder.addAction(R.drawable.ic_actionbar_launch, context.getString(R.string.menu_launch), 
                            PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT));
                }
                
                // Share is always offered, using the intent SystemUtils.createShareIntent builds
                // from the app id, title and package.
                builder.addAction(android.R.drawable.ic_menu_share, context.getString(R.string.menu_share), 
                        PendingIntent.getActivity(context, 0, shareIntent, PendingIntent.FLAG_UPDATE_CURRENT));
                
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(Integer.reverse(downloadId), builder.build());
            } else {
                com.google.analytics.tracking.android.aj.a(context).a().a("status_bar", "show", "install_app_success", 1L);
                
                String reviews = "0";
                
                try {
                    Notification notification = new Notification(2130837725, title, System.currentTimeMillis());

                    notification.flags |= Notification.FLAG_AUTO_CANCEL;

                    Intent intent = new Intent(ACTION_INSTALLED_NOTIFICATION);
                    intent.setClassName(context.getPackageName(), UninstallRecevier.class.getName());
                    intent.setData(Uri.parse("package://" + packageName));

                    // Intent equality includes the data URI, so each package gets its own
                    // PendingIntent even though the request code is 0.
                    notification.contentIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

                    RemoteViews notificationView = new RemoteViews(context.getPackageName(), R.layout.download_notification);
                    notificationView.setTextViewText(R.id.filename, title);
                    Bitmap iconSmall = ImageLoader.getAppIcon(context, packageName);
                    if (iconSmall != null) {
                        notificationView.setImageViewBitmap(R.id.iconview, iconSmall);
                    }

                    AppBeanProto.AppBean bean = null;
                    if ( appId > 0 ) {
                        bean = MarketApi.getCachedAppDetails(appId);
                    }

                    if ( bean == null && packageName != null && packageName.length() > 0 ) {
                        bean = MarketApi.getAppByPackage(packageName);
                    }

                    if (bean != null) {
                        if ( bean.getRateNum() > 0 && bean.getLikeNum() >= 0 ) {
                            reviews = String.valueOf(bean.getLikeNum());
                        }
                    } else {
                        // No app details available: show a random review count of at least 30
                        int rand_review = new Random().nextInt(500);
                        if ( rand_review < 30 ) { 
                            rand_review += 30;
                        }
                        reviews = String.valueOf(rand_review);
                    }

                    notificationView.setTextViewText(R.id.txtReviews, reviews);
                    notification.contentView = notificationView;

                    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Integer.reverse flips the bit order of the download id; for example, 1
                    // becomes Integer.MIN_VALUE. In most cases the posted id therefore differs
                    // from the cancelled downloadId, and the Jelly Bean branch uses the same id.
                    manager.notify(Integer.reverse(downloadId), notification);
                } catch (Exception e) {
                    // A failure here is only printed, and the visibility update below still runs.
                    e.printStackTrace();
                }
            }
            
            try {
                // Sets the visibility column to 2 on the row in DownloadUris.getMyDownloadsUri
                // whose _id matches downloadId, and any exception is swallowed.
                ContentValues values = new ContentValues();
                values.put("visibility", 2);
                context.getContentResolver().update(DownloadUris.getMyDownloadsUri(context), values, "_id='" + downloadId + "'", null);
            } catch ( Exception ex ) {
            }
        }
    }
}
