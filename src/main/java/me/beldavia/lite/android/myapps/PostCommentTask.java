/*
 * Saves the user's rating and optional review off the UI thread, then redraws the fragment's
 * comment list. doInBackground stores the rating through RatingStore with the saved GUID and
 * account. For a non-blank body it builds a local comment so the review shows at once, and it
 * saves the nickname.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import me.beldavia.protobuf.AppCommentListProto;
import me.beldavia.utility.RatingStore;

final class PostCommentTask extends AsyncTask
{
    final AppDetailsFragment fragment;
    final Activity activity;
    int appId;
    String body;
    String nickName;
    int score;

    public PostCommentTask(AppDetailsFragment appdetailsfragment, int i, int j, String s, String s1)
    {
        fragment = appdetailsfragment;
        // Captured while the fragment is attached, because getActivity returns null after it
        // detaches and this work runs later on another thread.
        activity = appdetailsfragment.getActivity();
        appId = -1;
        score = 1;
        body = "";
        nickName = "";
        appId = i;
        score = j;
        body = s;
        nickName = s1;
    }

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        SharedPreferences sharedpreferences = activity.getSharedPreferences("BELDAVIA", 0);
        String s = sharedpreferences.getString("GUID", "0");
        String s1 = sharedpreferences.getString("account", "");
        RatingStore.saveRating(activity, appId, score, s, s1, body, nickName);
        // A body of only spaces counts as no review and leaves any earlier myComment unchanged.
        if(body != null && body.trim().length() > 0)
        {
            AppCommentListProto.AppCommentList.Comment comment = new AppCommentListProto.AppCommentList.Comment();
            comment.setComBy(activity.getString(0x7f0b00e7));
            comment.setComBody(body);
            comment.setComTime(System.currentTimeMillis());
            comment.setComRes(score);
            fragment.myComment = comment;
        }
        if(AppDetailsFragment.checkComment(fragment.myComment))
            fragment.updateCommentList();
        // commit writes synchronously, which is acceptable on this background thread.
        sharedpreferences.edit().putString("nick_name", nickName).commit();
        return Boolean.valueOf(true);
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        if(fragment.isAdded())
            fragment.bindComments();
    }
}
