/*
 * Sets up app-wide static state at startup and runs a festival promotion overlay. initialize fills
 * static fields before initCache, GCM and analytics setup, and initAdWhirl configures the ad
 * layer. checkAndShowAd starts an AdCheckTask, whose result comes back through handler to
 * showEasterEgg. showEasterEgg places a GIF window, plays audio and starts DelayedSendRunnable.
 * Handler messages 0 and 1 later remove the overlay or lay it out again. The overlay state (wm,
 * gifView, mediaPlayer, lp) is shared by these methods and read and changed by the handler's
 * callbacks.
 */
package me.beldavia.lite.android.base;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlManager;
import com.adwhirl.AdWhirlTargeting;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.beldavia.android.download.FileNames;
import me.beldavia.api2.ApiClient;
import me.beldavia.api2.MarketApi;
import me.beldavia.cache.DataCache;
import me.beldavia.client.image.ImageCache;
import me.beldavia.customview.gif.GifView;
import me.beldavia.lite.android.MainPagerActivity;
import me.beldavia.lite.android.R;
import me.beldavia.lite.android.service.SyncService;
import me.beldavia.model.FestivalMessage;
import me.beldavia.utility.AppConfig;
import me.beldavia.utility.SystemUtils;

public class AdWhirlManagerBase {

	public static String countryCode;
	
	Context context;
	
	public static String dataDirName = "data";
	public static String imagesDirName = "images";

	public static int versionCode = 1;

	public static String adKeywords = "";

	/**
	 * Shared layout for the overlay window: a wrap-content, phone-type window that takes no focus
	 * and has transparent pixels. showEasterEgg sets its gravity and offsets, and updateGifLayout
	 * reapplies it.
	 */
	private WindowManager.LayoutParams lp=new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
	private WindowManager wm=null;
	private GifView gifView=null;
	private MediaPlayer mediaPlayer=null;
	
	/**
	 * Offsets from the last placement, recorded in showEasterEgg.
	 */
	private int lastGifX;
	private int lastGifY;
	
	/**
	 * Built with the default Handler constructor, so it binds to the Looper of the thread that
	 * constructs this object. AdCheckTask and EasterEggClickListener post to it.
	 */
	Handler handler = new AdMessageHandler(this);

	/**
	 * Defaults that initialize replaces with the cache_min_sum and cache_max_sum integer
	 * resources.
	 */
	public static int minCacheCount = 2;
	public static int maxCacheCount = 3;

	public static String[] androidVersionNames = new String[] {
			"1.0", "1.1", "1.5",
			"1.6", "2.0", "2.0.1",
			"2.1", "2.2", "2.3/2.3.2",
			"2.3.3/2.3.4", "3.0", "3.1",
			"3.2", "4.0/4.0.2", "4.0.3",
			"4.1", "4.2"};

	public static long requestTimeoutMillis = 17000;
	public static long showIntervalMillis = 43200000L;
	/**
	 * Key in the BELDAVIA preferences that AdCheckTask reads and writes; it holds the last send
	 * time in epoch milliseconds.
	 */
	public static String lastShowTimeKey = "PREF_FESTIVAL_OPEN_LASTTIME";
	
	public AdWhirlManagerBase(Context context){
        this.context = context;
    }
	
	public static void updateCountry(Configuration newConfig) {
		// Falls back to EN when the locale has no country, the same rule initialize applies.
		countryCode = newConfig.locale.getCountry();
		if(countryCode == null || "".equals(countryCode)) {
			countryCode = "EN";
		}
	}
	
