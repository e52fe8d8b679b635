package me.beldavia.lite.android;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.beldavia.api2.MarketApi;
import me.beldavia.lite.android.base.AsyncListAdapter;
import me.beldavia.protobuf.AppCommentListProto;

/**
 * Pages through the comments of AppCommentListActivity's app (get_app_comment_list). Rows show
 * the author, the body and the like or dislike icon, as in the comment preview of the details
 * page.
 */
final class CommentListAdapter extends AsyncListAdapter
{
	final AppCommentListActivity commentActivity;
	private int pagesCount = 0;
	private AppCommentListProto.AppCommentList.Comment myComment;

	CommentListAdapter(AppCommentListActivity commentActivity, Activity activity, ZoneCallback callback)
	{
		super(activity, callback);
		this.commentActivity = commentActivity;
	}

	/**
	 * Puts the user's own comment at the top. A comment added earlier is replaced, so editing
	 * does not show the old text as well.
	 */
	final void addMyComment(AppCommentListProto.AppCommentList.Comment comment)
	{
		if (myComment != null)
		{
			remove(myComment);
		}
		myComment = comment;
		insert(comment, 0);
	}

	/**
	 * Runs off the UI thread. A failed request or an empty page gives null.
	 */
	@Override
	public final List loadItems()
	{
		AppCommentListProto.AppCommentList commentList = MarketApi.getAppComments(commentActivity.appId,
				currentPage);
		if (commentList == null || commentList.getCommentListCount() == 0)
		{
			return null;
		}
		pagesCount = commentList.getPagesCount();
		return commentList.getCommentListList();
	}

	@Override
	public final int getPageCount()
	{
		return pagesCount;
	}

	@Override
	public final View getPageView(int pos, View view)
	{
		// The layout id marks the row kind, so only a recycled comment row is reused.
		if (view == null || view.getId() != R.layout.comment_list_item)
		{
			view = commentActivity.getLayoutInflater().inflate(R.layout.comment_list_item, null);
			view.setId(R.layout.comment_list_item);
		}
		AppCommentListProto.AppCommentList.Comment comment = (AppCommentListProto.AppCommentList.Comment) getItem(pos);
		((TextView) view.findViewById(R.id.comment_by)).setText(comment.getComBy());
		((TextView) view.findViewById(R.id.comment_body)).setText(comment.getComBody());
		// Rating 1 is a like; any other value shows the dislike icon.
		((ImageView) view.findViewById(R.id.comment_is_like)).setImageResource(comment.getComRes() == 1 ?
				R.drawable.like_32 : R.drawable.dislike_32);
		return view;
	}
}
