package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.protobuf.TopicBeanProto;

/**
 * Opens the second related topic of the footer.
 */
final class TopicTapListener implements View.OnClickListener {
	final ApplistDetailActivity activity;
	private final TopicBeanProto.TopicBean topic;

	TopicTapListener(final ApplistDetailActivity activity, final TopicBeanProto.TopicBean topic) {
		this.activity = activity;
		this.topic = topic;
	}

	@Override
	public final void onClick(final View v) {
		ApplistDetailActivity.openTopicDetail(activity, topic);
	}
}
