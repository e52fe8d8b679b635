package me.beldavia.android.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The store's own database: "appsstatus", one row per app the store knows of (installed,
 * downloading, to update), and "downloads", one row per file the DownloadController fetches.
 */
public final class DownloadDatabaseHelper extends SQLiteOpenHelper {

	public DownloadDatabaseHelper(Context context) {
		super(context, "downloads.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE appsstatus (_id INTEGER PRIMARY KEY AUTOINCREMENT, appname TEXT, current_bytes INTEGER,"
				+ " total_bytes INTEGER, path TEXT, apkid INTEGER, package TEXT, status INTEGER, icon TEXT, version TEXT,"
				+ " appdownloadingid INTEGER, versioncode INTEGER, appdownloadingurl TEXT, signature TEXT, appsrc INTEGER,"
				+ " updateversioncode INTEGER, updateversionname TEXT, lastmodifytime INTEGER, apptype INTEGER,"
				+ " location INTEGER, percent_update INTEGER, bds INTEGER)");
		db.execSQL("CREATE TABLE downloads (_id INTEGER PRIMARY KEY AUTOINCREMENT, uri TEXT, visibility INTEGER, hint TEXT,"
				+ " mimetype TEXT, notificationpackage TEXT, notificationclass TEXT, title TEXT, _data TEXT,"
				+ " status INTEGER DEFAULT 190, control INTEGER DEFAULT 0, current_bytes INTEGER DEFAULT 0,"
				+ " total_bytes INTEGER DEFAULT -1, is_public_api INTEGER DEFAULT 0, lastmod INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS appsstatus");
		db.execSQL("DROP TABLE IF EXISTS downloads");
		onCreate(db);
	}
}
