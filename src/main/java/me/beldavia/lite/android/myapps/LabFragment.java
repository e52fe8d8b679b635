/*
 * Grid screen of lab apps. onCreate reads the thumbnail size and the analytics tracker,
 * onCreateView builds the grid and its LabAdapter, and onActivityCreated starts a LabLoadTask that
 * fills the adapter from a cached list. A tap launches the app if it can; otherwise it opens the
 * app's details screen or market page, depending on its download mode, and then logs the tap.
 * loadingView2 is shown while loading and is hidden by the task on success.
 */
package me.beldavia.lite.android.myapps;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.AppDetailsFragmentActivity;
import me.beldavia.lite.android.base.LoadingFragment;
import me.beldavia.protobuf.LabAppBeanProto;
import me.beldavia.utility.AppDownloadManager;
import me.beldavia.utility.SystemUtils;

public class LabFragment
  extends LoadingFragment
  implements AdapterView.OnItemClickListener
{
  LabAdapter adapter;
  View loadingView2;
  int thumbSize;
  private GridView gridView;
  private ImageLoader imageLoader;
  private Tracker tracker;
  
  public LabFragment() {}
  
  private void loadLabApps()
  {
    // A new task is made for each call, since an AsyncTask instance can be executed only once.
    new LabLoadTask(this).execute(new Void[0]);
  }
  
  @Override
  protected final void onLoad()
  {
    // Visibility 0 shows the loading view.
    this.loadingView2.setVisibility(0);
  }
  
  @Override
  protected final void onRetry()
  {
    // The task hides the loading view again only when it gets a non-empty list.
    loadLabApps();
    this.loadingView2.setVisibility(0);
  }
  
  public final ImageLoader initViews()
  {
    // Made lazily and kept until onDestroy; LabAdapter calls this for every icon it binds.
    if (this.imageLoader == null) {
      this.imageLoader = SystemUtils.createImageLoader(getActivity(), 2130837628);
    }
    return this.imageLoader;
  }
  
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // Loading starts after onCreateView has made the adapter, which AddItemsRunnable later writes
    // into.
    loadLabApps();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.thumbSize = getResources().getInteger(2131361797);
    this.tracker = GoogleAnalytics.getInstance(getActivity()).getDefaultTracker();
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View rootView = inflater.inflate(2130903148, container, false);
    this.loadingView2 = rootView.findViewById(2131099912);
    this.gridView = ((GridView)rootView.findViewById(2131099953));
    this.adapter = new LabAdapter(this, getActivity());
    this.gridView.setAdapter(this.adapter);
    this.gridView.setOnItemClickListener(this);
    return rootView;
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    if (this.imageLoader != null) {
      this.imageLoader.release();
    }
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    if (this.adapter != null) {
      // Dropping the adapter here is why onResume checks it for null.
      this.adapter = null;
    }
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    LabAppBeanProto.LabAppBean labApp = (LabAppBeanProto.LabAppBean)this.adapter.getItem(position);
    if (labApp != null)
    {
      try
      {
        // Any exception from getting or starting the launch intent sends the tap to the fallback
        // below.
        Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(labApp.getPkg());
        getActivity().startActivity(launchIntent);
      }
      catch (Exception e)
      {
        // Not installed: open the details page or the market instead
        e.printStackTrace();
        // Mode 0 opens the details screen by package under APPPKG, and mode 1 opens the market
        // page; any other mode does nothing beyond the log.
        if (labApp.getDownloadMode() == 0)
        {
          Intent detailsIntent = new Intent();
          detailsIntent.setClass(getActivity(), AppDetailsFragmentActivity.class);
          detailsIntent.putExtra("APPPKG", labApp.getPkg());
          startActivity(detailsIntent);
        }
        else if (1 == labApp.getDownloadMode())
        {
          AppDownloadManager.openMarketDetails(getActivity(), labApp.getPkg());
        }
      }
      // The tap is logged whether the app launched or a fallback ran, with the app's name in the
      // event label.
      if (this.tracker != null) {
        this.tracker.sendEvent("app_lab", "click_item", "click_app_lab_item:" + labApp.getName(), Long.valueOf(1L));
      }
    }
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    // Image loading is paused while the fragment is paused and resumed in onResume.
    if (this.imageLoader != null) {
      this.imageLoader.setPaused(true);
    }
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    if (this.imageLoader != null) {
      this.imageLoader.setPaused(false);
    }
    if (this.adapter != null) {
      this.adapter.notifyDataSetChanged();
    }
    if (this.tracker != null) {
      // Each resume records a screen view for analytics.
      this.tracker.sendView("app_lab");
    }
  }
}
