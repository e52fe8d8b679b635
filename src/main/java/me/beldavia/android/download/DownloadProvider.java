package me.beldavia.android.download;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import me.beldavia.lite.android.R;

/**
 * The downloads table over content://<authority>/my_downloads[/id] and all_downloads[/id].
 * Inserting a row is how DownloadController queues a file; setting control back to 0 resumes a
 * paused one.
 */
public final class DownloadProvider extends ContentProvider {

	private DownloadDatabaseHelper dbHelper;

	public static String getAuthority(Context context) {
		return context.getString(R.string.provider_auth_DownloadProvider);
	}

	@Override
	public boolean onCreate() {
		dbHelper = new DownloadDatabaseHelper(getContext());
		return true;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	private static SelectionBuilder select(Uri uri, String selection, String[] selectionArgs) {
		SelectionBuilder builder = new SelectionBuilder((byte) 0);
		builder.add(selection, (Object[]) selectionArgs);
		if (uri.getPathSegments().size() > 1) {
			builder.add("_id = ?", Long.valueOf(ContentUris.parseId(uri)));
		}
		return builder;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		SelectionBuilder builder = select(uri, selection, selectionArgs);
		Cursor cursor = dbHelper.getReadableDatabase().query("downloads", projection, builder.where.toString(),
				builder.getArgs(), null, null, sortOrder);
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return new CrossProcessCursorWrapper(this, cursor);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		values.put("lastmod", Long.valueOf(System.currentTimeMillis()));
		long id = dbHelper.getWritableDatabase().insert("downloads", null, values);
		if (id == -1) {
			return null;
		}
		getContext().getContentResolver().notifyChange(uri, null);
		return ContentUris.withAppendedId(DownloadUris.getMyDownloadsUri(getContext()), id);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		SelectionBuilder builder = select(uri, selection, selectionArgs);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int count = db.update("downloads", values, builder.where.toString(), builder.getArgs());
		if (count > 0) {
			getContext().getContentResolver().notifyChange(uri, null);
			Integer control = values.getAsInteger("control");
			if (control != null && control.intValue() == 0) {
				Cursor cursor = db.query("downloads", new String[] { "_id" }, builder.where.toString(), builder.getArgs(),
						null, null, null);
				try {
					while (cursor.moveToNext()) {
						DownloadController.getInstance(getContext(), getContext().getContentResolver(),
								getContext().getPackageName()).start(cursor.getLong(0));
					}
				} finally {
					cursor.close();
				}
			}
		}
		return count;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SelectionBuilder builder = select(uri, selection, selectionArgs);
		int count = dbHelper.getWritableDatabase().delete("downloads", builder.where.toString(), builder.getArgs());
		if (count > 0) {
			getContext().getContentResolver().notifyChange(uri, null);
		}
		return count;
	}
}
