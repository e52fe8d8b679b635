/*
 * Static helpers for package, device and display information, share intents and root commands. The
 * one piece of shared state is the BELDAVIA preferences: getDeviceUuid keeps an id under GUID and
 * a timestamp under uuid_time, generating the id from telephony and ANDROID_ID hashes and handing
 * a stored id that is not 36 characters to GuidSaveTask, and buildDeviceInfo reads that id.
 * getInstallLocation combines package flags with the target's manifest read by
 * readManifestInstallLocation. installApkSilently builds a pm command and runs it through
 * runRootCommand, which, like runAsRoot, drives an su process through its standard input.
 */
package me.beldavia.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import org.xmlpull.v1.XmlPullParser;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import me.beldavia.api2.MarketApi;
import me.beldavia.client.image.ImageLoader;
import me.beldavia.model.DeviceInfo2;

public final class SystemUtils {
    /**
     * The current location comes from the external-storage flag on FROYO and later, and from the
     * APK path prefix before that; it is 0, or PREFER_EXTERNAL when external. That value is
     * returned when the manifest allows moving under the rule below, otherwise 4. Example: a
     * non-system app on external storage whose manifest says preferExternal gives PREFER_EXTERNAL;
     * a manifest without installLocation reads as INTERNAL_ONLY and gives 4.
     */
    public static int getInstallLocation(Context context, PackageInfo pkg) {
        int installLocation = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            if ((pkg.applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0) {
                installLocation = PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL;
            }
        } else {
            String path = pkg.applicationInfo.sourceDir;
            if (path.startsWith("/mnt") || path.startsWith("/sdcard")) {
                installLocation = PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL;
            }
        }
        ApplicationInfo pInfo = pkg.applicationInfo;
        int manifestLoc = SystemUtils.readManifestInstallLocation(context, pInfo.packageName);
        // Movable apps report where they currently live; system apps only when already on external storage
        if ((manifestLoc == PackageInfo.INSTALL_LOCATION_AUTO
                || manifestLoc == PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL)
                && ((pInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0 || installLocation != 0)) {
            return installLocation;
        }
        return 4;
    }

    /**
     * Opens the other package's compiled AndroidManifest.xml through a package context and walks
     * its tokens. Attribute values 0, 1 and 2 map to AUTO, INTERNAL_ONLY and PREFER_EXTERNAL. A
     * lookup failure or a non-numeric value ends in the catch and gives INTERNAL_ONLY.
     */
    private static int readManifestInstallLocation(Context context, String pkgName) {
        try {
            Context otherPkg = context.createPackageContext(pkgName, 0);
            AssetManager assets = otherPkg.getAssets();
            XmlResourceParser xml = assets.openXmlResourceParser("AndroidManifest.xml");

            int eventType = xml.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (xml.getName().matches("manifest")) {
                            for (int i = 0; i < xml.getAttributeCount(); i++) {
                                if (xml.getAttributeName(i).matches("installLocation")) {
                                    switch (Integer.parseInt(xml.getAttributeValue(i))) {
                                        case 0:
                                            return PackageInfo.INSTALL_LOCATION_AUTO;
                                        case 1:
                                            return PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY;
                                        case 2:
                                            return PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL;
                                        default:
                                            break;
                                    }
                                }
                            }
                        } else {
                            // If the manifest tag has no usable installLocation, the scan reaches
                            // the next start tag and lands here, returning 1, the same value as
                            // INTERNAL_ONLY.
                            return 1;
                        }
                        break;
                    default:
                        break;
                }
                eventType = xml.nextToken();
            }
        } catch (Exception e) {

        }

