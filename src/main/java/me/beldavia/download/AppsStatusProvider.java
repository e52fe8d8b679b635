/*
 * Exposes one SQLite table, "appsstatus", as a ContentProvider, so query, insert, update and
 * delete pass the caller's selection, arguments and values straight to that table whatever URI is
 * given. onCreate builds the database helper, and every later operation opens the database through
 * it. Each write notifies observers of the caller's URI, and each query cursor watches that same
 * URI, so open cursors learn of later changes.
 */
package me.beldavia.download;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import me.beldavia.util.AppsUtils;

public final class AppsStatusProvider extends ContentProvider {
    /**
     * Null until onCreate runs; every other method dereferences it, so all of them depend on
     * onCreate having been called first.
     */
    private SQLiteOpenHelper dbHelper = null;

    @Override
    public final int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        final SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        final int delete = writableDatabase.delete("appsstatus", selection, selectionArgs);
        // Observers are notified even when no row matched the selection.
        this.getContext().getContentResolver().notifyChange(uri, null);
        return delete;
    }

    @Override
    public final String getType(final Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(final Uri uri, final ContentValues contentValues) {
        final SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        final long insert = writableDatabase.insert("appsstatus", null, contentValues);
        // SQLiteDatabase.insert returns -1 on failure, so observers are told only about rows
        // actually added.
        if (insert != -1L) {
            this.getContext().getContentResolver().notifyChange(uri, null);
        }
        // The URI is built from AppsUtils.CONTENT_URI rather than the incoming uri; a failed insert
        // yields null.
        return insert == -1L ? null : Uri.parse(AppsUtils.CONTENT_URI + "/" + insert);
    }

    @Override
    public final boolean onCreate() {
        this.dbHelper = new DatabaseHelper(this.getContext());
        return true;
    }

    @Override
    public final Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        final SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
        final SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        sqLiteQueryBuilder.setTables("appsstatus");
        final String noGrouping = null;
        final Cursor query = sqLiteQueryBuilder.query(readableDatabase, projection, selection, selectionArgs, noGrouping, noGrouping, sortOrder);
        // Binds the cursor to the URI that writes notify, so a cursor that has registered for
        // changes hears about later inserts, updates and deletes.
        query.setNotificationUri(this.getContext().getContentResolver(), uri);
        return query;
    }

    @Override
    public final int update(final Uri uri, final ContentValues contentValues, final String selection, final String[] selectionArgs) {
        final SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        final int update = writableDatabase.update("appsstatus", contentValues, selection, selectionArgs);
        this.getContext().getContentResolver().notifyChange(uri, null);
        return update;
    }
}
