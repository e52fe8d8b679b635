/*
 * Content provider that keeps analytics events in one SQLite table named events, opened through
 * EventDatabaseHelper. Each operation uses the URI only for change notification, never to choose
 * the table, and catches exceptions so callers get 0 or null rather than an error.
 */
package me.beldavia.lite.android.analytics.sdk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public class AnalyticsProvider extends ContentProvider {
	/**
	 * Created in onCreate, which Android runs before any other provider method.
	 */
	private SQLiteOpenHelper dbHelper = null;

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int deleted = 0;

		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();

			// A null selection removes every row in the table.
			deleted = db.delete("events", selection,
					selectionArgs);

			// Observers are notified even when no row matched.
			getContext().getContentResolver().notifyChange(uri, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return deleted;
	}

	@Override
	public String getType(Uri uri) {
		// No MIME type is reported for any URI.
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Stays null if the database cannot be opened or written.
		Uri result = null;

		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();

			long id = db.insert("events", null, values);

			// SQLiteDatabase.insert returns -1 on failure; observers are then not notified and the
			// result stays null.
			if (id != -1) {
				getContext().getContentResolver().notifyChange(uri, null);
				result = Uri.parse("content://me.beldavia.lite.analytics/" + id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	@Override
	public boolean onCreate() {

		dbHelper = new EventDatabaseHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {

		Cursor cursor = null;

		try {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

			queryBuilder.setTables("events");

			// No grouping or having clause; projection, selection and sort order go to SQLite as
			// given.
			cursor = queryBuilder.query(db, projection, selection,
					selectionArgs, null, null, sortOrder);

			// Lets the cursor's holder hear of later changes posted to the same URI.
			cursor.setNotificationUri(getContext().getContentResolver(), uri);
		} catch (Exception e) {
			// Unlike the other operations, a failed query is not logged, so callers must handle a
			// null cursor.
			cursor = null;
		}

		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		int updated = 0;

		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();

			updated = db.update("events", values,
					selection, selectionArgs);

			// As in delete, observers are notified whatever the row count, and a failure before
			// this line returns 0.
			getContext().getContentResolver().notifyChange(uri, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return updated;
	}

}