        return PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY;
    }

    /**
     * Scans every contact and queries that contact's email rows, so the cost grows with the number
     * of contacts times their addresses. Returns the first contact id whose address matches
     * emailAddr ignoring case. Returns -1 when the contacts cursor is null or empty, or when
     * nothing matches.
     */
    public static long findContactIdByEmail(Activity activity, String emailAddr) {
        Cursor cursor = activity.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        if (cursor == null || cursor.getCount() == 0) {
            return -1;
        }
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor emails = null;
            try {
                emails = activity.getContentResolver().query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = " + contactId,
                        null,
                        null);
                if (emails != null) {
                    while (emails.moveToNext()) {
                        String email = emails.getString(emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                        // A null address throws here; the catch prints it and the scan moves on to
                        // the next contact.
                        if (email.equalsIgnoreCase(emailAddr)) {
                            return Long.valueOf(contactId);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (emails != null) {
                    emails.close();
                }
            }
            cursor.moveToNext();
        }
        return -1;
    }

    /**
     * Builds a chooser with one ACTION_SEND text intent per installed handler, each aimed at its
     * own package. When appId is above 0, the link text is built from the id, otherwise from
     * appSrc. Returns null when nothing handles text/plain, when every handler is filtered out, or
     * when createChooser returns null.
     */
    public static Intent createShareIntent(Context context, int appId, String appName, String appSrc) {
        String subject = context.getString(2131427565);
        String text;
        if (appId > 0) {
            text = context.getString(2131427568, appId);
        } else {
            text = context.getString(2131427599, appSrc);
        }
        String title = context.getString(2131427567, appName, text);
        String body = context.getString(2131427566, appName, text);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> installedApps = pm.queryIntentActivities(intent, 0);
        if (!installedApps.isEmpty()) {
            List<Intent> targets = new ArrayList<Intent>();
            for (ResolveInfo info : installedApps) {
                Intent targetShareIntent = new Intent(Intent.ACTION_SEND);
                targetShareIntent.setType("text/plain");
                ActivityInfo activityInfo = info.activityInfo;
                // Handlers whose package or activity name contains bluetooth get no entry.
                if (activityInfo.packageName.contains("bluetooth") || activityInfo.name.contains("bluetooth")) {
                    continue;
                }

                // These are substring tests. A package containing gm or an activity name
                // containing mail gets the long body. A package containing zxing gets only the
                // link text. Every other handler gets the title as its text.
                if (activityInfo.packageName.contains("gm") || activityInfo.name.contains("mail")) {
                    targetShareIntent.putExtra(Intent.EXTRA_TITLE, title);
                    targetShareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    targetShareIntent.putExtra(Intent.EXTRA_TEXT, body);
                } else if (activityInfo.packageName.contains("zxing")) {
                    targetShareIntent.putExtra(Intent.EXTRA_TEXT, text);
                } else {
                    targetShareIntent.putExtra(Intent.EXTRA_TITLE, title);
                    targetShareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    targetShareIntent.putExtra(Intent.EXTRA_TEXT, title);
                }
                targetShareIntent.setPackage(activityInfo.packageName);
                targets.add(targetShareIntent);
            }

            if (targets.size() == 0) {
                return null;
            }
            // The first target is removed to become the chooser's main intent, so it is not
            // repeated in the extra intents below.
            Intent chooserIntent = Intent.createChooser(targets.remove(0), context.getString(2131427564));
            if (chooserIntent == null) {
                return null;
            }

            // Add additional intents if available
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.toArray(new Parcelable[]{}));
            return chooserIntent;
        } else {
            return null;
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, and HALF_DOWN rounds down only on an
     * exact tie, so 1.25 becomes "1.2".
     */
    private static String formatOneDecimal(double number) {
        BigDecimal bg = new BigDecimal(number);
        return bg.setScale(1, BigDecimal.ROUND_HALF_DOWN).toString();
    }

    /**
     * Picks the largest unit (powers of 1024) not above i and prints one decimal. Example: 1536
     * gives 1536/1024 = 1.5, so "1.5KB"; 5000000 gives 4.768..., so "4.8MB". Sizes below 1024,
     * including 0 and negatives, give an empty string.
     */
    public static String formatFileSize(long i) {
        int K = 1024;
        int M = K * K;
        int G = K * M;
        StringBuffer sb = new StringBuffer();
        if (i >= G) {
            sb.append(String.valueOf(formatOneDecimal((double) i / (double) G)))
                    .append("GB");
        } else if (i >= M) {
            sb.append(String.valueOf(formatOneDecimal((double) i / (double) M)))
                    .append("MB");
        } else if (i >= K) {
            sb.append(String.valueOf(formatOneDecimal((double) i / (double) K)))
                    .append("KB");
        } else {
            return "";
        }
        return sb.toString();
    }

    /**
     * Each call builds a new ImageLoader and sets the default image before init runs. A stub id of
     * 0 or less leaves the loader's own default in place.
     */
    public static ImageLoader createImageLoader(Context context, int stub_id) {
        ImageLoader imgLoader = new ImageLoader(context);
        if (stub_id > 0) {
            imgLoader.setDefaultImage(stub_id);
        }
        imgLoader.init();
        return imgLoader;
    }

    /**
     * Delegates to createImageLoader, so it returns a fresh loader on every call.
     */
    public static ImageLoader getImageLoader(Context context, int stub_id) {
        return createImageLoader(context, stub_id);
    }

    /**
     * Returns a Pair of the id (first) and its timestamp text. A stored 36-character id is kept,
     * and a missing uuid_time is stamped with the current time. An empty id is generated and
     * stored with the current time at once. For any other length, a fresh id is returned, and
     * GuidSaveTask reports and stores it, so the timestamp returned is the previously stored one,
     * or "-1" if there is none.
     */
    public static Pair getDeviceUuid(Context context) {
        SharedPreferences pref = context.getSharedPreferences("BELDAVIA", Activity.MODE_PRIVATE);
        String uuid = pref.getString("GUID", "");
        String uuid_ts;

        if (uuid != null && !"".equals(uuid)) {
            if (uuid.length() != 36) {
                String tmp = uuid;
                uuid = generateDeviceUuid(context);
                (new GuidSaveTask(context, tmp, uuid)).execute();
                uuid_ts = pref.getString("uuid_time", "-1");
            } else {
                uuid_ts = pref.getString("uuid_time", "-1");
                if (uuid_ts == null || "-1".equals(uuid_ts)) {
                    uuid_ts = String.valueOf(System.currentTimeMillis());
                    pref.edit().putString("uuid_time", uuid_ts).commit();
                }
            }
        } else {
            uuid = generateDeviceUuid(context);
            uuid_ts = String.valueOf(System.currentTimeMillis());
            pref.edit().putString("GUID", uuid).putString("uuid_time", uuid_ts).commit();
        }

        return new Pair(uuid, uuid_ts);
    }

    /**
     * Copies the whole stream into filePath, creating or overwriting the file, and closes both
     * streams on success. Any failure is printed and swallowed; the method returns normally either
     * way.
     */
    public static void copyStreamToFile(InputStream inputStream, String filePath) {
        try {
            OutputStream output = new FileOutputStream(filePath);

            /**
             * Copy the input stream into the file in 1 KB chunks.
             */
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at the end of the stream and may fill less than the whole buffer, so
            // only the bytes actually read are written.
            while ((read = inputStream.read(buffer, 0, 1024)) != -1) {

                /**
                 * Now write the data into the output file.  Save locally.
                 */
                output.write(buffer, 0, read);
            }
            inputStream.close();
            // Close the output streams
            output.flush();

            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the decimal String.hashCode of the package's first signature in char form with
     * sign, ignoring case. Returns false only on a mismatch. A missing package, no signatures, or
     * a null or empty sign all give true. Example: if the hash is -1234, sign must be "-1234".
     */
    public static boolean checkSignature(Context ctx, String packageName, String sign) {
        PackageManager pm = ctx.getPackageManager();
        boolean ret = true;
        try {
            PackageInfo pkgInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (null != pkgInfo) {
                Signature[] signs = pkgInfo.signatures;
                if (null != signs && signs.length != 0 && signs[0] != null && null != sign && sign.length() != 0) {
                    if (!(String.valueOf(signs[0].toCharsString().hashCode()).equalsIgnoreCase(sign))) {
                        ret = false;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Rejects null strings and any with spaces or newlines, and Uri.parse must find a scheme. The
     * first dot, if there is one, needs at least two characters after it. When there is a colon
     * and no earlier dot, every character before the colon must be an ASCII letter. When a dot
     * comes before the colon, two digits must follow the colon.
     */
    public static boolean isValidUrl(String urlString) {
        boolean isValid = false;
        if (urlString != null && urlString.indexOf((int) ' ') < 0 && urlString.indexOf('\n') < 0) {
            Uri uri = Uri.parse(urlString);
            if (uri.getScheme() != null) {

                int dotIndex = urlString.indexOf('.');
                if (dotIndex < (int)urlString.length()-2) {
                    int colonIndex = urlString.indexOf(':');
                    if (dotIndex >= 0 || colonIndex >= 0) {
                        isValid = true;
                        if (colonIndex >= 0) {
                            if (dotIndex < 0 || dotIndex > colonIndex) {
                                char ch;
                                for (int i = 0; i < colonIndex; i++) {
                                    ch = urlString.charAt(i);
                                    if (!((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z'))) {
                                        isValid = false;
                                        break;
                                    }
                                }
                            } else {

                                // Example: "host.com:80" has its dot at 4 and colon at 8, and its
                                // length of 11 leaves two characters, "80", both digits. This
                                // length test keeps charAt in bounds.
                                if (colonIndex < urlString.length()-2) {
                                    char ch;
                                    for (int i = colonIndex + 1; i < colonIndex + 3; i++) {
                                        ch = urlString.charAt(i);
                                        if (ch < '0' || ch > '9') {
                                            isValid = false;
                                            break;
                                        }
                                    }
                                } else {
                                    isValid = false;
                                }
                            }
                        }
                    }
                }

            }
        }
        return isValid;

    }


    /**
     * Fills a DeviceInfo2 with the stored device id, fixed platform and source values, the
     * channel, device name and IMEI, this app's version code, the default locale's country and
     * language, and the SDK level as text. getDeviceUuid may create and save an id as a side
     * effect.
     */
    public static DeviceInfo2 buildDeviceInfo(Context context) {
        DeviceInfo2 diBean = new DeviceInfo2();
        diBean.uid = (String) SystemUtils.getDeviceUuid(context).first;

        diBean.platform = 1;

        diBean.channel = MarketApi.channelId;
        diBean.source = 0;

        diBean.deviceName = Build.DEVICE;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String IMEI = tm.getDeviceId();
            diBean.imei = IMEI;
        } catch (Exception e) {
            // If reading the device id throws, for example without the phone-state permission, the
            // field becomes "isFake"; a null result is stored as null.
            diBean.imei = "isFake";
        }

        try {
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            diBean.regVersion = pkgInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            // -1 marks that this app's own package info could not be read.
            diBean.regVersion = -1;
            e.printStackTrace();
        }

        diBean.regCountry = Locale.getDefault().getCountry();
        diBean.regLanguage = Locale.getDefault().getLanguage();
        diBean.regOs = String.valueOf(Build.VERSION.SDK_INT);
        return diBean;
    }

    /**
     * Starts su, writes cmds and then exit to its standard input, and waits. Returns true only
     * when su exits with 0; any exception, such as su being absent, leaves false. The finally
     * block closes the writer and destroys the process in every case.
     */
    public static boolean runAsRoot(String cmds) {
        boolean retval = false;
        Process suProcess = null;
        DataOutputStream writer = null;
        try {
            suProcess = Runtime.getRuntime().exec("su");

            writer = new DataOutputStream(suProcess.getOutputStream());

            writer.writeBytes(cmds + "\n");
            writer.writeBytes("exit\n");
            writer.flush();
            suProcess.waitFor();
            int suProcessRetval = suProcess.exitValue();
            if (suProcessRetval != 0) {
                retval = false;
            } else {
                retval = true;
            }
        } catch (Exception ex) {
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
                if (suProcess != null) {
                    suProcess.destroy();
                }
            } catch (Exception ex) {
            }
        }
        return retval;
    }

    /**
     * Example: a 1080 by 1920 pixel display gives "1080*1920".
     */
    public static String getScreenResolution(Context c) {
        DisplayMetrics metrics = c.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        String result = String.valueOf(width) + "*" + String.valueOf(height);
        return result;

    }

    /**
     * Like runAsRoot, except that success also needs the first line su prints to equal "Success"
     * ignoring case; an exit code of 0 alone is not enough.
     */
    public static boolean runRootCommand(String command) {
        boolean retval = false;
        Process suProcess = null;

        try {

            suProcess = new ProcessBuilder("su").start();

            DataInputStream osRes = new DataInputStream(suProcess.getInputStream());
            BufferedWriter os = new BufferedWriter(new OutputStreamWriter(suProcess.getOutputStream()), 2048);
            os.write(command);
            os.write("\n");
            os.write("exit\n");
            // Closing stdin after exit gives su end of input before the process is awaited.
            os.close();
            suProcess.waitFor();
            String pmResult = osRes.readLine();
            Log.i("1MobileMarket", "cmd r:" + pmResult);

            if (suProcess.exitValue() != 0) {
                retval = false;
            } else if (pmResult != null && pmResult.equalsIgnoreCase("Success")) {
                retval = true;
            } else {
                retval = false;
            }
        } catch (Exception ex) {
        } finally {
            try {


                if (suProcess != null) {
                    suProcess.destroy();
                }
            } catch (Exception ex) {
            }
        }

        return retval;

    }

    /**
     * Computes the diagonal in inches from the pixel counts and the physical dpi on each axis,
     * rounded half up to one decimal. Example: 1080x1920 at 440 dpi gives about 2.45 and 4.36
     * inches, and sqrt(6.02 + 19.04) ≈ 5.01, so "5.0". Any exception leaves "0".
     */
    public static String getScreenSize(Context context) {
        String screenInches = "0";

        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            mWindowManager.getDefaultDisplay().getMetrics(dm);
            double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
            double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
            double screenInch = Math.sqrt(x + y);

            screenInches = BigDecimal.valueOf(screenInch).setScale(1, RoundingMode.HALF_UP).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return screenInches;
    }


    /**
     * Runs pm install -r, which replaces an already installed package, through sh with the library
     * path set, as root via runRootCommand. apkPath is inserted as is inside the double-quoted sh
     * -c argument.
     */
    public static boolean installApkSilently(String apkPath) {
        String command = "sh -c \"" + "LD_LIBRARY_PATH=/vendor/lib:/system/lib " + "pm install -r " + apkPath + "\"";
        return runRootCommand(command);
    }


    /**
     * Returns this app's own versionCode, or 0 if its package info cannot be read.
     */
    public static int getVersionCode(Context ctx) {
        int versionNum = 0;
        try {
            PackageInfo pkgInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionNum = pkgInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionNum;
    }

    /**
     * The version code, as text, that the client reports to the server.
     */
    public static String getClientVersion(Context ctx) {
        return String.valueOf(getVersionCode(ctx));
    }

    /**
     * The ANDROID_ID hash forms the high 64 bits, and the device id and SIM serial hashes are
     * combined into the low 64 bits, so the same inputs give the same id. toString always produces
     * the 36-character form that getDeviceUuid checks for.
     */
    private static String generateDeviceUuid(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String tmDevice, tmSerial, androidId;
        tmDevice = "";
        try {
            // Prefixing "" turns a null result into the text "null" before hashing; a thrown
            // exception leaves the empty string.
            tmDevice = "" + tm.getDeviceId();
        } catch (Exception e) {
            Log.e("1MobileMarket", "can't getDeviceId");
        }
        tmSerial = "" + tm.getSimSerialNumber();

        androidId = "" + Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        String uuid = deviceUuid.toString();
        return uuid;

    }
}
