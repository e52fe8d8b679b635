package me.beldavia.lite.android.analytics.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The "events" table of analytics.db: the events waiting for upload. AnalyticsProvider serves the
 * same table; EventDispatcher stores and reads its events here.
 */
final class EventDatabaseHelper extends SQLiteOpenHelper {

	private final Context context;

	EventDatabaseHelper(Context context) {
		super(context, "analytics.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, uid TEXT, timestamp INTEGER, "
				+ "times INTEGER, pagename TEXT, versionCode INTEGER, appid INTEGER, location INTEGER, flag TEXT);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS events");
		onCreate(db);
	}

	/**
	 * The user id sent with each event: the client's GUID, "0" until it has one.
	 */
	final String getUid() {
		return context.getSharedPreferences("BELDAVIA", 0).getString("GUID", "0");
	}

	/**
	 * Stores an event; an event stored for the first time counts as seen once.
	 */
	final synchronized long insert(EventRecord record) {
		ContentValues values = new ContentValues();
		values.put("uid", record.uid);
		values.put("timestamp", Long.valueOf(record.timestamp));
		values.put("times", Integer.valueOf(record.times < 0 ? 1 : record.times));
		values.put("pagename", record.pageName);
		values.put("versionCode", Integer.valueOf(record.versionCode));
		values.put("appid", Integer.valueOf(record.appId));
		values.put("location", Integer.valueOf(record.where));
		values.put("flag", record.flag);
		try {
			return getWritableDatabase().insert("events", null, values);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	final synchronized int count() {
		Cursor cursor = null;
		try {
			cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM events", null);
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}

	/**
	 * The oldest stored events, at most limit of them.
	 */
	final synchronized EventRecord[] getRecords(int limit) {
		ArrayList list = new ArrayList();
		Cursor cursor = null;
		try {
			cursor = getReadableDatabase().query("events", new String[] { "_id", "uid", "timestamp", "times",
					"pagename", "versionCode", "appid", "location", "flag" }, null, null, null, null, "_id",
					String.valueOf(limit));
			while (cursor.moveToNext()) {
				list.add(new EventRecord(cursor.getInt(0), cursor.getString(1), cursor.getLong(2), cursor.getInt(3),
						cursor.getString(4), cursor.getInt(5), cursor.getInt(6), cursor.getInt(7), cursor.getString(8)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return (EventRecord[]) list.toArray(new EventRecord[list.size()]);
	}

	final synchronized void delete(int id) {
		try {
			getWritableDatabase().delete("events", "_id = ?", new String[] { String.valueOf(id) });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
