/*
 * A click handler that opens AppCommentListActivity's comment dialog by calling showCommentDialog
 * with false.
 */
package me.beldavia.lite.android;

import android.view.View;

final class CommentShowLastClickListener implements View.OnClickListener {
	
	final AppCommentListActivity activity;
	
	CommentShowLastClickListener(AppCommentListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showCommentDialog(false);
	}
}
