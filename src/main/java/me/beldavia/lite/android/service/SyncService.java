/*
 * Runs one background sync pass and holds the helpers it uses. The pass records which apps are on
 * the device, uploads that list and marks apps whose server version code is higher. It then posts
 * an update notification, refreshes remote config, starts the push service, caches the configured
 * icon, refreshes tab data, reports the install or an online ping, adds a launcher shortcut and
 * downloads a newer client when one is offered. Most steps are throttled by timestamps in the
 * "BELDAVIA" preferences. The inventory steps fill `AppsStatusProvider.statusMap` and
 * `BeldaViaApplication.sharedCache`, and the update check later reads both.
 */
package me.beldavia.lite.android.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RemoteViews;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.android.download.DownloadDatabaseHelper;
import me.beldavia.model.AppItem;
import me.beldavia.model.ItemDetail;
import me.beldavia.model.DeviceInfo;
import me.beldavia.model.Metadata;
import me.beldavia.model.ProfileInfo;
import me.beldavia.api2.MarketApi;
import me.beldavia.cache.CacheManager;
import me.beldavia.client.image.ImageLoader;
import me.beldavia.json.DictDomain;
import me.beldavia.json.JsonCollection;
import me.beldavia.lite.android.GamePagerActivity;
import me.beldavia.lite.android.LaunchActivity;
import me.beldavia.lite.android.MyAppsActivity;
import me.beldavia.lite.android.BeldaViaApplication;
import me.beldavia.lite.android.R;
import me.beldavia.lite.android.UpdateNotificationReceiver;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.BasePagerActivity;
import me.beldavia.lite.android.push.PushService;
import me.beldavia.utility.AccountManagerHelper;
import me.beldavia.utility.AppConfig;
import me.beldavia.utility.AppDownloadManager;
import me.beldavia.utility.SystemUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each received intent runs `onHandleIntent` on the IntentService worker thread, so the network
 * and database calls there stay off the main thread.
 */
public class SyncService extends IntentService {
	
	/**
	 * Name of the preferences file that caches tab JSON; the four keys below are the entries
	 * written into it from the "main", "games", "apps" and "featured" arrays.
	 */
	public static String pagerTabsKey = "PAGER_TABS";
	public static String homeTabsKey = "TABS_HOME";
	public static String gamesTabsKey = "TABS_GAMES";
	public static String appsTabsKey = "TABS_APPS";
	public static String featuredTabsKey = "TABS_FEATURED";
	/**
	 * Looked up lazily, only in the notification path for API levels below 16.
	 */
	private NotificationManager notificationManager;
	
