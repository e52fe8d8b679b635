/*
 * Keeps process-wide application state in static fields: the Application, storage directories,
 * version code, rooted flag, country code, account name and client id. create() must run first,
 * because it stores the Application that init() and most other methods read; init() then fills in
 * the rest and builds the directories. updateStorageDir() and updateCountryCode() later recompute
 * the directories and the country in place. loadClientInfoAsync() hands work to ClientInfoTask,
 * which reads countryCode and the Application from here.
 */
package me.beldavia.utility;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.adwhirl.AdWhirlManager;
import com.adwhirl.AdWhirlTargeting;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.beldavia.lite.android.MainPagerActivity;
import me.beldavia.lite.android.R;
import me.beldavia.lite.android.service.SyncService;

/**
 * APPLICATION LEVEL TOOLS
 */
public final class AppEnvironment {
    // application
    protected static Application application;

    // storage dir
    public static String cacheDirName = "om_catch";
    /**
     * Null until init() runs; ensureDirectories() and updateStorageDir() dereference it.
     */
    public static File rootDir;
    public static String dataDirName = "data";
    /**
     * dataDir and imagesDir are children of rootDir named by dataDirName and imagesDirName,
     * rebuilt only when rootDir changes.
     */
    public static File dataDir;
    public static String imagesDirName = "images";
    public static File imagesDir;

    // version code
    public static int versionCode = 1;

    // application settings
    public static boolean rooted = false;
    public static String countryCode;
    public static String accountName = "";

    // client info
    public static String clientId = "";

    /**
     * Private, so instances come only from create(); each call replaces the shared static
     * application.
     */
    private AppEnvironment(Application application) {
        AppEnvironment.application = application;
    }

    public static AppEnvironment create(Application application) {
        return new AppEnvironment(application);
    }

    /**
     * Loads client id, settings, version code, storage dirs and account name
     */
    public static void init() {
        // client id
        Pair p = AppConfig.loadClientInfo(application, false);
        clientId = (String)p.first;

        // isRooted
        rooted = PreferenceManager.getDefaultSharedPreferences(application).getBoolean("ROOTED", false);

        // countryCode
        if (Locale.getDefault() != null) {
            countryCode = Locale.getDefault().getCountry();
        }
        // For example, a default locale "en" with no region gives "", which falls back to "EN".
        if (countryCode == null || "".equals(countryCode)) {
            countryCode = "EN";
        }

        // Version Code
        try {
            // On NameNotFoundException versionCode keeps its previous value, which is 1 on the
            // first call.
            versionCode = application.getPackageManager().getPackageInfo(application.getApplicationInfo().packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Storage Dir
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Mounted external storage gives <external>/om_catch; otherwise the app's cache dir
            // itself is the root, with no om_catch level.
            AppEnvironment.rootDir = new File(Environment.getExternalStorageDirectory(), cacheDirName);
        } else {
            AppEnvironment.rootDir = application.getCacheDir();
        }
        // true builds imagesDir and dataDir from the new rootDir; both are null before this call.
        ensureDirectories(true);

        // account manager
        if (Build.VERSION.SDK_INT >= 5) {
            // AccountManager exists from API level 5; below that accountName stays "". The
            // instance only serves to reach the static method.
            AccountManagerHelper helper = new AccountManagerHelper();
            accountName = helper.getFirstAccountName(application);
        }
    }

    // CANCEL PERMANENT NOTIFICATION
    public static void cancelPermanentNotification(Context context) {
        NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id must match the -88888 used by showPermanentNotification, or nothing is removed.
        nm.cancel(-88888);
    }

    // SHOW PERMANENT NOTIFICATION
    public static void showPermanentNotification(Context context, boolean notifyManualAble) {
        // has permanent notification
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

        // notifyManualAble forces display; otherwise the NOTIFICATION_PERMANENT_ABLE preference
        // decides, and it defaults to shown.
        if (notifyManualAble || settings.getBoolean("NOTIFICATION_PERMANENT_ABLE", true)) {
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            // This Notification only carries the icon, ticker and time into the Builder below,
            // whose result replaces it.
            Notification notification = new Notification(R.drawable.icon_status_bar, context.getString(R.string.app_name), System.currentTimeMillis());
            String title = context.getString(R.string.notification_permanent_title);
            String message = context.getString(R.string.notification_permanent_content);

            Intent notificationIntent = new Intent(context.getApplicationContext(), MainPagerActivity.class);
            notificationIntent.putExtra("DEFAULT_PAGE", 1);
            PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, notificationIntent, 0);
            notification = new Notification.Builder(context).setSmallIcon(notification.icon).setTicker(notification.tickerText).setWhen(notification.when).setContentTitle(title).setContentText(message).setContentIntent(contentIntent).build();

            // keep this notification from being cleared by the user
            notification.flags = Notification.FLAG_NO_CLEAR;

            // Notifying with the same id replaces one already shown, so repeated calls keep a
            // single entry.
            notificationManager.notify(-88888, notification);
        }
    }

