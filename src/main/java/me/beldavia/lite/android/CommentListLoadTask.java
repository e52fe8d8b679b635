/*
 * A list callback for the comment screen whose onStart runs the base onStart and then clears
 * firstLoad, so the flag is true only until the first start.
 */
package me.beldavia.lite.android;

import me.beldavia.lite.android.base.BaseListActivity;
import me.beldavia.lite.android.base.BaseListCallback;

final class CommentListLoadTask extends BaseListCallback {
	
	final AppCommentListActivity activity4;
	private boolean firstLoad = true;
	
	CommentListLoadTask(AppCommentListActivity activity, BaseListActivity baseActivity) {
		super(baseActivity);
		this.activity4 = activity;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (firstLoad) {
			firstLoad = false;
		}
	}
}
