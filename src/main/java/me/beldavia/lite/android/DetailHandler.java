package me.beldavia.lite.android;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the topic's name, description and picture once TopicDetailAdapter has read them off the
 * UI thread. Only the first message after the activity starts does anything.
 */
final class DetailHandler extends Handler {
	final ApplistDetailActivity activity;

	DetailHandler(ApplistDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		if (activity.headerPending) {
			ApplistDetailActivity.clearHeaderPending(activity);
			if (activity.topicName != null && activity.topicName.length() > 0) {
				activity.titleView.setText(activity.topicName);
			}
			if (activity.topicDescription != null && activity.topicDescription.length() > 0) {
				activity.descriptionView.setText(activity.topicDescription);
			}
			ApplistDetailActivity.loadTopicImage(activity);
		}
		super.handleMessage(message);
	}
}