    /**
     * Same "EN" fallback as init(), but reads the given configuration's locale instead of the
     * default one.
     */
    public static void updateCountryCode(Configuration newConfig) {
        countryCode = newConfig.locale.getCountry();
        if (countryCode == null || "".equals(countryCode)) {
            countryCode = "EN";
        }
    }

    /**
     * With false it reuses the existing imagesDir and dataDir objects, so an earlier true call
     * must have set them; in both cases it creates whichever directories are missing.
     */
    private static void ensureDirectories(boolean updateChildDirs) {
        // init storage dirs
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        if (updateChildDirs) {
            imagesDir = new File(rootDir, imagesDirName);
        }
        if (!imagesDir.exists()) {
            imagesDir.mkdirs();
        }
        if (updateChildDirs) {
            dataDir = new File(rootDir, dataDirName);
        }
        if (!dataDir.exists()) {
            dataDir.mkdirs();
        }
    }

    /**
     * Example: rootDir is /mnt/sdcard/om_catch and the card is unmounted, so rootDir becomes the
     * cache dir and images and data are rebuilt under it. If the root is unchanged, only missing
     * directories are recreated.
     */
    public static void updateStorageDir() {
        boolean updateChildDirs = false;

        // Storage Dir
        String state = Environment.getExternalStorageState();

        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File externalStorageDir = Environment.getExternalStorageDirectory();
            // The comparison is on path strings, so the same directory written differently counts
            // as a change.
            if (!rootDir.getAbsolutePath().equals(externalStorageDir.getAbsolutePath() + "/" + cacheDirName)) {
                rootDir = new File(externalStorageDir, cacheDirName);
                updateChildDirs = true;
            }
        } else {
            if (!rootDir.getAbsolutePath().equals(application.getCacheDir().getAbsolutePath())) {
                rootDir = application.getCacheDir();
                updateChildDirs = true;
            }
        }

        ensureDirectories(updateChildDirs);
    }

    public static void startSyncService() {
        Intent serviceIntent = new Intent("android.intent.action.SYNC", null, application, SyncService.class);
        application.startService(serviceIntent);
    }

    /**
     * An instance method, so it needs the object from create(). shutdown() lets the queued task
     * finish, then ends the thread; this call returns without waiting.
     */
    public final void loadClientInfoAsync() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new ClientInfoTask(this));
        executor.shutdown();
    }

    /**
     * Unlike init(), which reads the ROOTED preference, this recomputes the flag through AppConfig
     * and overwrites the field.
     */
    public static boolean refreshRooted() {
        rooted = AppConfig.checkRooted("");
        return rooted;
    }

    public static void configureAdWhirl() {
        // 45 * 1000 gives a 45000 ms config expiry.
        AdWhirlManager.setConfigExpireTimeout(45 * 1000l);

        AdWhirlTargeting.setTestMode(false);
    }
}
