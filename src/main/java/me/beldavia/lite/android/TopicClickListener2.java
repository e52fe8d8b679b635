package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.protobuf.TopicBeanProto;

/**
 * Opens a related topic of the footer.
 */
final class TopicClickListener2 implements View.OnClickListener {
	final ApplistDetailActivity activity;
	private final TopicBeanProto.TopicBean topic;

	TopicClickListener2(final ApplistDetailActivity activity, final TopicBeanProto.TopicBean topic) {
		this.activity = activity;
		this.topic = topic;
	}

	@Override
	public final void onClick(final View v) {
		ApplistDetailActivity.openTopicDetail(activity, topic);
	}
}
