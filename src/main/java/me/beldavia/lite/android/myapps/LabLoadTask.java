/*
 * Loads the lab app list off the UI thread from LabAppListTask's cache. If the fragment is still
 * attached, it hands a non-empty list to the adapter through AddItemsRunnable and reports success,
 * or an empty result, to a loading callback.
 */
package me.beldavia.lite.android.myapps;

import android.os.AsyncTask;

import java.util.List;

import me.beldavia.api.LabAppListTask;
import me.beldavia.lite.android.ZoneCallback;
import me.beldavia.lite.android.base.LoadingFragmentCallback;
import me.beldavia.protobuf.LabAppListProto;

final class LabLoadTask
  extends AsyncTask<Object, Object, Object>
{
  final LabFragment fragment;
  private ZoneCallback loadingHelper;
  
  LabLoadTask(LabFragment labFragment)
  {
    this.fragment = labFragment;
    this.loadingHelper = new LoadingFragmentCallback(labFragment);
  }
  
  @Override
  protected final Object doInBackground(Object... params)
  {
    LabAppListProto.LabAppList labAppList = (LabAppListProto.LabAppList)new LabAppListTask("get_lab_list").readCache(new String[0]);
    // A missing cache entry gives null, which onPostExecute treats like an empty list.
    return labAppList != null ? labAppList.getLabAppBeanList() : null;
  }
  
  @Override
  protected final void onPostExecute(Object result)
  {
    List apps = (List)result;
    // The fragment may have been detached while loading; in that case the result is dropped.
    if (this.fragment.isAdded())
    {
      if ((apps != null) && (apps.size() != 0))
      {
        // onPostExecute already runs on the UI thread, so the runnable executes at once and the
        // items are added before onRefresh.
        this.fragment.getActivity().runOnUiThread(new AddItemsRunnable(this, apps));
        this.loadingHelper.onRefresh();
        this.fragment.loadingView2.setVisibility(8);
      }
      else
      {
        this.loadingHelper.onClear();
      }
    }
  }
}
