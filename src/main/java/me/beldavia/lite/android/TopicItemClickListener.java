package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.protobuf.TopicBeanProto;

/**
 * Same forwarding as TopicClickListener: every click hands the captured activity and topic to
 * openTopic.
 */
final class TopicItemClickListener implements View.OnClickListener {
    final ApplicationDetailActivity activity;
    final TopicBeanProto.TopicBean topic;

    TopicItemClickListener(ApplicationDetailActivity activity,
            TopicBeanProto.TopicBean topic) {
        this.activity = activity;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        ApplicationDetailActivity.openTopic(activity, topic);
    }
}
