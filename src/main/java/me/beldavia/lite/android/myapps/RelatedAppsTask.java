/*
 * Loads apps related to the current one, fills the related strip, and then decides whether the
 * developer-apps task runs next. doInBackground keeps the cached list in apps and returns true
 * when the list holds at least one entry. onPostExecute adds up to ten clickable rows or hides the
 * extra container.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.beldavia.api.AppIdListTask;
import me.beldavia.protobuf.AppListItemBeanProto;
import me.beldavia.protobuf.AppListProto;
import me.beldavia.task.BackgroundTask;

final class RelatedAppsTask
        extends BackgroundTask
{
    AppListProto.AppList apps;
    final AppDetailsFragment fragment;
    int id;
    AppIdListTask request;

    public RelatedAppsTask(AppDetailsFragment appdetailsfragment, int i)
    {
        fragment = appdetailsfragment;
        apps = null;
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
        if(fragment.isAdded() && fragment.rootView != null)
        {
            if(flag)
            {
                fragment.extraContainer.setVisibility(0);
                fragment.rootView.findViewById(0x7f06009d).setVisibility(8);
                LinearLayout linearlayout = (LinearLayout)fragment.rootView.findViewById(0x7f06009c);
                // At most ten rows are added: 3 related apps give 3 rows, and 25 give 10.
                for(int j = 0; j < 10 && j < apps.getAppCount(); j++)
                {
                    AppListItemBeanProto.AppListItemBean appListItemBean = apps.getApp(j);
                    View view = fragment.getLayoutInflater(null).inflate(0x7f030031, null);
                    ImageView imageView = (ImageView)view.findViewById(0x7f0600ad);
                    ((TextView)view.findViewById(0x7f060053)).setText(appListItemBean.getAppsName());
                    fragment.loadIcon(imageView, appListItemBean.getAppsIconURL());
                    view.setOnClickListener(new RelatedAppClickListener(this, appListItemBean));
                    linearlayout.addView(view);
                }

            } else
            {
                fragment.extraContainer.setVisibility(8);
            }
            // appBean must be non-null here. Without an author the publisher layout is hidden and
            // no developer task starts, so the related-articles task that follows it never runs
            // either.
            if(fragment.appBean.hasAppsAuthor())
            {
                fragment.relatedTask = new DeveloperAppsTask(fragment, fragment.appId);
                fragment.relatedTask.execute();
            } else
            {
                fragment.publisherLayout.setVisibility(8);
            }
        }
    }

    @Override
    protected final Object doInBackground()
    {
        request = new AppIdListTask("get_related_apps");
        apps = (AppListProto.AppList)request.readCache(new String[] {
            String.valueOf(id), "1"
        });

        Boolean boolean1;
        // Unlike the developer list, a single related app is enough to show the strip.
        if(apps == null || apps.getAppCount() <= 0)
            boolean1 = Boolean.valueOf(false);
        else
            boolean1 = Boolean.valueOf(true);
        return boolean1;
    }
}
