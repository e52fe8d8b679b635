/*
 * Loads other apps by the same developer and fills the publisher strip, then starts the
 * related-articles task that continues the chain of detail-screen loads. doInBackground keeps the
 * cached list in apps and reports whether it has at least two entries. onPostExecute either adds
 * up to ten clickable rows or hides the publisher layout.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.beldavia.api.RelatedAppListTask;
import me.beldavia.protobuf.AppListItemBeanProto;
import me.beldavia.protobuf.AppListProto;
import me.beldavia.task.BackgroundTask;

final class DeveloperAppsTask extends BackgroundTask
{
    /**
     * Written on the background thread and read in onPostExecute; it stays null until
     * doInBackground runs.
     */
    AppListProto.AppList apps;
    final AppDetailsFragment fragment;
    int id;
    RelatedAppListTask request;

    public DeveloperAppsTask(AppDetailsFragment appdetailsfragment, int i)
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
                fragment.publisherLayout.setVisibility(0);
                fragment.rootView.findViewById(0x7f060082).setVisibility(8);
                LinearLayout linearlayout = (LinearLayout)fragment.rootView.findViewById(0x7f060081);
                // Stops at ten rows or at the list size, whichever is smaller; with 15 apps only
                // the first 10 rows are added.
                for(int j = 0; j < 10 && j < apps.getAppCount(); j++)
                {
                    AppListItemBeanProto.AppListItemBean appListItemBean = apps.getApp(j);
                    View view = fragment.getLayoutInflater(null).inflate(0x7f030031, null);
                    ImageView imageView = (ImageView)view.findViewById(0x7f0600ad);
                    ((TextView)view.findViewById(0x7f060053)).setText(appListItemBean.getAppsName());
                    fragment.loadIcon(imageView, appListItemBean.getAppsIconURL());
                    view.setOnClickListener(new DeveloperAppClickListener(this, appListItemBean));
                    linearlayout.addView(view);
                }

            } else
            {
                fragment.publisherLayout.setVisibility(8);
            }
            // The next task starts whether or not the strip was shown, but not when the fragment
            // is detached or has no root view.
            fragment.picsTask = new RelatedArticlesTask(fragment, fragment.appId);
            fragment.picsTask.execute();
        }
    }

    @Override
    protected final Object doInBackground()
    {
        request = new RelatedAppListTask("get_developer_apps");
        apps = (AppListProto.AppList)request.readCache(new String[] {
            String.valueOf(id), "1"
        });

        Boolean boolean1;
        // A list holding exactly one app counts as nothing to show, so the strip needs two or more
        // entries.
        if(apps == null || apps.getAppCount() <= 1)
            boolean1 = Boolean.valueOf(false);
        else
            boolean1 = Boolean.valueOf(true);
        return boolean1;
    }
}
