/*
 * A click handler that opens AppCommentListActivity's comment dialog by calling showCommentDialog
 * with true.
 */
package me.beldavia.lite.android;

import android.view.View;

final class CommentShowFirstClickListener implements View.OnClickListener {
	
	final AppCommentListActivity activity;
	
	CommentShowFirstClickListener(AppCommentListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showCommentDialog(true);
	}
}
