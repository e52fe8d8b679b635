package me.beldavia.lite.android.push;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.util.Log;

import com.b.a.o;
import com.b.a.t;

import me.beldavia.model.Metadata;

public class PushService extends Service {

	static Metadata config;
	static String serverUrl;
	static String topicPrefix;
	static String clientTopic;
	static String username;

	static String[] topics;
	static int[] topicQos;

	static t client = null;
	static boolean connected = false;

    static short keepAliveSeconds = 15 * 60; // 15 Minutes


    private static int keepAliveQos = 0;
    private static boolean keepAliveRetained = false;

    private static String actionStart = ".START";
    private static String actionStop = ".STOP";
    static String actionKeepAlive = ".KEEP_ALIVE";
    private static String actionReconnect = ".RECONNECT";

    private static int maxRetries = 5;

	private static final String TRACK = "TRACK";

	private static final String PREF_NAME = "BELDAVIA";
	private static final String PREF_STARTED = "MQTT_isStarted";
	private static final String PREF_RETRY_INTERVAL = "MQTT_retryInterval";

	private ConnectivityManager connectivityManager;
	private NotificationManager notificationManager;

	private SharedPreferences prefs;

	private int retryCount = 0;

	private boolean trackEnabled;

	boolean started;
	MqttPushCallback connection;
	long startTime;

	BroadcastReceiver networkReceiver = new NetworkStateReceiver(this);

	public static void start(Context con, Metadata config) {
		if (con == null || config == null || config.screenshots == null)
			return;

		PushService.config = config;
		serverUrl = config.title;
		username = config.version;
		topicPrefix = config.category;
		clientTopic = topicPrefix + config.icon;

		topics = new String[PushService.config.screenshots.length];
		topicQos = new int[PushService.config.screenshots.length];
		for (int i = 0; i < PushService.config.screenshots.length; i++) {
			topics[i] = PushService.config.screenshots[i];
			topicQos[i] = 2;
		}

		Intent intent = new Intent(con, PushService.class);
		intent.setAction(actionStart);
		con.startService(intent);
	}
	void setStarted(boolean started) {
		this.prefs.edit().putBoolean(PREF_STARTED, this.started = started).commit();
	}


	static void logMessage(String message, Throwable e) {
		if (e != null) {
			Log.e("push", message, e);
		} else {
			Log.i("push", message);
		}
	}

	// repeats the keep alive every 28 minutes
	void startKeepAlive() {
		Intent i = new Intent();
		i.setClass(this, PushService.class);
		i.setAction(actionKeepAlive);
		PendingIntent pi = PendingIntent.getService(this, 0, i, 0);
		AlarmManager alarmMgr = (AlarmManager)getSystemService(ALARM_SERVICE);
		alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 28 * 60000L, 28 * 60000L, pi);
	}

	private synchronized void connect() {
		if (started == true) {
			Log.w("push", "Attempt to start connection that is already active");
			return;
		}

		connectInBackground();
	}

	final synchronized void disconnect() {
		this.retryCount = 0;
		if (started == false) {
			Log.w("push", "Attempt to stop connection not active.");
			return;
		}

		setStarted(false);

		unregisterReceiver(networkReceiver);
		cancelReconnect();

		if (connection != null) {
			connection.reconnect();
			connection = null;
		}
	}

	private synchronized void connectInBackground() {
		new ConnectTask(this).execute();
	}

	private synchronized void sendKeepAlive() {
		try {
			if (started && connection != null) {
				MqttPushCallback c = connection;
				String t = topicPrefix + "/keepalive";
				String m = config.icon;
				if (c.client != null && c.client.b()) {
					c.client.a(t, m.getBytes(), keepAliveQos, keepAliveRetained);
				}
			}
		} catch (o e) {

			logMessage("MqttException: " + (e.getMessage() != null? e.getMessage(): "NULL"), e);

			if (connection != null) {
				connection.reconnect();
				connection = null;
				cancelReconnect();
			}
		}
	}

	final void cancelKeepAlive() {
        Intent i = new Intent();
        i.setClass(this, PushService.class);
        i.setAction(actionKeepAlive);
        PendingIntent pi = PendingIntent.getService(this, 0, i, 0); 
        AlarmManager alarmMgr = (AlarmManager)getSystemService(ALARM_SERVICE); 
        alarmMgr.cancel(pi);
	}

	final synchronized void retryConnection() {
		if (this.started == false || connection != null) {
			return;
		}

		if (this.retryCount++ > maxRetries) {
			disconnect();
			return;
		}
		connectInBackground();
	}

	final boolean isNetworkConnected() {
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo == null ? false : networkInfo.isConnected();
	}

	public final void cancelReconnect() {
		Intent i = new Intent();
		i.setClass(this, PushService.class);
		i.setAction(actionReconnect);
		PendingIntent pi = PendingIntent.getService(this, 0, i, 0);
		AlarmManager alarmMgr = (AlarmManager)getSystemService(ALARM_SERVICE);
		alarmMgr.cancel(pi);
	}

	public final void scheduleReconnect(long startTime) {
		if (retryCount++ > maxRetries) {
			disconnect();
			return;
		}

		final SharedPreferences prefs = this.prefs;
		long interval = prefs.getLong(PREF_RETRY_INTERVAL, 10000);
		long now = System.currentTimeMillis();
		long elapsed = now - startTime;

		if (elapsed < interval) {
			interval = Math.min(interval * 4, 30*60000);
		} else {
			interval = 10000;
		}

		prefs.edit().putLong(PREF_RETRY_INTERVAL, interval).commit();

		Intent i = new Intent();
		i.setClass(this, PushService.class);
		i.setAction(actionReconnect);
		PendingIntent pi = PendingIntent.getService(this, 0, i, 0); 
		AlarmManager alarmMgr = (AlarmManager)getSystemService(ALARM_SERVICE); 
		alarmMgr.set(AlarmManager.RTC_WAKEUP, now + interval, pi);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		this.startTime = System.currentTimeMillis();

		prefs = this.getSharedPreferences(PREF_NAME, MODE_PRIVATE);

		connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);

		if (this.prefs.getBoolean(PREF_STARTED, false)) {

			this.cancelKeepAlive();

			this.connect();
		}
	}

	@Override
	public void onDestroy() {

		if (this.started)
			this.disconnect();
		super.onDestroy();
	}


	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		if (intent == null || intent.getAction() == null) {
			this.disconnect();
			this.stopSelf();
		} else {

			this.trackEnabled = intent.getBooleanExtra(TRACK, false);

			String action = intent.getAction();
			if (action.equals(actionStop)) {
				this.disconnect();
				this.stopSelf();
			} else if (action.equals(actionStart)) {
				this.connect();
			} else if (action.equals(actionKeepAlive)) {

				this.sendKeepAlive();
			} else if (action.equals(actionReconnect)) {
				if (this.isNetworkConnected()) {
					this.retryConnection();
				}
			}
		}

		return super.onStartCommand(intent, flags, startId);
	}
}
