/*
 * Keeps a per-package download and install record in the AppsStatusProvider content provider,
 * mirrored in the in-memory AppsStatusProvider.statusMap, and runs downloads through
 * DownloadController. downloadApp reads a package's stored status, enqueues an HTTP download
 * through startDownload, and then inserts a new row or rewrites the existing one. pauseDownload,
 * resumeDownload and cancelDownloads later find that row by package and use its appdownloadingid
 * to change or delete the matching entry in the downloads table. Status changes go both to
 * statusMap and to the provider row. refreshPackageInfo and recordInstalledPackage compare or
 * record the version actually installed on the device.
 */
package me.beldavia.utility;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.android.download.DownloadController;
import me.beldavia.android.download.DownloadRequest;
import me.beldavia.android.download.DownloadUris;

public final class AppDownloadManager {
    /**
     * Shared instance. The constructor is private, so downloadApp and the other instance methods,
     * along with the pendingPackage guard, are reached only through this field.
     */
    public static AppDownloadManager instance = new AppDownloadManager();
    /**
     * Column projection that queryAllStatuses returns for full status rows.
     */
    public static final String[] CONTENT_COLUMNS = {
        "_id", "appname", "current_bytes",
        "total_bytes", "path", "apkid", "package", "status",
        "icon", "version", "appdownloadingid", "versioncode", "appdownloadingurl", "signature", "appsrc", "updateversioncode", "updateversionname",
        "lastmodifytime", "apptype", "location", "percent_update"
    };
    // Package currently being handled by downloadApp; guards against starting it twice
    private String pendingPackage = "";

    private AppDownloadManager() {}

    /**
     * Rewrites the existing row whose package equals apkName when a download is restarted. It
     * stores the new download id and target version, sets status to 100, resets progress to 0 of
     * -1 total bytes, and saves state in bds so cancelDownloads can restore it later. No row is
     * inserted. The return value is the number of rows updated, which is 0 when the package has no
     * row.
     */
    private static int updateDownloadRecord(Context context, int appId, String appName, String apkName, String url, String icon, String apkversion, int versionCode, long downloadId, String appSign, int state) {
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("appname", appName);
        contentvalues.put("appdownloadingurl", url);
        // A null icon is stored as an empty string rather than SQL NULL.
        contentvalues.put("icon", icon == null ? "" : icon);
        contentvalues.put("updateversionname", apkversion);
        contentvalues.put("updateversioncode", Integer.valueOf(versionCode));
        contentvalues.put("appdownloadingid", Long.valueOf(downloadId));
        contentvalues.put("status", 100);
        contentvalues.put("bds", Integer.valueOf(state));
        contentvalues.put("apkid", Integer.valueOf(appId));
        contentvalues.put("current_bytes", Integer.valueOf(0));
        contentvalues.put("total_bytes", Integer.valueOf(-1));
        contentvalues.put("signature", appSign);
        return context.getContentResolver().update(AppsStatusProvider.getContentUri(context), contentvalues, "package=?", new String[] { apkName });
    }