	/**
	 * Builds the upload list from the app status table and refreshes the two shared maps along the
	 * way. Columns are read by position: package at 6, version at 11, change time at 17 and status
	 * at 7.
	 */
	private JSONArray collectLocalAppsJson(){
		JSONArray jsonArray = new JSONArray();

		// A null cursor returns an empty array.
		Cursor c = AppDownloadManager.queryAppsStatus(this);
		if( c!= null ) {
			
			// Positions 0 to 499 pass the check, so at most 500 rows are read.
			while (c.moveToNext() && c.getPosition()<500) {
				String pack = c.getString(6);
				int version = c.getInt(11);
				long lastChangeTime = c.getLong(17);
				
				int status = c.getInt(7);
				// The local-version cache is filled only for rows whose status is not 700, 200 or
				// 100; the update check reads this cache.
				if(status!=700  && status!=200 && status!=100) {
					BeldaViaApplication.sharedCache.put(pack, version);
				}
				// Every row with a package name records its status, including the 200 and 100 rows
				// that are left out of the upload.
				if( pack!=null ) {
					AppsStatusProvider.statusMap.put(pack, status);
				}
				
				// Rows with status 200 or 100 are not uploaded.
				if( status!=200 && status!=100 ) {
					JSONObject jsonObj = new JSONObject();
					try {
						jsonObj.put("interName", pack);
						jsonObj.put("interVersion", version);
						// The server receives only a two-value status: 0 for a local status of 700
						// and 1 for any other uploaded status.
						jsonObj.put("status", status==700 ? 0 : 1);
						jsonObj.put("lastChangeTime", lastChangeTime);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// If a put fails, the object is still appended with whatever fields were set
					// before the exception.
					jsonArray.put(jsonObj);
				}
			}
			c.close();
		}
		
		return jsonArray;
	}
	
	/**
	 * Runs the first inventory of launcher-visible apps. It returns null once the "isInited_42"
	 * flag is set, so later callers use `collectLocalAppsJson` instead. Static and synchronized,
	 * so two concurrent callers cannot both insert the same rows before the flag is written.
	 */
	public static synchronized JSONArray initInstalledAppsOnce(Context context){
		SharedPreferences prefs = context.getSharedPreferences("BELDAVIA", 0);

		boolean isInited = prefs.getBoolean("isInited_42", false);
		if(isInited){
			return null;
		}
		
		// Tracks package names already handled, because an app with several launcher activities
		// appears in the query result more than once.
		HashSet<String> pks = new HashSet<String>();
		JSONArray result = new JSONArray();
		
		try{
			
			Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
			mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

			// Only apps with an ACTION_MAIN/CATEGORY_LAUNCHER activity are found, so packages
			// without a launcher entry are never inserted.
			List<ResolveInfo> pkgAppsList = context.getPackageManager().queryIntentActivities(mainIntent, 0);

			// All inserts share one transaction, so an exception in the loop rolls back every row.
			DownloadDatabaseHelper databaseHelper = new DownloadDatabaseHelper(context);
			SQLiteDatabase db = databaseHelper.getWritableDatabase();
			db.beginTransaction();
			try {
			long lastModify = System.currentTimeMillis();
			// The 500 cap counts distinct names added to `pks`, including ones later skipped
			// because lookup fails or they are this app.
			for(int i=0; i<pkgAppsList.size() && pks.size()<500; i++){
				String pkName = pkgAppsList.get(i).activityInfo.packageName;
				// A null name or a name seen before is skipped.
				if(pkName==null || pks.contains(pkName)){
					continue;
				}
				pks.add(pkName);
				
				PackageInfo pi;
				try {
					pi = context.getPackageManager().getPackageInfo(pkName, 0);
				} catch (PackageManager.NameNotFoundException e) {
					continue;
				}
				// 0 for system apps, 1 for user apps
				int appType = (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0? 0: 1;
				// Seeded rows get status 600 and appsrc 0, and every uploaded entry gets status 1.
				String packageName = pi.packageName;
				String title = pi.applicationInfo.loadLabel(context.getPackageManager() ).toString();
				int mVersionCode = pi.versionCode;
				String mVersionName = pi.versionName;
				// This app's own package is never recorded.
				if(context.getPackageName().equals(packageName)){
					continue;
				}
				
				ContentValues cv = new ContentValues();
				cv.put("appname", title);
				cv.put("package", packageName);
				cv.put("version", mVersionName);
				cv.put("versioncode", mVersionCode);
				cv.put("status", 600);
				cv.put("appsrc", 0);
				cv.put("lastmodifytime", lastModify);
				cv.put("apptype", appType);
				cv.put("location", SystemUtils.getInstallLocation(context.getApplicationContext(), pi ));

				// Both shared maps are filled here so the update check in the same sync pass can
				// read them right away.
				if( pi.packageName!=null ) {
					AppsStatusProvider.statusMap.put(pi.packageName, 600);
				}
				BeldaViaApplication.sharedCache.put(pi.packageName, pi.versionCode);
				db.insert("appsstatus", null, cv);
				
				JSONObject jsonObj1 = new JSONObject();
				
				try {
					jsonObj1.put("interName", pi.packageName);
					jsonObj1.put("interVersion", pi.versionCode);
					jsonObj1.put("status", 1);
					jsonObj1.put("lastChangeTime", lastModify);//lastmod
				} catch (JSONException e) {
					e.printStackTrace();
				}
				result.put(jsonObj1);
			}
				// If this line is not reached, `endTransaction` rolls back the inserts.
				db.setTransactionSuccessful();
			} finally {
				// The database is closed only when a transaction is still open, which is the
				// normal path here.
				if(db.inTransaction()){
					db.endTransaction();
					db.close();
				}
			}
			// Observers of the status provider are told to reload after the new rows are
			// committed.
			context.getContentResolver().notifyChange(AppsStatusProvider.getContentUri(context), null);
			
			// The flag is written only after the whole block succeeds. After an exception it stays
			// false, so the next run seeds again, while this run still returns the entries it
			// collected.
			prefs.edit().putBoolean("isInited_42", true).commit();
			pks.clear();
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Sends the legacy launcher "install shortcut" broadcast for the games screen and/or the
	 * my-apps screen. The "duplicate" extra is false, and a preference flag is stored for each
	 * shortcut requested. The flag is written once the broadcast is sent and does not reflect
	 * whether a launcher acted on it.
	 */
	public static void createShortcuts(Context context, boolean isGame, boolean isMyapp){
		SharedPreferences prefs = context.getSharedPreferences("BELDAVIA", 0);
		if( isGame ) {
			//create shortcut: game
	        Intent shortCutActivity = new Intent(Intent.ACTION_MAIN);
	        shortCutActivity.setComponent(new ComponentName(context.getPackageName(),
	        		GamePagerActivity.class.getName()));

			Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
	        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortCutActivity);
	        shortcutintent.putExtra("duplicate", false);
	        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
	        		Intent.ShortcutIconResource.fromContext(context, R.drawable.game_center));
	        String name = context.getString(R.string.btm_nav_games_games);
	        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
	        context.sendBroadcast(shortcutintent);
			prefs.edit().putBoolean("shortcut_game", true).commit();
		}
		if( isMyapp )  {
			//create shortcut: myapps
	        Intent shortCutActivity = new Intent(Intent.ACTION_MAIN);
	        shortCutActivity.setComponent(new ComponentName(context.getPackageName(),
	        		MyAppsActivity.class.getName()));

			Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
	        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortCutActivity);
	        shortcutintent.putExtra("duplicate", false);
	        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
	        		Intent.ShortcutIconResource.fromContext(context, R.drawable.cover_applicate_32x32));
	        String name = context.getString(R.string.required_for_myapps_activities);
	        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
	        context.sendBroadcast(shortcutintent);
			prefs.edit().putBoolean("shortcut_myapps", true).commit();
		}
	}
	
