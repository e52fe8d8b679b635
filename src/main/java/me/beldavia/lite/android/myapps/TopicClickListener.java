/*
 * Click handler bound to one topic. Clicking any view it is attached to passes the fragment and
 * the captured topic bean to AppDetailsFragment.openTopic.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

import me.beldavia.protobuf.TopicBeanProto;

final class TopicClickListener
        implements android.view.View.OnClickListener
{
    final AppDetailsFragment fragment;
    private final TopicBeanProto.TopicBean topic;

    TopicClickListener(AppDetailsFragment appdetailsfragment, TopicBeanProto.TopicBean topicbean)
    {
        fragment = appdetailsfragment;
        topic = topicbean;
    }

    @Override
    public final void onClick(View view)
    {
        AppDetailsFragment.openTopic(fragment, topic);
    }
}
