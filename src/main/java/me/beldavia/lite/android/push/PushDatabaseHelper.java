package me.beldavia.lite.android.push;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class PushDatabaseHelper extends SQLiteOpenHelper {
	
	private static final String DATABASE_NAME 	= "push.db";
	
	private static final int    DATABASE_VERSION= 191;

	static final String TABLE_NAME 		= "pushmsg";

	public static final String _ID 		= "_id";

	public static final String ID 		= "msgid";

	public static final String TYPE 	= "type";

	public static final String URL 		= "url";

	public static final String TITLE 	= "title";

	public static final String CONTENT	= "body";
	
	public static final String TIMESTAMP= "timestamp";
	
	public static final String STATUS	= "status";
	
	final PushMessageProvider provider;

	public PushDatabaseHelper(PushMessageProvider provider, Context context) {
		super (context, DATABASE_NAME, null, DATABASE_VERSION);
		this.provider = provider;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		PushMessageProvider.createTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// simple upgrading by drop and recreate
		PushMessageProvider.dropTable(db);
		PushMessageProvider.createTable(db);
	}
}
