/*
 * Creates and upgrades the local SQLite database rating.db, which holds a single ratings table
 * with an autoincrement _id plus app_id, rate, comment and nickname columns. Callers get a helper
 * from create and open the database through the inherited get…Database methods, which run onCreate
 * or onUpgrade when needed.
 */
package me.beldavia.rating;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class RatingDbHelper
        extends SQLiteOpenHelper
{
    private RatingDbHelper(final Context context)
    {
        // Version 2 is compared with the stored version, and raising it makes onUpgrade run on the
        // next open.
        super(context, "rating.db", null, 2);
    }

    public static RatingDbHelper create(final Context context)
    {
        return new RatingDbHelper(context);
    }

    @Override
    public final void onCreate(final SQLiteDatabase db)
    {
        try
        {
            db.execSQL("CREATE TABLE " + "ratings" + "(" + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " + "app_id" + " INTEGER, " + "rate" + " INTEGER" + " , " + "comment" + " TEXT" + ", " + "nickname" + " TEXT" + " )");
            return;
        } catch (final SQLException sqlexception)
        {
            throw sqlexception;
        }
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion)
    {
        try
        {
            // The table is dropped whatever oldVersion and newVersion are, so every stored rating
            // is lost on upgrade before the next statement rebuilds the onCreate schema.
            db.execSQL("DROP TABLE IF EXISTS " + "ratings");
        } catch (final SQLException sqlexception)
        {
            throw sqlexception;
        }
        try
        {
            db.execSQL("CREATE TABLE " + "ratings" + "(" + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " + "app_id" + " INTEGER, " + "rate" + " INTEGER" + " , " + "comment" + " TEXT" + ", " + "nickname" + " TEXT" + " )");
            return;
        } catch (final SQLException sqlexception)
        {
            throw sqlexception;
        }
    }
}
