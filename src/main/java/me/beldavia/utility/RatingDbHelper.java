/*
 * Opens the local rating.db SQLite database, whose ratings table holds one row per saved rating.
 * RatingStore creates a fresh helper for each call through create.
 */
package me.beldavia.utility;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class RatingDbHelper extends SQLiteOpenHelper
{

    private RatingDbHelper(Context context)
    {
        // Schema version 2. Opening a database stored at a lower version runs onUpgrade.
        super(context, "rating.db", null, 2);
    }

    public static RatingDbHelper create(Context context)
    {
        return new RatingDbHelper(context);
    }

    @Override
    public final void onCreate(SQLiteDatabase db)
    {
        try {
            db.execSQL("CREATE TABLE ratings(_id INTEGER PRIMARY KEY AUTOINCREMENT, app_id INTEGER, rate INTEGER , comment TEXT, nickname TEXT )");
        }
        catch (SQLException e)
        {
            throw e;
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        try {
            // An upgrade drops the table and recreates it empty, so ratings saved before the
            // upgrade are lost.
            db.execSQL("DROP TABLE IF EXISTS ratings");
        }
        catch (SQLException e)
        {
            throw e;
        }
        try {
            db.execSQL("CREATE TABLE ratings(_id INTEGER PRIMARY KEY AUTOINCREMENT, app_id INTEGER, rate INTEGER , comment TEXT, nickname TEXT )");
        }
        catch (SQLException sqlexception)
        {
            throw sqlexception;
        }
    }
}
