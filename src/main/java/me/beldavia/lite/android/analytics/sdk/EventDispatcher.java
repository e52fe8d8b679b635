package me.beldavia.lite.android.analytics.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Records the events Analytics is given, one at a time on its own thread, and uploads the stored
 * ones in batches: when enough have gathered, and once at start for those left from before.
 */
final class EventDispatcher {

	/** Stored events that start an upload. */
	private static final int UPLOAD_THRESHOLD = 20;
	/** Events sent in one upload at most. */
	private static final int MAX_BATCH = 100;

	private static EventDispatcher instance = null;

	EventDatabaseHelper database;
	int versionCode;
	String language;
	String country;
	String preVersion;

	/** Sent with the events that follow as their app id. */
	private int flag = 0;
	/** The screen the events that follow come from, sent as their flag. */
	private String channel = "";
	private boolean uploading = false;
	private final ExecutorService executor = Executors.newSingleThreadExecutor();

	private EventDispatcher() {
	}

	static synchronized EventDispatcher getInstance() {
		if (instance == null)
			instance = new EventDispatcher();
		return instance;
	}

	/**
	 * Only the first call does anything. preVersion is the version code seen on the run before,
	 * empty on the first run.
	 */
	synchronized void init(Context context) {
		if (database != null)
			return;
		Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		database = new EventDatabaseHelper(appContext);
		try {
			versionCode = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		Locale locale = Locale.getDefault();
		language = locale.getLanguage();
		country = locale.getCountry();
		SharedPreferences prefs = appContext.getSharedPreferences("BELDAVIA", 0);
		preVersion = prefs.getString("ANALYTICS_VERSION", "");
		prefs.edit().putString("ANALYTICS_VERSION", String.valueOf(versionCode)).commit();
		executor.execute(new FlushTask(this));
	}

	void setFlag(int flag) {
		this.flag = flag;
	}

	void setChannel(String channel) {
		this.channel = channel;
	}

	void track(String pageName, int where) {
		executor.execute(new RecordTask(this, pageName, flag, where, channel));
	}

	/**
	 * Uploads once enough events are stored.
	 */
	void checkThresholdsAndStartUpload() {
		if (database.count() >= UPLOAD_THRESHOLD)
			flush();
	}

	/**
	 * Uploads the stored events now, unless an upload is running or nothing is stored.
	 */
	synchronized void flush() {
		if (uploading)
			return;
		EventRecord[] records = database.getRecords(MAX_BATCH);
		if (records.length == 0)
			return;
		uploading = true;
		new UploadThread(this, records).start();
	}

	void removeRecord(int id) {
		database.delete(id);
	}

	synchronized void finishUpload() {
		uploading = false;
	}
}
