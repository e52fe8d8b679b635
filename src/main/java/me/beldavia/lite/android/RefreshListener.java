package me.beldavia.lite.android;

import me.beldavia.lite.android.base.ActionCallback;

/**
 * The share item of the menu shares the topic.
 */
final class RefreshListener implements ActionCallback {
	final ApplistDetailActivity activity;

	RefreshListener(final ApplistDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onComplete() {
		activity.bindEmptyViews();
	}
}