	public static void initAdWhirl(Context context) {
		// Setup is skipped once both a nonzero max ad height and a click handler are present; if
		// either is unset, all of it runs again.
		if(AdWhirlLayout.maxAdHeight == 0 || AdWhirlTargeting.beldaViaAdHandler == null) {
			//Increase timeout
			AdWhirlManager.setConfigExpireTimeout(120000);

			AdWhirlTargeting.setTestMode(false);

			AdWhirlTargeting.config(versionCode, adKeywords, new AdClickHandler());
			try {    
				DisplayMetrics metrics = context.getResources().getDisplayMetrics();	    
				// The ad size is 320x53 density-independent pixels converted to pixels; density
				// 1.5 gives 480x79, because intValue truncates 79.5.
				AdWhirlLayout.maxAdWidth = Float.valueOf(320 * metrics.density).intValue();	    
				AdWhirlLayout.maxAdHeight=Float.valueOf(53  * metrics.density).intValue();
			}
			catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void loadAHash(Context context) {
		SharedPreferences sp = context.getSharedPreferences("BELDAVIA", Context.MODE_PRIVATE);
		// The ApiClient base URL comes from the A_H key and is empty when the key is unset.
		ApiClient.defaultBaseUrl = sp.getString("A_H", "");
	}
	
	/**
	 * Order matters: versionCode and countryCode are set before initCache, because DataCache.init
	 * receives both. If the package info is missing, versionCode keeps its previous value.
	 */
	public final void initialize() {
		MarketApi.channelId = context.getString(R.string.channel_id);

		// AdWhirl
		AdWhirlManagerBase.adKeywords = (String) SystemUtils.getDeviceUuid(context).first;

		// Get country code
		if(Locale.getDefault() != null) {
			countryCode = Locale.getDefault().getCountry();
		}
		if(countryCode == null || "".equals(countryCode)) {
			countryCode = "EN";
		}

		//version code
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			AdWhirlManagerBase.versionCode = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		//初始化图片
		initCache(context);
		
		loadAHash(context);

		// Registers a GcmRegistrationListener, whose callbacks pass registration ids to MarketApi.
		com.google.android.gcm.a.a.a(new GcmRegistrationListener(this));
		
		com.google.analytics.tracking.android.aj analytics = com.google.analytics.tracking.android.aj.a(context);
		com.google.analytics.tracking.android.bf tracker = analytics.a(context.getString(R.string.ga_trackingId));
		assert tracker != null;
		analytics.a(tracker);

		//获取推荐app最小缓存个数最大缓存个数
		minCacheCount = context.getResources().getInteger(R.integer.cache_min_sum);
		maxCacheCount = context.getResources().getInteger(R.integer.cache_max_sum);

		FileNames.enabled = true;
	}
	
	/**
	 * Needs a festival title and an existing GIF file stored for it; without either, it returns
	 * with no overlay. A failed view add or audio start is only logged, and the remaining steps
	 * still run.
	 */
	public final void showEasterEgg(Action adItem){
		//显示复活蛋
		AppConfig.init(context);
		FestivalMessage pushMessage = AppConfig.getFestival();
		if((pushMessage!=null)&&
		   (pushMessage.title!=null)){
			FileInputStream istream = null;
			try {
				File gifFile = AppConfig.getFile("EASTEREGG_GIF", pushMessage.title);
				if(!gifFile.exists()) return;

				gifView = new GifView(context);
				istream = new FileInputStream(gifFile);
				gifView.setGifImage(istream);	
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return;
			}catch(Exception e){
				e.printStackTrace();
				return;
			}
			gifView.setOnClickListener(new EasterEggClickListener(this, adItem));
				
			try{
				//设置gif图片position
				this.wm=(WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
				// Picks one of five placements with equal odds: one of the four corners inset 30
				// px horizontally and 20 px vertically, or the centre with no offset.
				final int random = new Random().nextInt(5);
				switch (random) {
				case 0:
					lp.gravity = Gravity.TOP | Gravity.LEFT;
					lp.x = 30;
					lp.y = 20;
					break;
				case 1:
					lp.gravity = Gravity.TOP | Gravity.RIGHT;
					lp.x = 30;
					lp.y = 20;
					break;	
				case 2:
					lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
					lp.x = 30;
					lp.y = 20;
					break;
				case 3:
					lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
					lp.x = 30;
					lp.y = 20;
					break;
				case 4:
					lp.gravity = Gravity.CENTER;
					lp.x = 0;
					lp.y = 0;
					break;
				}
				
				lastGifX = lp.x;
				lastGifY = lp.y;
				this.wm.addView(gifView, this.lp);
			}catch(Exception e){
				e.printStackTrace();
			}
			
			//播放音频
			try{
				AppConfig.init(context);
				if((pushMessage!=null)&&
				   (pushMessage.content!=null)){
					File audioFile = AppConfig.getFile("EASTEREGG_AUDIO", pushMessage.content);
					// Audio plays only when the message content names an existing audio file.
					if(audioFile.exists() == true){
						Uri uri = Uri.parse("file://"+audioFile.getPath());
						mediaPlayer = MediaPlayer.create(context, uri);
						mediaPlayer.start(); 
					}
				}
			}catch(Exception e){
				e.printStackTrace();			
			}
			
			//开始延时动作发送
			synchronized(this){
				Executors.newCachedThreadPool().execute(new DelayedSendRunnable(this));	
			}
		}
	}
	
	public final void startSyncService() {
		Intent service = new Intent(context, SyncService.class);
		context.startService(service);
	}

	public final void checkAndShowAd() {
		// No new check starts while a promotion's audio is still playing.
		if(mediaPlayer != null && mediaPlayer.isPlaying()) {
			
		} else {
			synchronized(this) {
				ExecutorService executors = Executors.newCachedThreadPool();
				executors.execute(new AdCheckTask(this));
			}
		}
	}

	public static void showPermanentNotification(Context context, boolean isHurry) {
		// isHurry forces the notification; otherwise it depends on the NOTIFICATION_PERMANENT_ABLE
		// preference, which is off by default.
		if (isHurry || PreferenceManager.getDefaultSharedPreferences(context).getBoolean("NOTIFICATION_PERMANENT_ABLE", false)) {
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			if (manager != null) {
				Notification notification = new Notification(R.drawable.ic_status_market, context.getString(R.string.notification_permanent_ticker), System.currentTimeMillis());
				CharSequence title = context.getString(R.string.notification_permanent_title);
				CharSequence message = context.getString(R.string.notification_permanent_message);

				Intent i = new Intent(context.getApplicationContext(), MainPagerActivity.class);
				// Tapping the notification opens MainPagerActivity with DEFAULT_PAGE set to 1.
				i.putExtra("DEFAULT_PAGE", 1);
				PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, i, 0);

				Notification.Builder.recoverBuilder(context, notification).setContentTitle(title).setContentText(message).setContentIntent(contentIntent).build();
				// These flags keep the notification in place until cancelNotification removes it
				// by the same id.
				notification.flags = Notification.FLAG_NO_CLEAR;
				notification.flags |= Notification.FLAG_ONGOING_EVENT;
				manager.notify(-88888, notification);
			}
		}
	}
	
	public static void initCache(Context context) {
		ImageCache.init(context, imagesDirName);
		// Cached data is keyed by version code and country, so both must be set before this call.
		DataCache.init(context, dataDirName, String.valueOf(versionCode), countryCode);
	}
	
	public final void releaseMediaPlayer() {
		if (mediaPlayer != null) {
			try {
				mediaPlayer.release();
				// Cleared so checkAndShowAd no longer sees a player; if release throws, the field
				// stays set.
				mediaPlayer = null;
			} catch (Exception e) {}
		}
	}

	public final void removeGif() {
		if (wm != null && gifView != null) {
			try {
				wm.removeView(gifView);
				// Cleared so a later removal or relayout skips the old view; if removeView throws,
				// the reference stays.
				gifView = null;
			} catch (Exception e) {}
		}
	}

	public static boolean isConnected() {
		return SystemUtils.runAsRoot("");
	}

	/**
	 * Reports to analytics that the status-bar notice of available updates was shown.
	 */
	public static void onUpdateNotificationShown(Context context) {
		com.google.analytics.tracking.android.aj.a(context).a().a("status_bar", "show", "updates_available", 1L);
	}

	public static void cancelNotification(Context context) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.cancel(-88888);
	}

	public final void updateGifLayout() {
		// Relayouts only a GIF that is currently shown, using the current lp values.
		if(wm != null && gifView != null && lp != null && gifView.isShown()) {
			wm.updateViewLayout(gifView, lp);
		}
	}
	
}
