/*
 * Creates and versions the push.db SQLite database, whose pushmsg table holds received push
 * messages.
 */
package me.beldavia.lite.android.push;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class PushDbHelper extends SQLiteOpenHelper {
	final PushMessageProvider provider;

	public PushDbHelper(PushMessageProvider pushmessageprovider, Context context) {
		super(context, "push.db", null, 191);
		provider = pushmessageprovider;
	}

	public final void onCreate(SQLiteDatabase sqlitedatabase) {
		// Columns match the ContentValues inserted by PushConnection; _id autoincrements while
		// msgid holds the message's own id.
		sqlitedatabase.execSQL("CREATE TABLE pushmsg(_id INTEGER PRIMARY KEY AUTOINCREMENT,msgid INTEGER, type INTEGER, title TEXT, body TEXT, url TEXT, timestamp INTEGER, status INTEGER );");
	}

	/**
	 * Runs when the stored database version is below 191; it drops and recreates pushmsg, so every
	 * saved message is lost.
	 */
	public final void onUpgrade(SQLiteDatabase sqlitedatabase, int i, int j) {
		sqlitedatabase.execSQL("DROP TABLE IF EXISTS pushmsg");
		sqlitedatabase.execSQL("CREATE TABLE pushmsg(_id INTEGER PRIMARY KEY AUTOINCREMENT,msgid INTEGER, type INTEGER, title TEXT, body TEXT, url TEXT, timestamp INTEGER, status INTEGER );");
	}
}
