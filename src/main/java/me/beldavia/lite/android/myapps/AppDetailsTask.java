/*
 * Loads the details of one app for the fragment off the UI thread, then hands the result over on
 * completion. doInBackground picks a cached lookup by numeric id when the fragment's appId is
 * positive, otherwise by package name, and writes the bean back into the fragment. onPostExecute
 * then calls bindApp with a count taken from the request.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.protobuf.AppBeanProto;
import me.beldavia.task.BackgroundTask;

final class AppDetailsTask extends BackgroundTask
{
    me.beldavia.api.AppDetailsTask request;
    final AppDetailsFragment fragment;

    private AppDetailsTask(AppDetailsFragment appdetailsfragment)
    {
        fragment = appdetailsfragment;
    }

    AppDetailsTask(AppDetailsFragment appdetailsfragment, byte byte0)
    {
        this(appdetailsfragment);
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
        int i;
        if(!fragment.isAdded() || fragment.rootView == null)
            return;

        // Falls back to 200 when doInBackground never got as far as creating a request.
        i = 200;
        if(request != null)
            i = request.getTotalCount();
        fragment.bindApp(i);
        return;
    }

    @Override
    protected final Object doInBackground()
    {
        if(fragment.appId > 0)
        {
            request = new me.beldavia.api.AppDetailsTask("get_app_details");
            fragment.appBean = (AppBeanProto.AppBean)request.readCache(new String[] {
                String.valueOf(fragment.appId)
            });
        } else
        {
            request = new me.beldavia.api.AppDetailsTask("get_app_details_by_pkg");
            fragment.appBean = (AppBeanProto.AppBean)request.readCache(new String[] {
                fragment.appPackage
            });
        }
        if(fragment.appBean != null)
        {
            // Copying both keys back means a lookup that started with appId 0 and only a package
            // name ends with both fields filled for the tasks that follow.
            fragment.appId = fragment.appBean.getId();
            fragment.appPackage = fragment.appBean.getPackageName();
        }
        return null;
    }
}
