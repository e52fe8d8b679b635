package me.beldavia.lite.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import me.beldavia.protobuf.AppCommentListProto;
import me.beldavia.utility.RatingStore;

/**
 * Saves the rating and the comment in the background, then puts a non-blank comment at the
 * top of the list. The title field holds the nick name the user signs with.
 */
final class PostCommentTask extends AsyncTask
{
	final AppCommentListActivity activity;
	int appId;
	int score;
	String nickName;
	String body;

	PostCommentTask(AppCommentListActivity activity, int appId, int score, String nickName, String body)
	{
		this.activity = activity;
		this.appId = appId;
		this.score = score;
		this.nickName = nickName;
		this.body = body;
	}

	@Override
	protected final Object doInBackground(Object[] params)
	{
		SharedPreferences prefs = activity.getSharedPreferences("BELDAVIA", Context.MODE_PRIVATE);
		String guid = prefs.getString("GUID", "0");
		String account = prefs.getString("account", "");
		// The rating is stored even when the body is blank.
		RatingStore.saveRating(activity, appId, score, guid, account, body, nickName);
		// Only a non-blank body becomes the local comment, stamped with the current time.
		if (body != null && body.trim().length() > 0)
		{
			AppCommentListProto.AppCommentList.Comment comment = new AppCommentListProto.AppCommentList.Comment();
			comment.setComBy(activity.getString(R.string.app_comment_that_you));
			comment.setComBody(body);
			comment.setComTime(System.currentTimeMillis());
			comment.setComRes(score);
			activity.myComment = comment;
		}
		prefs.edit().putString("nick_name", nickName).commit();
		return Boolean.TRUE;
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		AppCommentListActivity.refreshMyComment(activity);
	}
}
