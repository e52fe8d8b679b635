package me.beldavia.lite.android.push;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public final class PushMessageProvider extends ContentProvider {
	
	private static String   authority = "me.beldavia.lite.android.pushmsg";
	private static Uri  	contentUri = null;
	public static final Uri CONTENT_URI = getContentUri();
	
	private SQLiteOpenHelper dbHelper = null;
	
	public static Uri getContentUri() {
		if (contentUri == null) {
			contentUri = Uri.parse("content://" + authority + "/msg"); 
		}
		return contentUri;
	}
	
	static void createTable(SQLiteDatabase db) {
		try {
			db.execSQL("CREATE TABLE " + PushDatabaseHelper.TABLE_NAME + "("
					+ PushDatabaseHelper._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ PushDatabaseHelper.ID + " INTEGER, "
					+ PushDatabaseHelper.TYPE + " INTEGER, "
					+ PushDatabaseHelper.TITLE + " TEXT, "
					+ PushDatabaseHelper.CONTENT + " TEXT, "
					+ PushDatabaseHelper.URL + " TEXT, "
					+ PushDatabaseHelper.TIMESTAMP + " INTEGER, "
					+ PushDatabaseHelper.STATUS + " INTEGER );");
		} catch (SQLException e) {
			throw e;
		}
	}
	
	static void dropTable(SQLiteDatabase db) {
		try {
			db.execSQL("DROP TABLE IF EXISTS " + PushDatabaseHelper.TABLE_NAME);
		} catch (SQLException e) {
			throw e;
		}
	}
	
	@Override
	public int delete(Uri uri, String where, String[] whereArgs) {
		try {
			int count = dbHelper.getWritableDatabase().delete(PushDatabaseHelper.TABLE_NAME, where, whereArgs);
			this.getContext().getContentResolver().notifyChange(uri, null);
			return count;
		} catch (Exception e) {
			return -1;
		}
	}
	
	@Override
	public String getType(Uri uri) {
		return null;
	}
	

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		try {
			long rowId = dbHelper.getWritableDatabase().insert(PushDatabaseHelper.TABLE_NAME, null, values);
			if (rowId != -1) {
				this.getContext().getContentResolver().notifyChange(uri, null);
			}
			return rowId == -1 ? null : Uri.parse(getContentUri().toString() + "/" + rowId);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public boolean onCreate() {
		dbHelper = new PushDatabaseHelper(this, this.getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] columns, String selection, String[] selectionArgs, String sortOrder) {
		try {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
			qb.setTables(PushDatabaseHelper.TABLE_NAME);
			String orderBy = sortOrder;
			Cursor c = qb.query(db, columns, selection, selectionArgs, null, null, orderBy);
			c.setNotificationUri(this.getContext().getContentResolver(), uri);
			return c;
		} catch (Exception e) {
			return null;
		}


	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] whereArgs) {
		try {
			int count = dbHelper.getWritableDatabase().update(PushDatabaseHelper.TABLE_NAME, values, selection, whereArgs);
			this.getContext().getContentResolver().notifyChange(uri, null);
			return count;
		} catch (Exception e) {
			return -1;
		}
	}
}
