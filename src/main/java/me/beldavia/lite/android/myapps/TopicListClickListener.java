/*
 * Click handler bound to one topic in a list. A click passes the fragment and the captured topic
 * bean to AppDetailsFragment.openTopic, whatever view reports it.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

import me.beldavia.protobuf.TopicBeanProto;

final class TopicListClickListener
        implements android.view.View.OnClickListener
{
    final AppDetailsFragment fragment;
    private final TopicBeanProto.TopicBean topic;

    TopicListClickListener(AppDetailsFragment appdetailsfragment, TopicBeanProto.TopicBean topicbean)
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
