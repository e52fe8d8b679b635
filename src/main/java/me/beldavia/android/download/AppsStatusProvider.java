/*
 * Exposes the appsstatus SQLite table as a content provider, using a DownloadDatabaseHelper made
 * in onCreate, which must run before any other call because every operation goes through dbHelper.
 * Insert, update and delete change the table and then notify observers of the caller's URI. Query
 * registers that same URI on its cursor so those notifications reach it. Each operation catches
 * its exceptions, so callers get 0 rows or a null URI or cursor instead of an error.
 */
package me.beldavia.android.download;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import me.beldavia.lite.android.R;

public final class AppsStatusProvider extends ContentProvider {
    /**
     * Status of each package the store knows of (100 downloading, 200 downloaded, 500 update,
     * 600 installed, 700 removed, 800 paused), kept beside the table for the
     * screens to read without a query.
     */
    public static final ConcurrentHashMap statusMap = new ConcurrentHashMap();

    private SQLiteOpenHelper dbHelper = null;

    /**
     * Builds the table URI from the authority string resource plus the appsstatus path; insert
     * also uses it to form row URIs.
     */
    public static Uri getContentUri(Context context) {
        return Uri.parse("content://" + context.getString(R.string.provider_auth_AppsStatusProvider) + "/appsstatus");
    }

    @Override
    public final int delete(Uri uri, String where, String[] whereArgs) {
        int count = 0;

        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            // The where clause and its arguments pass through unchanged, so a null where deletes
            // every row in the table.
            count = db.delete("appsstatus", where, whereArgs);
            // Observers are notified even when no row matched, but not when the delete throws.
            getContext().getContentResolver().notifyChange(uri, null);
        } catch (Exception e) { e.printStackTrace(); }

        return count;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        Uri downloadUri = null;
        try {
            long rowID;
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            rowID = db.insert("appsstatus", null, values);

            // A row id of -1 means the insert failed: observers are not notified and the method
            // returns null.
            if (rowID != -1) {
                getContext().getContentResolver().notifyChange(uri, null);
            } else Log.d("DownloadManager", "couldn't insert into downloads database");

            // Row 42 gives getContentUri + "/42".
            StringBuilder sb = new StringBuilder();
            sb.append(getContentUri(getContext())).append("/").append(rowID);

            // The returned URI uses this provider's own authority, not the URI the caller passed
            // in.
            if (rowID != -1) downloadUri = Uri.parse(sb.toString());
        } catch (Exception e) { Log.e("DownloadManager", "insert into downloads database failed", e); downloadUri = null; }

        return downloadUri;
    }

    @Override
    public final boolean onCreate() {
        dbHelper = new DownloadDatabaseHelper(getContext());
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor c = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
            String dbTable = "appsstatus";
            // Only the one table is queried and the URI path is never parsed, so a row URI from
            // insert does not narrow the result unless a selection is given.
            qb.setTables(dbTable);

            c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
            c.setNotificationUri(getContext().getContentResolver(), uri);
        } catch (Exception e) { e.printStackTrace(); }
        return c;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        int count = 0;
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            count = db.update("appsstatus", values, where, whereArgs);

            getContext().getContentResolver().notifyChange(uri, null);
        } catch (Exception e) { e.printStackTrace(); }
        return count;
    }
}