    /**
     * IntentService needs a name for its worker thread.
     */
    public SyncService() {
        super("SyncService");
    }
    
	/**
	 * Shows an icon slot in the legacy notification layout. It uses only a bitmap already held by
	 * `ImageLoader`'s cache and never downloads one.
	 */
	private void setNotificationAppIcon(RemoteViews remoteViews, int viewId, ItemDetail data){
		// The slot is made visible even when no bitmap is found, so it keeps the layout's default
		// image.
		remoteViews.setViewVisibility(viewId, View.VISIBLE);
		Bitmap itemIcon = null;
		// A null or empty icon URL skips the cache lookup.
		if(data.url != null && data.url.length() != 0 ){
			itemIcon = ImageLoader.getCachedBitmap(this.getApplicationContext(), data.url);
			if( itemIcon != null ){
				remoteViews.setImageViewBitmap(viewId, itemIcon);
			}
		}
	}

	/**
	 * Posts the rich update notification used on API 16 and above. Six or more updates get a
	 * big-picture banner and an "update all" action. Fewer updates get a text line listing the
	 * first five names.
	 */
	private void showUpdateNotification(List updates){
		if(updates.size() == 0) {
			return;
		}
		// Sorted by download count, highest first, so the names and banner icons shown are the
		// most downloaded apps.
		Collections.sort(updates, new DescendingComparator());
		boolean isBigStyle = updates.size()>=6;
		String contentTitle = updates.size() + " " + getString(R.string.update_tips);
		String contentText = isBigStyle ? getString(R.string.update_slogan) : "";
		if( !isBigStyle ){
			StringBuilder sb = new StringBuilder();
			// Joins up to five non-empty names. For example, "Maps" and "Mail" build "Maps, Mail,
			// ", and cutting at the last ", " gives "Maps, Mail".
			for( int i=0; i<updates.size() && i<5; i++ ) {
				ItemDetail item = (ItemDetail)updates.get(i);
				String name = item.name;
				if( name!=null && name.length()>0 ) {
					sb.append(name).append(", ");
				}
			}
			contentText = sb.toString();
			// If every name is empty, the builder stays empty and the cut is skipped, because
			// `lastIndexOf` would return -1.
			if( contentText!=null && contentText.length()>0 ) {
				int index = contentText.lastIndexOf(", ");//remove last ", "
				contentText = contentText.substring(0, index);
			}
		}
		NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(this)
				.setContentTitle(contentTitle).setContentText(contentText);

        notifyBuilder.setSmallIcon(R.drawable.ic_stat_notify_update).setLargeIcon(
				BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_pop));
		notifyBuilder.setAutoCancel(true);
		notifyBuilder.setPriority(java.lang.Integer.MAX_VALUE);
		// Tapping the notification sends a broadcast to UpdateNotificationReceiver instead of
		// opening an activity.
		Intent contentIntent = new Intent("me.beldavia.android.UPDATES_NOTIFICATION_OPEN");
        contentIntent.setClassName(
        		getPackageName(), UpdateNotificationReceiver.class.getName());
        notifyBuilder.setContentIntent(
			PendingIntent.getBroadcast(this, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT)
		);
        
		if (isBigStyle)  {
			NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
			bigPictureStyle.setBigContentTitle(contentTitle);
			bigPictureStyle.setSummaryText(contentText);
			bigPictureStyle.bigPicture(createUpdateBanner(updates));
			notifyBuilder.setStyle(bigPictureStyle);

			// The "update all" action opens MyAppsActivity with DEFAULT_PAGE 1. NEW_TASK is added
			// because the intent is started from outside an activity.
			Intent updateIntent = new Intent(this, MyAppsActivity.class);
			updateIntent.setAction("ACTION_FROM_UPDATES_NOTIFICATION");
			updateIntent.putExtra("DEFAULT_PAGE", 1);
			updateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        notifyBuilder.addAction(
				R.drawable.ic_menu_update_all, 
				getString(R.string.update_all), 
				PendingIntent.getActivity(this, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT)
			);
        }
		
