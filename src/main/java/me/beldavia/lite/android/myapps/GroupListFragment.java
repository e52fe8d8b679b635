package me.beldavia.lite.android.myapps;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.adwhirl.AdWhirlLayout;

import java.util.ArrayList;
import java.util.List;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.AppDetailsFragmentActivity;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.BaseListFragment;
import me.beldavia.model.ListItem;
import me.beldavia.protobuf.AppListItemBeanProto;
import me.beldavia.protobuf.GroupExtraBeanProto;
import me.beldavia.utility.SystemUtils;

public final class GroupListFragment
  extends BaseListFragment
{
  /**
   * Shared by every instance. onCreate resets title to "".
   */
  static String title;
  static int pageCount = 0;
  Callback callback;
  int groupId;
  ImageLoader thumbLoader;
  private GroupListAdapter adapter;
  private LinearLayout adContainer;
  private ImageLoader imageLoader;
  private int thumbSize;
  int screenWidth = 0;
  int scaledHeight = 0;
  int bannerWidth = 0;
  int bannerHeight = 0;
  
  public GroupListFragment() {}
  
  /**
   * Copies type, image title, group title and app from each bean. Every element must be a
   * GroupExtraBean or the loop throws ClassCastException. An empty list gives an empty list.
   */
  static List toGroupItems(List paramList)
  {
    List localList = new ArrayList();
    for (GroupExtraBeanProto.GroupExtraBean localGroupExtraBean : (List<GroupExtraBeanProto.GroupExtraBean>)paramList)
    {
      ListItem localGroupItem = new ListItem();
      localGroupItem.kind = localGroupExtraBean.getType();
      localGroupItem.imageTitle = localGroupExtraBean.getImageTitle();
      localGroupItem.groupTitle = localGroupExtraBean.getGroupTitle();
      localGroupItem.appItem = localGroupExtraBean.getApp();
      localList.add(localGroupItem);
    }
    return localList;
  }
  
  static void openAppDetails(GroupListFragment paramGroupListFragment, int paramInt)
  {
    Intent localIntent = new Intent(paramGroupListFragment.getActivity(), AppDetailsFragmentActivity.class);
    localIntent.putExtra("APPID", paramInt);
    paramGroupListFragment.startActivity(localIntent);
  }
  
  /**
   * The loader is created on first use, and the banner is capped at the full screen size in
   * pixels.
   */
  static void loadBanner(GroupListFragment paramGroupListFragment, ImageView paramImageView, String paramString)
  {
    if (paramGroupListFragment.thumbLoader == null) {
      paramGroupListFragment.thumbLoader = SystemUtils.createImageLoader(paramGroupListFragment.getActivity(), 2130837665);
    }
    DisplayMetrics localDisplayMetrics = paramGroupListFragment.getResources().getDisplayMetrics();
    paramGroupListFragment.thumbLoader.loadImage(paramString, paramImageView, localDisplayMetrics.widthPixels, localDisplayMetrics.heightPixels);
  }
  
  // Web and market links open externally, anything else opens the details page
  static void openApp(GroupListFragment paramGroupListFragment, AppListItemBeanProto.AppListItemBean paramAppListItemBean)
  {
    if ((!paramAppListItemBean.getOpenUrl().startsWith("http://")) && (!paramAppListItemBean.getOpenUrl().startsWith("https://")) && (!paramAppListItemBean.getOpenUrl().startsWith("market://")))
    {
      Intent localIntent = new Intent(paramGroupListFragment.getActivity(), AppDetailsFragmentActivity.class);
      localIntent.putExtra("APPID", paramAppListItemBean.getId());
      paramGroupListFragment.startActivity(localIntent);
    }
    else
    {
      paramGroupListFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(paramAppListItemBean.getOpenUrl())));
    }
  }
  
  /**
   * False for a null or empty URL.
   */
  static boolean hasOpenUrl(AppListItemBeanProto.AppListItemBean paramAppListItemBean)
  {
    return (paramAppListItemBean.getOpenUrl() != null) && (!paramAppListItemBean.getOpenUrl().equals(""));
  }
  
  @Override
  protected final void onLoad()
  {
    if (this.adapter != null) {
      // Loading is only triggered once onActivityCreated has built the adapter.
      GroupListAdapter.onClear();
    }
  }
  
  @Override
  protected final void onRetry()
  {
    // Needs the adapter, so retry only works after onActivityCreated.
    this.adapter.onRefresh();
  }
  
  public final void loadImage(ImageView paramImageView, String paramString)
  {
    if (this.imageLoader == null) {
      this.imageLoader = SystemUtils.createImageLoader(getActivity(), 2130837628);
    }
    this.imageLoader.loadImage(paramString, paramImageView, this.thumbSize, this.thumbSize);
  }
  
  @Override
  public final void onActivityCreated(Bundle paramBundle)
  {
    super.onActivityCreated(paramBundle);
    ListView localListView = getListView();
    View localView = this.footerView;
    // The footer is added before setListAdapter, as older ListView versions require.
    localListView.addFooterView(localView);
    int i;
    // Portrait (orientation 1) starts with AdWhirlManagerBase.minCacheCount columns, and any other
    // orientation with maxCacheCount.
    if (getResources().getConfiguration().orientation == 1) {
      i = AdWhirlManagerBase.minCacheCount;
    } else {
      i = AdWhirlManagerBase.maxCacheCount;
    }
    this.adapter = new GroupListAdapter(this, getActivity(), i, new GroupRefreshTask(this, this));
    GroupListAdapter localGroupListAdapter = this.adapter;
    setListAdapter(localGroupListAdapter);
    // The adapter also listens to scrolling.
    localListView.setOnScrollListener(this.adapter);
    ResultHandler localResultHandler = new ResultHandler(this);
    this.adapter.setResultHandler(localResultHandler);
  }
  
  @Override
  public final void onConfigurationChanged(Configuration paramConfiguration)
  {
    super.onConfigurationChanged(paramConfiguration);
    // Landscape (2) switches to maxCacheCount columns and anything else to minCacheCount, then the
    // list is laid out and redrawn.
    if (paramConfiguration.orientation == 2) {
      this.adapter.setColumns(AdWhirlManagerBase.maxCacheCount);
    } else {
      this.adapter.setColumns(AdWhirlManagerBase.minCacheCount);
    }
    this.adapter.refreshLayout();
    this.adapter.notifyDataSetChanged();
  }
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    this.thumbSize = getResources().getInteger(2131361797);
    DisplayMetrics localDisplayMetrics = getResources().getDisplayMetrics();
    // The banner is 316x156 dp converted to pixels, so at density 2.0 it is 632x312.
    float f1 = 316.0F * localDisplayMetrics.density;
    this.bannerWidth = (int)f1;
    float f2 = 156.0F * localDisplayMetrics.density;
    this.bannerHeight = (int)f2;
    // In landscape the height is the shorter side, so screenWidth is the portrait width either
    // way.
    if (getResources().getConfiguration().orientation == 2) {
      this.screenWidth = localDisplayMetrics.heightPixels;
    } else {
      this.screenWidth = localDisplayMetrics.widthPixels;
    }
    // Keeps the 316:156 ratio. Multiplying first keeps precision, e.g. 720 gives 720*156/316 =
    // 355.
    this.scaledHeight = (this.screenWidth * 156 / 316);
    Bundle localBundle = getArguments();
    if (localBundle != null) {
      // A missing key gives 0, and without arguments groupId stays 0.
      this.groupId = localBundle.getInt("EXTRA_DATA");
    }
    title = "";
  }
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    View localView = paramLayoutInflater.inflate(2130903090, paramViewGroup, false);
    int i = getResources().getColor(2131230731);
    localView.setBackgroundColor(i);
    this.adContainer = (LinearLayout)localView.findViewById(2131099741);
    // AdWhirl is initialised before the layout is built.
    AdWhirlManagerBase.initAdWhirl(getActivity());
    AdWhirlLayout localAdWhirlLayout = new AdWhirlLayout(getActivity(), "YOUR_ADWHIRL_KEY", 506);
    localAdWhirlLayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
    localAdWhirlLayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
    this.adContainer.addView(localAdWhirlLayout);
    return localView;
  }
  
  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    if (this.adContainer != null) {
      // Ad views are removed before the fragment goes away.
      this.adContainer.removeAllViews();
    }
    if (this.imageLoader != null) {
      this.imageLoader.release();
    }
    if (this.thumbLoader != null) {
      this.thumbLoader.release();
    }
  }
  
  @Override
  public final void onPause()
  {
    super.onPause();
    if (this.imageLoader != null) {
      this.imageLoader.setPaused(true);
    }
  }
  
  @Override
  public final void onResume()
  {
    super.onResume();
    if (this.imageLoader != null) {
      this.imageLoader.setPaused(false);
    }
    // The adapter exists here because onActivityCreated runs before onResume.
    this.adapter.notifyDataSetChanged();
  }
  
  public final void setCallback(Callback paramCallback)
  {
    this.callback = paramCallback;
  }
}
