package me.beldavia.lite.android;

import me.beldavia.lite.android.base.BaseListActivity;
import me.beldavia.lite.android.base.BaseListCallback;

/**
 * Once the topic's apps are all loaded, starts the one load of the related topics.
 */
final class DetailRefresher extends BaseListCallback {
	final ApplistDetailActivity activity;

	DetailRefresher(ApplistDetailActivity activity, BaseListActivity listActivity) {
		super(listActivity);
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		super.onRefresh();
		if (activity.loadTask == null) {
			activity.loadTask = new TopicLoadTask2(activity);
			activity.loadTask.execute(new Void[0]);
		}
	}
}
