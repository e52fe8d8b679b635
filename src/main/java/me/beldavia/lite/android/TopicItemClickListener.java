/*
 * Click handler tied to one topic: each tap passes the activity and the topic fixed at
 * construction to ApplicationDetailActivity.access$5600.
 */
package me.beldavia.lite.android;

import android.view.View;

import me.beldavia.client.protobuf.TopicBeanProto;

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
        ApplicationDetailActivity.access$5600(activity, topic);
    }
}
