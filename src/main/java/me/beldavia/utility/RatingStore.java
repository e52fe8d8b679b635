/*
 * Saves a user's rating locally in the ratings table and sends it to the server on a separate
 * thread. It also reads back the newest saved rating for an app.
 */
package me.beldavia.utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.provider.BaseColumns;

import me.beldavia.protobuf.AppCommentListProto;

public final class RatingStore
    implements BaseColumns
{

    /**
     * Inserts the rating, closes the database, then starts RatingSubmitThread with all the
     * arguments. Returns rate, or -1 if any step throws. The stored nickname comes from the
     * nick_name preference, defaulting to no_nick_name, rather than from nick. subject and code
     * are only sent, not stored.
     */
    public static int saveRating(Context context, int appId, int rate, String subject, String nick, String comment, String code)
    {
        try {
            RatingDbHelper rdb = RatingDbHelper.create(context);
            SQLiteDatabase db = rdb.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("app_id", appId);
            values.put("rate", rate);
            values.put("comment", comment);
            values.put("nickname", context.getSharedPreferences("BELDAVIA", 0).getString("nick_name", "no_nick_name"));
            db.insert("ratings", null, values);
            db.close();
            rdb.close();
            RatingSubmitThread rsbt = new RatingSubmitThread(context, appId, rate, subject, nick, comment, code);
            rsbt.start();
        } catch (Exception e) {
            rate = -1;
        }
        return rate;
    }

    /**
     * Returns a Comment built from the app's newest row by rowid. comRes stays -1 when there is no
     * row. Errors are swallowed, and whatever was set so far is returned. The author field is a
     * fixed string resource, not the stored nickname.
     */
    public static AppCommentListProto.AppCommentList.Comment loadRating(Context context, int appId)
    {
        AppCommentListProto.AppCommentList.Comment c = new AppCommentListProto.AppCommentList.Comment();
        try {
            RatingDbHelper rdb = RatingDbHelper.create(context);
            SQLiteDatabase db = rdb.getReadableDatabase();
            SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
            qb.setTables("ratings");
            qb.appendWhere("app_id=" + appId);
            c.setComRes(-1);
            Cursor cur = qb.query(db, new String[] {
                "rate", "comment", "nickname"
            }, null, null, null, null, "rowid DESC");
            if (cur != null) {
                if (cur.moveToFirst()) {
                    c.setComRes(cur.getInt(0));
                    c.setComBody(cur.getString(1));
                    c.setComBy(context.getString(2131427559));
                }
                cur.close();
            }
            db.close();
            rdb.close();
        } catch (Exception e) {

        }
        return c;
    }
}