		Notification updNoti = notifyBuilder.build();
		// Dismissing the notification is also reported to UpdateNotificationReceiver, under a
		// separate action string.
		Intent deleteIntent = new Intent("me.beldavia.android.UPDATES_NOTIFICATION_DELETE");
		deleteIntent.setClassName(
        		getPackageName(), UpdateNotificationReceiver.class.getName());
		updNoti.deleteIntent = PendingIntent.getBroadcast(this, 0, deleteIntent, 0);
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Uses the same id, -99999, as the legacy path, so a new post replaces the previous update
		// notification.
		mNotificationManager.notify(-99999, updNoti);
	}
	
	/**
	 * Streams a URL into the app's files directory under `fileName` through `openFileOutput`.
	 * Returns true only after the whole body is copied. Any exception is caught and gives false,
	 * and the finally block closes the stream, the input and the connection.
	 */
	private static boolean downloadFile(Context context, String strURL, String fileName){
		FileOutputStream fos = null;
		HttpURLConnection conn = null;
		InputStream is = null;
		try {
			URL url = new URL(strURL);
			conn = (HttpURLConnection) url.openConnection();
			conn.connect();
			// `openFileOutput` takes a bare file name and puts the file under `getFilesDir()`; the
			// caller builds the same path to check for the file.
			fos = context.openFileOutput(fileName, Context.MODE_WORLD_READABLE);
			is = conn.getInputStream();
			byte[] buffer = new byte[1024];
			int len = 0;
			// `read` returns -1 at end of stream, which ends the loop.
			while ((len = is.read(buffer)) > 0) { 
				fos.write(buffer, 0, len);
			}
			return true;
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if( fos!=null ) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if( is!=null ) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if( conn!=null ) {
				conn.disconnect();
			}
		}
		return false;
	}

	/**
	 * Draws up to twelve installed-app icons into a 484x156 strip, then places it on a canvas
	 * whose width is the shorter screen side and whose height is 40+156+130 = 326. Returns null if
	 * anything throws.
	 */
	private Bitmap createUpdateBanner(List updates){
    	DisplayMetrics dm = getResources().getDisplayMetrics();
    	// The shorter side is used, so the banner width does not change with orientation.
    	int width = dm.widthPixels>dm.heightPixels ? dm.heightPixels : dm.widthPixels;
    	Bitmap target = null;
    	
    	try{
    		target = Bitmap.createBitmap(484, 156, Bitmap.Config.ARGB_8888);
    		
    		Canvas canvas = new Canvas(target);
    		PackageManager pm = getPackageManager();
    		// icons are laid out six per row
    		int w=62, h=62, xNormalGap=16, yGap=16,
    				n=0, x=0, y=0, x2=0, y2=0, line=-1;
    		// Layout trace: each icon is 62 px with 16 px gaps. On row 0, x runs 16, 94, 172 … up
    		// to 406, so the sixth icon ends at x 468. Row 0 sits at y 16–78 and row 1 at y
    		// 94–156.
    		for (Iterator iterator = updates.iterator(); iterator.hasNext();) {
    			ItemDetail dd = (ItemDetail) iterator.next();
    			// Every sixth item starts a new row and resets x to the left gap.
    			if( n++%6==0 ) {
    				line++;
    				x = xNormalGap;
    				x2 = x+w;
    				y = yGap * (line+1) + line * h;
    				y2 = y + h;
    			}
    			else {
    				x = x + w + xNormalGap;
    				x2 = x+w;
    			}
				// The thirteenth item moves to row 2 and stops the loop before drawing, so no more
				// than twelve icons appear.
				if ( line==2 ) {
					break;
				}

				// `dd.url` is passed as a package name. An app that is not installed makes
				// `getApplicationIcon` throw NameNotFoundException, which the outer catch turns
				// into a null banner.
				Drawable appIcon = pm.getApplicationIcon(dd.url);
				appIcon.setBounds(x, y, x2, y2);
				appIcon.draw(canvas);
    		}

    		//mix banner header and text.
    		int resultH = 40 + target.getHeight() + 130; 
    		// Bands from top to bottom: a 40 px header, the 156 px icon strip, and a 130 px text
    		// band.
    		Bitmap result = Bitmap.createBitmap(width, resultH, Bitmap.Config.ARGB_8888);
    		Canvas resultCanvas = new Canvas(result);
    		
    		Paint paint = new Paint();
    		paint.setColor(Color.TRANSPARENT);
    		// The header and text bands are painted with Color.TRANSPARENT.
    		resultCanvas.drawRect(0, 0, width, 40, paint);
    		resultCanvas.drawBitmap(target, 0, 40, null);
    		resultCanvas.drawRect(0, 40+target.getHeight(), width, 40+target.getHeight()+130, paint);
    		return result;
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    	return null;
	}
	
	/**
	 * Fetches the init config at most once every 4 hours. The result is written to the config
	 * file, then AppConfig is reloaded, initialised and applied in that order. Returns the
	 * response, or null when throttled or when it is empty.
	 */
	private String refreshConfig() {
		SharedPreferences prefs = getSharedPreferences("BELDAVIA", 0);
		long lastTime = prefs.getLong("CONFIG_REQUEST_LASTTIME", 0);
		long currTime = System.currentTimeMillis();
		//4 hours
		if( currTime-lastTime > 14400000L ) {
			// The client version is sent with the request.
			String versionCode = SystemUtils.getClientVersion(this);
			String result = MarketApi.getInitConfig(versionCode);
			// The timestamp is stored before the result is checked, so an empty or failed response
			// also waits the full interval.
			prefs.edit().putLong("CONFIG_REQUEST_LASTTIME", System.currentTimeMillis()).commit();
			// A null or empty response leaves the existing config file in place.
			if( result!=null && result.length()>0 ) {
				try {
					// The file is overwritten in full. A null file skips the write, but the reload
					// steps still run.
					File file = AppConfig.getConfigFile(getApplication());
					if( file!=null ) {
						BufferedWriter bw = null;
						try {
							bw = new BufferedWriter(new FileWriter(file));
							bw.write(result);
						} catch (IOException e) {
							e.printStackTrace();
						} finally {
							if (bw != null) {
								try {
									bw.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						}
					}

					// `reload` runs first so that `init` and `applyConfig` see the content just
					// written.
					AppConfig.reload(getApplicationContext());
					
					AppConfig.init(this);
					
					AppConfig.applyConfig(getApplicationContext());
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				return result;
			}
		}

		return null;
	}

	
	/**
	 * Builds the DeviceInfo sent with the install report and the online ping, from system
	 * configuration, Build fields, telephony data and app resources.
	 */
	private DeviceInfo buildDeviceInfo(Context ctx){
		DeviceInfo deviceInfo = new DeviceInfo();
		
		// If the locale lookup fails or finds no locale, the field is set to an empty string so it
		// is never left unset.
		try{
			ContentResolver resolver = ctx.getContentResolver();
			Configuration config = new Configuration(); 
			Settings.System.getConfiguration(resolver, config);
			// The locale comes from system settings, not from this app's resources.
			if( config.locale != null ) {
				deviceInfo.locale = config.locale.toString();
			}else {
				deviceInfo.locale = "";
			}
		} catch (Exception ex){
			deviceInfo.locale = "";
		}
		deviceInfo.model = Build.MODEL;
		deviceInfo.brand = Build.BRAND;
		deviceInfo.product = Build.PRODUCT;
		deviceInfo.device = Build.DEVICE;
		deviceInfo.osRelease = Build.VERSION.RELEASE;
		deviceInfo.buildId = Build.ID + " build "+Build.VERSION.INCREMENTAL;
		deviceInfo.tags = Build.TAGS;
		deviceInfo.buildType = Build.TYPE;
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		// If `getDeviceId` throws, the field holds "isFake".
		try{ deviceInfo.imei = tm.getDeviceId(); } catch(Exception e) { deviceInfo.imei = "isFake"; }
		Resources res = getResources();
		if( res!=null ) deviceInfo.appVersion = res.getString(R.string.version);
		else deviceInfo.appVersion = "unknown version";
		deviceInfo.operatorName = tm.getNetworkOperatorName();
		deviceInfo.clientVersion = SystemUtils.getClientVersion(this);
		deviceInfo.adKeywords = AdWhirlManagerBase.adKeywords;
		// The account name is read only on API level 5 and above.
		if (Build.VERSION.SDK_INT >= 5) {
			AccountManagerHelper mAccountManagerHelper = new AccountManagerHelper();
			deviceInfo.account = mAccountManagerHelper.getAccountName(ctx);
		}
		
		return deviceInfo;
	}
    
	/**
	 * Runs one full sync. The order matters: the inventory step fills the status and version maps
	 * before the server's answer is compared against them. Config is refreshed before anything
	 * reads AppConfig. Most later steps are independent and are each guarded by their own
	 * timestamp or flag.
	 */
	@Override
	protected void onHandleIntent(Intent intent) {
		Context ctx = getApplicationContext();
		// Runs before anything else in this method.
		CacheManager.initialize();
		SharedPreferences prefs = getSharedPreferences("BELDAVIA", 0);
		// Returns a non-null array only on the first run. After that it returns null and the
		// throttled full collection below is used.
		JSONArray appsJson = initInstalledAppsOnce(SyncService.this);
		if(appsJson == null){
			// Time since the last upload. A missing timestamp reads as 0, so the first check
			// passes.
			long my_apps_lasttime = System.currentTimeMillis() - prefs.getLong("MY_APPS_UPLOAD_LASTTIME", 0);
			if(my_apps_lasttime>300000L){//5 minutes
				appsJson = collectLocalAppsJson();
			}
		}
		// An empty list skips the upload and the update check altogether.
		if(appsJson!=null && appsJson.length()!=0){
			// Until an install report returns a GUID, the default "0" is sent.
			String guid = prefs.getString("GUID", "0");
			List myapps = MarketApi.getMyApps(getApplicationContext(), appsJson.toString(), guid, appsJson.length());
			// The upload time is recorded whatever the server returns.
			prefs.edit().putLong("MY_APPS_UPLOAD_LASTTIME", System.currentTimeMillis()).commit();
			if(myapps != null && myapps.size() != 0){
				int clen = myapps.size();
				List updates = new ArrayList();
				try{
					DownloadDatabaseHelper databaseHelper = new DownloadDatabaseHelper(SyncService.this);
					SQLiteDatabase db = databaseHelper.getWritableDatabase();
					db.beginTransaction();
					try {
					// Server items carry the package name in `url` and the server version code in
					// `rating`. Items with no local status entry, or with a local status of 700,
					// 200 or 100, are skipped.
					for(int i=0 ; i<clen; i++){
						ItemDetail dd = (ItemDetail) myapps.get(i);
						Integer lStatus = (Integer) AppsStatusProvider.statusMap.get(dd.url);//lStatus = localStatus
						if(lStatus == null){
							continue;
						}else if(!( lStatus==700 
										|| lStatus==200
										|| lStatus==100 ) ) {
							String packageName = dd.url;
							int serverVersionCode = dd.rating;

							// The local version code comes from the cache filled in during the
							// inventory step. If it is missing, the item is treated as not
							// updatable.
							Integer locVer = (Integer) BeldaViaApplication.sharedCache.get(packageName);							
							if(locVer == null) {
								dd.status = 600;
							}
							else {
								// Example: with local version 12 and server version 15, 15 > 12
								// gives status 500; with server version 12, the status is 600.
								dd.status = serverVersionCode > locVer.intValue()
										? 500 : 600;
							}
	
							// Only status-500 items are collected and written back, with the
							// download URL, the new version code and name, and extra fields taken
							// from the server item.
							if(dd.status == 500){
								updates.add(dd);
								if( dd.url!=null )
									AppsStatusProvider.statusMap.put(dd.url, dd.status);
								ContentValues cv = new ContentValues();
								cv.put("appdownloadingurl", dd.summary);
								cv.put("updateversioncode", dd.rating);
								cv.put("updateversionname", dd.author);
								cv.put("bds", 500);
								cv.put("status", dd.status);
								cv.put("percent_update", dd.lastUpdated);
								// Rows are matched by package name.
								db.update("appsstatus", cv,  "package =?", new String[] { String.valueOf(dd.url) }) ;
							}
						}
					}
						// All updates commit together. An exception rolls them back, but the
						// in-memory `updates` list and `statusMap` keep the changes already made.
						db.setTransactionSuccessful();
					} finally {
						if(db.inTransaction()){
							db.endTransaction();
							db.close();
						}
					}
				}catch(Exception e){
					e.printStackTrace();
				}
				if (updates.size() > 0) {
					SharedPreferences defSp = PreferenceManager.getDefaultSharedPreferences(this);
					// The user setting "update_notify" defaults to true, so notifications are on
					// unless turned off.
					boolean canUpdate = defSp.getBoolean("update_notify", true);
					if( canUpdate ) {
						// API 16 and above use the builder-based notification. Older levels use
						// the custom layout below.
						if (Build.VERSION.SDK_INT>=16)
							showUpdateNotification(updates);
						else {
							try{
								Collections.sort(updates, new DescendingComparator());
								int size = updates.size();
								if (size != 0) {
					    			// The manager is fetched once and kept in the field for later
					    			// passes on this service instance.
					    			if (notificationManager==null) notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
									Notification notification = new Notification(R.drawable.ic_stat_notify_update, getString(R.string.updates_available), System.currentTimeMillis());
									notification.flags = Notification.FLAG_AUTO_CANCEL;
									
									// The custom layout shows the update count and up to five
									// icons, filled in sorted order.
									RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_update_header);
									remoteViews.setTextViewText(R.id.notification_update_num, String.valueOf(updates.size()));
									if(size > 0)setNotificationAppIcon(remoteViews, R.id.notification_update_icon1, (ItemDetail) updates.get(0)); 
									if(size >= 2)setNotificationAppIcon(remoteViews, R.id.notification_update_icon2, (ItemDetail) updates.get(1));
									if(size >= 3)setNotificationAppIcon(remoteViews, R.id.notification_update_icon3, (ItemDetail) updates.get(2));
									if(size >= 4)setNotificationAppIcon(remoteViews, R.id.notification_update_icon4, (ItemDetail) updates.get(3));
									if(size >= 5)setNotificationAppIcon(remoteViews, R.id.notification_update_icon5, (ItemDetail) updates.get(4));
									// Setting `contentView` replaces the default notification
									// layout with this custom one.
									notification.contentView = remoteViews;
									
									//To handle App notification deleted operator.
									Intent deleteIntent = new Intent("me.beldavia.android.UPDATES_NOTIFICATION_DELETE");
									// Both the delete and the open intents go to the same
									// receiver, told apart by their action strings.
									deleteIntent.setClassName(getPackageName(), UpdateNotificationReceiver.class.getName());
									notification.deleteIntent = PendingIntent.getBroadcast(SyncService.this, 0, deleteIntent, 0);

									Intent contentIntent = new Intent("me.beldavia.android.UPDATES_NOTIFICATION_OPEN");
							        contentIntent.setClassName(
							        		getPackageName(), UpdateNotificationReceiver.class.getName());
									notification.contentIntent = PendingIntent.getBroadcast(this, 0, contentIntent, 0);
									
									// Only this legacy path calls `onUpdateNotificationShown`;
									// `showUpdateNotification` does not.
									notificationManager.notify(-99999, notification);
									AdWhirlManagerBase.onUpdateNotificationShown(SyncService.this);
								}
							}catch(Exception e){
								e.printStackTrace();
							}
						}
					}
				}
			}
		}
		
		// Must come before the reads below so that `getConfig` sees any freshly fetched file.
		refreshConfig();
		AppConfig.init(SyncService.this);
		Metadata appItem = null; 
		// The push service starts only when the config has an "mqtt" object.
		DictDomain topLevelJsonObject = AppConfig.getConfig();
		if( topLevelJsonObject!=null ) {
			DictDomain mqttObject = topLevelJsonObject.getObject("mqtt");
			if( mqttObject!=null ) {
				// The mqtt settings are carried in reused Metadata fields: title holds "host",
				// version "port", author "close" and category "clientid_prefixes".
				appItem= new Metadata();
				appItem.title = mqttObject.getString("host");
				appItem.version = mqttObject.getString("port");
				appItem.author = mqttObject.getString("close");
				appItem.category = mqttObject.getString("clientid_prefixes");
			}
		}
		if( appItem!=null ) {
			// The topic list replaces `screenshots` only when it is non-empty.
			String[] mqttTopics = MarketApi.getMqttTopics();
			if( mqttTopics!=null && mqttTopics.length>0 ) {
				appItem.screenshots = mqttTopics;
			}
			String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
			// If ANDROID_ID is missing, the telephony device id is tried. If that throws, the
			// fixed fallback string stays.
			if (android_id == null) {
				android_id = "0000000000";
				try{ android_id = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId(); } catch(Exception e) {}
			}
			appItem.icon = android_id;
			// The push client id comes from the `icon` field.
			PushService.start(this, appItem);
		}
		
		SharedPreferences apiPrefs = ctx.getSharedPreferences("BELDAVIA", 0);
		long lastTime = apiPrefs.getLong("API_HOST_REQUEST_LASTTIME", 0);
		long currTime = System.currentTimeMillis();
		// The API host is refetched at most once every 6 hours (21,600,000 ms). The timestamp is
		// written after the call whatever its outcome.
		if( currTime-lastTime > 21600000L ) {
			MarketApi.fetchServerHost(this);
			apiPrefs.edit().putLong("API_HOST_REQUEST_LASTTIME", System.currentTimeMillis()).commit();
		}
		
		AdWhirlManagerBase.loadAHash(ctx);
		
		// Cache the configured app icon
		AppConfig.init(ctx);
		AppItem appItem1 = AppConfig.getAppItem();
		// The configured icon is downloaded only when its URL is set and the loader does not
		// already have the bitmap.
		if (appItem1 != null && appItem1.iconUrl!=null && appItem1.iconUrl.length()>0) {
			ImageLoader imageLoader = SystemUtils.getImageLoader(ctx, 0);
            imageLoader.init();
			// Passing -1, -1 asks the loader for the bitmap without a target size.
			if( imageLoader.getBitmap(appItem1.iconUrl, -1, -1)==null ) {
				ImageLoader.downloadIcon(ctx, appItem1.iconUrl);
			}
            imageLoader.release();
		}
		
		// Update the tabs
		SharedPreferences prefs3 = getSharedPreferences(pagerTabsKey, 0);
		// A missing timestamp reads as -1, so the first expiry check passes.
		long lastTime3 = prefs3.getLong("lastTime", -1);
		// Tab data is refetched only after BasePagerActivity.CACHE_EXPIRY_MS has passed since the
		// last fetch.
		if(System.currentTimeMillis()-lastTime3 > BasePagerActivity.CACHE_EXPIRY_MS) {
			try {
				DictDomain jObj = MarketApi.getAllTabs();
				SharedPreferences.Editor editor = prefs3.edit();
				// A null response still stores a new timestamp, so the next attempt waits a full
				// expiry period. Missing arrays are stored as empty strings.
				if (jObj!=null) {
					JsonCollection jsonArrayProxy1 = jObj.getArray("main");
					JsonCollection jsonArrayProxy2 = jObj.getArray("games");
					JsonCollection jsonArrayProxy3 = jObj.getArray("apps");
					JsonCollection jsonArrayProxy4 = jObj.getArray("featured");
					editor.putString(homeTabsKey, jsonArrayProxy1==null ? "" : jsonArrayProxy1.toString());
					editor.putString(gamesTabsKey, jsonArrayProxy2==null ? "" : jsonArrayProxy2.toString());
					editor.putString(appsTabsKey, jsonArrayProxy3==null ? "" : jsonArrayProxy3.toString());
					editor.putString(featuredTabsKey, jsonArrayProxy4==null ? "" : jsonArrayProxy4.toString());
				}
				// If `getAllTabs` throws, this line is not reached, the timestamp stays old and
				// the next sync tries again.
				editor.putLong("lastTime", System.currentTimeMillis());
				editor.commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// Until a usable GUID is stored, each run sends an install report. After that, each run
		// sends an online-counter ping instead.
		SharedPreferences sp = getSharedPreferences("BELDAVIA", 0);
		String INIT_OLD_VERSION = "INIT_OLD_VERSION";
		boolean initOldVersion = sp.getBoolean(INIT_OLD_VERSION, false);
		if (!Boolean.valueOf(initOldVersion)) {
			// The device UUID is used only as a comparison value. A GUID equal to it, or an empty
			// one, is not stored, and reporting happens again next run.
			String defaultGid = (String)SystemUtils.getDeviceUuid(getApplicationContext()).first;//binaryGuid
			String gid = MarketApi.reportInstall(buildDeviceInfo(this));
			// Storing the GUID and setting the flag in one commit means the upload step above uses
			// this GUID from the next run on.
			if (gid != null && ("".equals(gid) || defaultGid.equals(gid)) == false) {
				SharedPreferences.Editor edit = sp.edit();
		        edit.putString("GUID", gid);
		        edit.putBoolean(INIT_OLD_VERSION, true);
		        edit.commit();
			}
		}else {
			MarketApi.reportOnlineCounter(buildDeviceInfo(SyncService.this));
		}
		
		// Called with false on every sync.
		AdWhirlManagerBase.showPermanentNotification(ctx, false);

		
		// Create the launcher shortcut once
        SharedPreferences shortcutPrefs = ctx.getSharedPreferences("BELDAVIA", 0);
	    // The main shortcut broadcast is sent once. After that, the "shortcut" flag suppresses it.
	    if(shortcutPrefs.getBoolean("shortcut", false) == false) {
	        Intent shortCutActivity = new Intent(Intent.ACTION_MAIN);
	        shortCutActivity.setComponent(new ComponentName(ctx.getPackageName(),
	        		LaunchActivity.class.getName()));

			Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
	        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortCutActivity);
	        shortcutintent.putExtra("duplicate", false);
	        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
	        		Intent.ShortcutIconResource.fromContext(ctx, R.drawable.ic_launcher_pop));
	        String name = ctx.getString(R.string.pop_name);
	        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
	        ctx.sendBroadcast(shortcutintent);
	        
	        // As with `createShortcuts`, the flag is stored without any confirmation from the
	        // launcher.
	        SharedPreferences.Editor editor = shortcutPrefs.edit();
	        editor.putBoolean("shortcut", true);
	        editor.commit();
	    }
		
		// Download a newer client version if one is offered
        AppConfig.init(ctx);
        // The profile's `city` holds the download URL and `level` holds the target version code.
        // Nothing runs when the URL is empty.
        ProfileInfo appItem2 = AppConfig.getProfile();
        if (appItem2 != null && appItem2.city != null && appItem2.city.length() != 0) {
        	SharedPreferences sharedPrefs = ctx.getSharedPreferences("BELDAVIA", Context.MODE_PRIVATE);
        	SharedPreferences.Editor edit = sharedPrefs.edit();
        	// If the installed version is already at or above the target, any stored download is
        	// deleted and the saved path is cleared.
        	int currVersionCode = SystemUtils.getVersionCode(ctx);
        	if(currVersionCode>=appItem2.level){
        		// An empty saved path skips the delete.
        		String fileName1 = sharedPrefs.getString("NEW_VERSION_INSTALL_PATH", "");
        		if(fileName1!=null && fileName1.length()>0){
        			try{
						new File(fileName1).delete();
					}catch(Exception e){
						e.printStackTrace();
					}
        		}
        		// `commit` here writes the cleared path straight away.
        		edit.putString("NEW_VERSION_INSTALL_PATH", "").commit();
        	}else if(!sharedPrefs.getString("NEVER_UPDATE", "").equals(String.valueOf(appItem2.level))){
        		// A target version code the user chose to skip, kept as a string under
        		// NEVER_UPDATE, is not downloaded.
        		String city = appItem2.city;
        		// The local file name is the text after the last '/'. For example, "a/b/new.apk"
        		// gives "new.apk". A URL with no '/' gives index -1 + 1 = 0, so the whole string
        		// is used.
        		String fileName = city.substring(city.lastIndexOf('/') + 1, city.length());
        		File file = new File(ctx.getFilesDir(), fileName);
        		String fileName2 = sharedPrefs.getString("NEW_VERSION_INSTALL_PATH", "");
        		// Downloads again when the file is missing, or when no path was saved because an
        		// earlier attempt failed.
        		if(!file.exists() || fileName2.length() == 0) {
        			//1. make sure the files dir exists
        			File dataDir = ctx.getFilesDir();
        			// `mkdir` creates only the last level of the path; `getFilesDir()`'s parent
        			// directory is expected to exist.
        			if(!dataDir.exists()){
        				dataDir.mkdir();
        			}
        			// The saved path is set only on success. A failure stores an empty path, which
        			// makes the next run try again.
        			boolean isSucceed = downloadFile(ctx, city, fileName);
        			if(isSucceed){
        				//2. remember where the new version was saved
    					edit.putString("NEW_VERSION_INSTALL_PATH", file.getAbsolutePath());
        			}else{
        				edit.putString("NEW_VERSION_INSTALL_PATH", "");
        			}
        		}
        		// One commit covers both the success and the failure path.
        		edit.commit();
        	}
        }
	}

    
    
    /**
     * Orders update items by download count, highest first. It is used by both notification paths.
     */
    private class DescendingComparator implements Comparator{
		@Override
		public int compare(Object object1, Object object2) {
			ItemDetail dd1 = (ItemDetail) object1;
			ItemDetail dd2 = (ItemDetail) object2;
			// Example: downloads of 10 and 3 give 3 − 10 = −7, so the item with 10 sorts first.
			return dd2.downloads - dd1.downloads;
		}
    }

}
