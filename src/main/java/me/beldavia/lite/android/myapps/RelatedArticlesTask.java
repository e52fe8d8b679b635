/*
 * Last step of the detail-screen load chain: fetches related articles for the app and shows them
 * in the footer. doInBackground stores the topic list on the fragment and succeeds only when there
 * are two or more topics. onPostExecute then binds the topics into the bottom container or hides
 * the footer.
 */
package me.beldavia.lite.android.myapps;

import android.widget.FrameLayout;

import me.beldavia.api.TopicListTask;
import me.beldavia.protobuf.TopicBeanListProto;
import me.beldavia.task.BackgroundTask;

final class RelatedArticlesTask extends BackgroundTask
{
    final AppDetailsFragment fragment;
    int id;
    TopicListTask request;

    public RelatedArticlesTask(AppDetailsFragment appdetailsfragment, int i)
    {
        fragment = appdetailsfragment;
        id = -1;
        id = i;
    }

    @Override
    public final void onCancelled()
    {
        super.onCancelled();
        if(request != null)
            request.fetch();
    }

    @Override
    public final void onPostExecute(Object obj)
    {
        boolean flag = ((Boolean)obj).booleanValue();
        if(!fragment.isAdded() || fragment.rootView == null)
            return;
        if(flag)
        {
            fragment.footerLayout.setVisibility(0);
            fragment.rootView.findViewById(0x7f06013f).setVisibility(8);
            fragment.bottomContainer = (FrameLayout)fragment.rootView.findViewById(0x7f06013e);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted to
            // the topics.
            fragment.topicsLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            AppDetailsFragment.bindTopicViews(fragment, fragment.bottomContainer, fragment.topicList);
            return;
        } else
        {
            fragment.footerLayout.setVisibility(8);
            return;
        }
    }

    @Override
    protected final Object doInBackground()
    {
        Object obj;
        request = new TopicListTask("get_related_articles");
        // Here the literal "1" comes before the id, the reverse of the key order the other detail
        // tasks use.
        TopicBeanListProto.TopicBeanList topicbeanlist = (TopicBeanListProto.TopicBeanList)request.readCache(new String[] {
            "1", String.valueOf(id)
        });
        // A null result keeps whatever topicList the fragment already held.
        if(topicbeanlist != null)
        {
            fragment.topicList = topicbeanlist.getTopicList();
            if(fragment.topicList != null && fragment.topicList.size() > 1)
            {
                obj = Boolean.valueOf(true);
                return obj;
            }
        }
        obj = Boolean.valueOf(false);
        return obj;
    }
}
