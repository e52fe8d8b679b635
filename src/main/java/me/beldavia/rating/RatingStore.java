/*
 * Keeps the user's own app ratings in the local ratings table and sends each one to the server.
 * saveRating writes a row tagged with the nickname saved in preferences, then starts a
 * RatingUploader thread. loadRating reads back the newest row for an app as a Comment message.
 * Each call opens and closes its own helper and database, so no connection is shared between
 * calls.
 */
package me.beldavia.rating;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.provider.BaseColumns;

import me.beldavia.client.protobuf.AppCommentListProto;
import me.beldavia.lite.android.R;

public final class RatingStore implements BaseColumns
{
    /**
     * Returns the given rate once the row is inserted and the upload thread has started, or -1 if
     * any exception is thrown on the way. userId, userName and source only go to the upload and
     * are not stored.
     */
    public static int saveRating(final Context context, final int appId, final int rate, final String userId, final String userName, final String comment, final String source)
    {
        try
        {
            final RatingDbHelper ratingDbHelper = RatingDbHelper.create(context);
            final SQLiteDatabase db = ratingDbHelper.getWritableDatabase();
            final ContentValues values = new ContentValues();
            values.put("app_id", appId);
            values.put("rate", rate);
            values.put("comment", comment);

            final SharedPreferences settingPreferences = context.getSharedPreferences("BELDAVIA", 0);
            final String nickName = settingPreferences.getString("nick_name", "no_nick_name");
            values.put("nickname", nickName);

            db.insert("ratings", null, values);
            db.close();
            ratingDbHelper.close();

            // The upload runs on its own thread, so its outcome never changes the value returned
            // here.
            new RatingUploader(appId, rate, userId, userName, comment, source).start();

            return rate;
        } catch (final Exception ignore)
        {
            return -1;
        }
    }


    public static AppCommentListProto.AppCommentList.Comment loadRating(final Context context, final int appId)
    {
        final AppCommentListProto.AppCommentList.Comment.Builder builder = AppCommentListProto.AppCommentList.Comment.newBuilder();
        try
        {
            final RatingDbHelper ratingDbHelper = RatingDbHelper.create(context);
            final SQLiteDatabase db = ratingDbHelper.getReadableDatabase();
            final SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
            sqLiteQueryBuilder.setTables("ratings");
            sqLiteQueryBuilder.appendWhere("app_id=" + appId);
            // The value -1 means no rating and stays set when the app has no rows or when the
            // swallowed exception is thrown.
            builder.setComRes(-1);
            // Rows are ordered by rowid, newest first, so the latest stored rating comes first.
            final Cursor cursor = sqLiteQueryBuilder.query(db, new String[]{"rate", "comment", "nickname"}, null, null, null, null, "rowid DESC");
            if (cursor != null)
            {
                // Only the first row is read, so with rates 3 then 5 saved for an app, 5 is
                // returned. The author label comes from a string resource, not from the nickname
                // column.
                if (cursor.moveToFirst())
                {
                    builder.setComRes(cursor.getInt(0));
                    builder.setComBody(cursor.getString(1));
                    builder.setComBy(context.getString(R.string.app_comment_that_you));
                }
                cursor.close();
            }
            db.close();
            ratingDbHelper.close();
        } catch (final Exception ignore)
        {
        }
        return builder.build();
    }


}
