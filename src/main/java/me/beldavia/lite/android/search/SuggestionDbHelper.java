/*
 * Creates and versions the local SQLite file that stores recently typed search queries for
 * BeldaViaSuggestionProvider. A fresh install runs onCreate. Any change of the version number runs
 * onUpgrade, which drops the suggestions table, losing every stored query, and recreates it with
 * the same schema.
 */
package me.beldavia.lite.android.search;

import android.app.SearchManager;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns MySuggestion.db. The table must hold every name in BeldaViaSuggestionProvider.columns,
 * since the provider queries with that projection.
 */
public final class SuggestionDbHelper extends SQLiteOpenHelper {
	
	final BeldaViaSuggestionProvider provider;

	public SuggestionDbHelper(BeldaViaSuggestionProvider provider, Context context) {
		// Version 7; changing it makes the next open run onUpgrade and wipe the stored queries.
		super(context, "MySuggestion.db", null, 7);
		this.provider = provider;
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		try {
            // The type name long gets NUMERIC affinity under SQLite's type rules, so the
            // millisecond date the provider inserts is stored as an integer.
            db.execSQL("CREATE TABLE suggestions(" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + SearchManager.SUGGEST_COLUMN_TEXT_1 + " TEXT, "
                            + SearchManager.SUGGEST_COLUMN_QUERY + " TEXT, " + " date long ,"
                            + SearchManager.SUGGEST_COLUMN_ICON_1 + " INTEGER, "
                            + "user_query" + " TEXT" + ")");
		} catch (SQLException e) {
			throw e;
		}
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		try {
            // Dropping the table first lets the following CREATE TABLE succeed; rows are not
            // migrated.
            db.execSQL("DROP TABLE IF EXISTS suggestions");

		} catch (SQLException e) {
            throw e;
		}

		try {
			db.execSQL("CREATE TABLE suggestions(" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + SearchManager.SUGGEST_COLUMN_TEXT_1 + " TEXT, "
                            + SearchManager.SUGGEST_COLUMN_QUERY + " TEXT, " + " date long ,"
                            + SearchManager.SUGGEST_COLUMN_ICON_1 + " INTEGER, "
                            + "user_query" + " TEXT" + ")");
		} catch (SQLException e) {
            throw e;
		}
	}

}