    /**
     * Returns the status stored in the package's first row. It returns 0 when there is no row, the
     * cursor is null, or the query or read throws, and downloadApp treats 0 as "no record" and
     * starts a fresh download.
     */
    public static int queryDownloadStatus(Context context, String packageName) {
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(AppsStatusProvider.getContentUri(context), new String[] {
                "status"
            }, "package=?", new String[] { packageName }, null);
            // Each early return closes the cursor itself, because the finally below covers only
            // the read.
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
                return 0;
            }
            if (cursor.getCount() <= 0) {
                cursor.close();
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        }
        try {
            return cursor.getInt(0);
        } catch (Exception exception) {
            return 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Enqueues a download titled with appName and returns the id from DownloadController.enqueue.
     * It returns -1 when anything throws, including a VerifyError. Callers treat only ids above 0
     * as success.
     */
    private static long startDownload(Context context, String appName, String url)
    {
        long l = -1L;
        try
        {
            DownloadController controller = DownloadController.getInstance(context, context.getContentResolver(), context.getPackageName());
            DownloadRequest downloadrequest = new DownloadRequest(Uri.parse(url));
            downloadrequest.setTitle(appName);
            l = controller.enqueue(context, downloadrequest);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        catch (VerifyError verifyerror)
        {
            verifyerror.printStackTrace();
        }
        return l;
    }

    /**
     * Returns a cursor over every status row with CONTENT_COLUMNS, or null if the query throws.
     * The caller owns the cursor and must close it.
     */
    public static Cursor queryAllStatuses(Context context)
    {
        Cursor cursor;
        try
        {
            cursor = context.getContentResolver().query(AppsStatusProvider.getContentUri(context), CONTENT_COLUMNS, null, null, null);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            cursor = null;
        }
        return cursor;
    }

    public static Cursor queryAppsStatus(Context context)
    {
        return queryAllStatuses(context);
    }

    /**
     * Sets the status in statusMap and in the provider row. If the package has no row, the update
     * matches nothing, but statusMap still holds the new value.
     */
    public static void updateStatus(Context context, String packageName, int status)
    {
        AppsStatusProvider.statusMap.put(packageName, status);
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("status", Integer.valueOf(status));
        context.getContentResolver().update(AppsStatusProvider.getContentUri(context), contentvalues, "package=?", new String[] { packageName });
    }

    /**
     * Inserts contentvalues only when no row already has this package. The method is synchronized
     * on the manager, so two calls through the same instance cannot both see zero rows and both
     * insert. A null cursor means nothing is inserted.
     */
    private synchronized void insertIfAbsent(Context context, ContentValues contentvalues, String packageName)
    {
        Cursor cursor = context.getContentResolver().query(AppsStatusProvider.getContentUri(context), new String[] {
            "_id"
        }, "package =?", new String[] { packageName }, null);
        if (cursor != null)
        {
            if (cursor.getCount() == 0)
            {
                context.getContentResolver().insert(AppsStatusProvider.getContentUri(context), contentvalues);
            }
            cursor.close();
        }
    }

    public static void openPlayStore(Context context, String url)
    {
        String s = (new StringBuilder(String.valueOf(url))).append("&referrer=utm_source%3DSampleStore%26utm_medium%3DDownload%26utm_campaign%3DPromoteDownload").toString();
        Intent intent;
        try
        {
            intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
            intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
            // NEW_TASK is set on both paths because context need not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            // The fallback drops the explicit class so any app that handles the URI can open it.
            // An exception from this second launch propagates to the caller.
            intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Builds the market details URI for the package and routes it through openPlayStore, so the
     * referrer is appended as well.
     */
    public static void openMarketDetails(Context context, String packageName)
    {
        openPlayStore(context, "market://details?id=" + packageName);
    }

    /**
     * For each row of the package, writes status 800 to statusMap and to the provider, then sets
     * control to 1 on the downloads row whose _id is the stored appdownloadingid. A null or empty
     * package does nothing. Exceptions are printed, and the cursor is closed in every case.
     */
    public static void pauseDownload(Context context, String packageName) {
        if (packageName != null && packageName.length() != 0) {
            String s = "package=?";
            String[] args = new String[] { packageName };
            Cursor cursor = context.getContentResolver().query(AppsStatusProvider.getContentUri(context), new String[] {
                "bds", "appdownloadingid"
            }, s, args, null);
            if (cursor != null)
            {
                try
                {
                    while (cursor.moveToNext()) {
                        cursor.getInt(0);
                        int k = cursor.getInt(1);
                        AppsStatusProvider.statusMap.put(packageName, 800);
                        ContentValues contentvalues = new ContentValues();
                        contentvalues.put("status", Integer.valueOf(800));
                        // This update uses the package selection, so every row of the package is
                        // rewritten on each pass of the loop.
                        context.getContentResolver().update(AppsStatusProvider.getContentUri(context), contentvalues, s, args);
                        ContentValues contentvalues1 = new ContentValues();
                        contentvalues1.put("control", Integer.valueOf(1));
                        // The id is read as an int and placed inside quotes in the selection; for
                        // example, id 42 gives _id='42'.
                        context.getContentResolver().update(DownloadUris.getMyDownloadsUri(context), contentvalues1, "_id='" + k + "'", null);
                    }
                    return;
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
                finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Mirrors pauseDownload with status 100 in statusMap and the provider, and control 0 on the
     * linked downloads row.
     */
    public static void resumeDownload(Context context, String packageName) {
        if (packageName != null && packageName.length() != 0) {
            String s = "package=?";
            String[] args = new String[] { packageName };
            Cursor cursor = context.getContentResolver().query(AppsStatusProvider.getContentUri(context), new String[] {
                "bds", "appdownloadingid"
            }, s, args, null);
            if (cursor != null)
            {
                try
                {
                    while (cursor.moveToNext()) {
                        cursor.getInt(0);
                        int k = cursor.getInt(1);
                        AppsStatusProvider.statusMap.put(packageName, 100);
                        ContentValues contentvalues = new ContentValues();
                        contentvalues.put("status", Integer.valueOf(100));
                        context.getContentResolver().update(AppsStatusProvider.getContentUri(context), contentvalues, s, args);
                        ContentValues contentvalues1 = new ContentValues();
                        contentvalues1.put("control", Integer.valueOf(0));
                        context.getContentResolver().update(DownloadUris.getMyDownloadsUri(context), contentvalues1, "_id='" + k + "'", null);
                    }
                    return;
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
                finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * When the package has at least one row, removes it from statusMap and sets status 700 with
     * the current time as lastmodifytime. With no row, nothing changes and no row is created.
     */
    public static void markInstalled(Context context, String packageName) {
        if (packageName != null && packageName.length() != 0) {
            String s = "package=?";
            String[] args = new String[] { packageName };
            // The null projection fetches every column, but only the existence of a first row is
            // used.
            Cursor cursor = context.getContentResolver().query(AppsStatusProvider.getContentUri(context), null, s, args, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        AppsStatusProvider.statusMap.remove(packageName);
                        ContentValues contentvalues = new ContentValues();
                        contentvalues.put("status", Integer.valueOf(700));
                        contentvalues.put("lastmodifytime", Long.valueOf(System.currentTimeMillis()));
                        context.getContentResolver().update(AppsStatusProvider.getContentUri(context), contentvalues, s, args);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Posts a ToastRunnable to the UI thread, so it can be called from any thread. When context is
     * not an Activity, the cast throws, the exception is printed, and no toast appears.
     */
    private void showToast(Context context, String msg)
    {
        try
        {
            ((Activity)context).runOnUiThread(new ToastRunnable(this, context, msg));
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Inserts a row describing the package as installed on the device, with status 600, appsrc 2,
     * and its label, version and install location, unless a row for it already exists. A package
     * that is not installed raises NameNotFoundException, which is printed, and nothing is
     * written.
     */
    private void recordInstalledPackage(Context context, String packageName) {
        try {
            ContentValues app = new ContentValues();
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 1);
            app.put("appname", pi.applicationInfo.loadLabel(pm).toString());
            app.put("package", packageName);
            app.put("version", pi.versionName);
            app.put("versioncode", pi.versionCode);
            app.put("status", 600);
            app.put("appsrc", 2);
            app.put("lastmodifytime", System.currentTimeMillis());
            // system apps get type 0, others 1
            app.put("apptype", (pi.applicationInfo.flags & 1) > 0 ? 0 : 1);
            app.put("location", SystemUtils.getInstallLocation(context, pi));
            insertIfAbsent(context, app, packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (VerifyError e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts or reports on a download for packageName and returns a code. It returns -3 when
     * packageName or url is null, the URL has no scheme, or the scheme is neither http nor market.
     * It returns -2 after handing a market URL to openPlayStore, and -1 when the same package is
     * already being handled. Otherwise it returns the status stored before this call. Only the
     * exact scheme http is downloaded, so an https URL shows "Download failed" and returns -3.
     */
    public final int downloadApp(Context context, int appId, String appName, String packageName, String url, String icon, String version, int versionCode, String signature)
    {
        int status = -3;
        if (context == null) {
            throw new NullPointerException();
        }
        if (packageName != null && url != null) {
            String scheme = Uri.parse(url).getScheme();
            if (scheme == null) {
                status = -3;
            } else if (scheme.equals("http")) {
                String checkedScheme = Uri.parse(url).getScheme();
                if (checkedScheme == null || !checkedScheme.equals("http")) {
                    throw new IllegalArgumentException("Can only download HTTP URIs: " + url);
                }
                // pendingPackage is set before the lookup and cleared after the switch. A call for
                // the same package made while another call is still inside this block therefore
                // returns -1 instead of starting a second download.
                if (pendingPackage.equals(packageName)) {
                    status = -1;
                } else {
                    pendingPackage = packageName;
                    // The stored status chooses the action. 0 comes from queryDownloadStatus when
                    // there is no row or the lookup failed.
                    status = queryDownloadStatus(context, packageName);
                    switch (status) {
                        // With no record, the download is enqueued and, on success, a new row is
                        // inserted with status 100 and bds 0. bds 0 makes cancelDownloads delete
                        // this row rather than restore it.
                        case 0: {
                            long downloadId = startDownload(context, appName, url);
                            if (downloadId > 0L) {
                                // Either branch leaves statusMap mapping the package to 100, set
                                // before the provider row is written.
                                if (AppsStatusProvider.statusMap.contains(packageName)) {
                                    AppsStatusProvider.statusMap.replace(packageName, Integer.valueOf(100));
                                } else {
                                    AppsStatusProvider.statusMap.put(packageName, 100);
                                }
                                ContentValues app = new ContentValues();
                                app.put("appname", appName);
                                app.put("package", packageName);
                                app.put("appdownloadingurl", url);
                                app.put("icon", icon == null ? "" : icon);
                                app.put("version", version);
                                app.put("versioncode", versionCode);
                                app.put("updateversionname", version);
                                app.put("updateversioncode", versionCode);
                                app.put("appdownloadingid", downloadId);
                                app.put("status", 100);
                                app.put("apkid", appId);
                                app.put("bds", 0);
                                app.put("appsrc", 0);
                                context.getContentResolver().insert(AppsStatusProvider.getContentUri(context), app);
                                break;
                            }
                            showToast(context, "Download failed");
                            break;
                        }
                        // Statuses 100 and 200, and likewise 300, 400 and 600 below, only show a
                        // message. Nothing is enqueued or written.
                        case 100:
                        case 200:
                            showToast(context, context.getString(me.beldavia.lite.android.R.string.update_state_waitting_to_start_download));
                            break;
                        case 300:
                        case 400:
                            showToast(context, context.getString(me.beldavia.lite.android.R.string.update_install));
                            break;
                        // A stored status of 500 (or 700 in the case below) reuses the existing
                        // row through updateDownloadRecord, which saves that status in bds. For
                        // example, cancelling a download restarted from status 700 puts 700 back
                        // and sets appdownloadingid to -1.
                        case 500: {
                            long downloadId = startDownload(context, appName, url);
                            if (downloadId > 0L) {
                                if (AppsStatusProvider.statusMap.contains(packageName)) {
                                    AppsStatusProvider.statusMap.replace(packageName, Integer.valueOf(100));
                                } else {
                                    AppsStatusProvider.statusMap.put(packageName, 100);
                                }
                                updateDownloadRecord(context, appId, appName, packageName, url, icon, version, versionCode, downloadId, signature, 500);
                                break;
                            }
                            showToast(context, "Download failed");
                            break;
                        }
                        case 600:
                            showToast(context, context.getString(me.beldavia.lite.android.R.string.update_install));
                            break;
                        // Same path as 500, but 700 is recorded in bds.
                        case 700: {
                            long downloadId = startDownload(context, appName, url);
                            if (downloadId > 0L) {
                                if (AppsStatusProvider.statusMap.contains(packageName)) {
                                    AppsStatusProvider.statusMap.replace(packageName, Integer.valueOf(100));
                                } else {
                                    AppsStatusProvider.statusMap.put(packageName, 100);
                                }
                                updateDownloadRecord(context, appId, appName, packageName, url, icon, version, versionCode, downloadId, signature, 700);
                                break;
                            }
                            showToast(context, "Download failed");
                            break;
                        }
                        // Any other stored status, such as the 800 written by pauseDownload, does
                        // nothing and is returned unchanged.
                        default:
                            break;
                    }
                    // Cleared after the switch so the package can be requested again.
                    // cancelDownloads also clears it.
                    pendingPackage = "";
                }
            } else if (scheme.equals("market")) {
                openPlayStore(context, url);
                status = -2;
            } else {
                showToast(context, "Download failed");
            }
        } else {
            status = -3;
        }
        return status;
    }

    /**
     * For any package other than this app's own, marks it 600 in statusMap, then compares the
     * update version stored in its row with the version installed on the device. item is the
     * caller's ContentValues. It is filled with the installed version, a new status or cleared
     * update fields, and the current time, then written to the row. With no row or a null cursor,
     * recordInstalledPackage inserts a fresh row instead.
     */
    public final void refreshPackageInfo(Context context, ContentValues item, String packageName)
    {
        if (!context.getPackageName().equals(packageName))
        {
            AppsStatusProvider.statusMap.put(packageName, 600);
            Cursor cursor = context.getContentResolver().query(AppsStatusProvider.getContentUri(context), new String[] {
                "updateversionname", "updateversioncode"
            }, "package =?", new String[] { packageName }, null);
            if (cursor != null)
            {
                try
                {
                    if (cursor.moveToFirst())
                    {
                        int remoteVersionCode = cursor.getInt(1);
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 1);
                        item.put("version", packageInfo.versionName);
                        item.put("versioncode", Integer.valueOf(packageInfo.versionCode));
                        // A newer stored update marks the package 500 again; for example, a stored
                        // updateversioncode of 12 against installed 10. At 10 or less, the update
                        // columns are blanked and the status is whatever item already holds.
                        if (remoteVersionCode > packageInfo.versionCode)
                        {
                            AppsStatusProvider.statusMap.put(packageName, 500);
                            item.put("status", Integer.valueOf(500));
                        } else
                        {
                            item.put("updateversioncode", "");
                            item.put("updateversionname", "");
                        }
                        item.put("lastmodifytime", Long.valueOf(System.currentTimeMillis()));
                        context.getContentResolver().update(AppsStatusProvider.getContentUri(context), item, "package=?", new String[] { packageName });
                    } else
                    {
                        recordInstalledPackage(context, packageName);
                    }
                }
                catch (Exception exception)
                {
                    // Failures, such as the package no longer being installed, are printed, and
                    // the row is left as it was.
                    System.out.println(exception.getMessage());
                }
                finally {
                    cursor.close();
                }
            } else
            {
                recordInstalledPackage(context, packageName);
            }
        }
    }

    /**
     * Cancels every download recorded for the package and clears pendingPackage so downloadApp
     * accepts the package again. A bds of 500 or 700, set by updateDownloadRecord, restores that
     * status and sets appdownloadingid to -1 while keeping the row. Any other bds, such as 0 from
     * a fresh insert, deletes the row and drops the package from statusMap. Either way, the linked
     * downloads row is deleted. The cursor is closed even if a step throws, and the exception then
     * propagates.
     */
    public final void cancelDownloads(String packageName, Context context) {
        if (packageName != null && packageName.length() != 0) {
            pendingPackage = "";
            String s = "package=?";
            String[] args = new String[] { packageName };
            Cursor cursor = context.getContentResolver().query(AppsStatusProvider.getContentUri(context), new String[] {
                "bds", "appdownloadingid"
            }, s, args, null);
            if (cursor != null)
                try {
                    while (cursor.moveToNext()) {
                        int i = cursor.getInt(0);
                        int j = cursor.getInt(1);
                        if (i == 500 || i == 700) {
                            if (AppsStatusProvider.statusMap.contains(packageName)) {
                                AppsStatusProvider.statusMap.replace(packageName, Integer.valueOf(i));
                            } else {
                                AppsStatusProvider.statusMap.put(packageName, i);
                            }
                            ContentValues app = new ContentValues();
                            app.put("appdownloadingid", -1);
                            app.put("status", i == 500 ? 500 : 700);
                            context.getContentResolver().update(AppsStatusProvider.getContentUri(context), app, s, args);
                        } else {
                            AppsStatusProvider.statusMap.remove(packageName);
                            context.getContentResolver().delete(AppsStatusProvider.getContentUri(context), s, args);
                        }
                        context.getContentResolver().delete(DownloadUris.getMyDownloadsUri(context), "_id='" + j + "'", null);
                    }
                } finally {
                    cursor.close();
                }
        }
    }
}
