/*
 * List fragment that shows a group's entries, with a banner ad strip at the top and a footer under
 * the list. onCreate reads the group id from the arguments and sizes banners from the screen
 * density, and onCreateView builds the ad strip. onActivityCreated attaches a GroupListAdapter
 * whose column count follows orientation and whose refresh task and result handler point back to
 * this fragment. The static helpers turn group beans into list items, load banner and thumbnail
 * images through two lazily made loaders, and send a tapped app either to an external viewer or to
 * the details screen.
 */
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
   * Static, so one value serves every instance; onCreate resets it to an empty string.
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
   * Maps each GroupExtraBean to a ListItem in the same order, copying type, image title, group
   * title and app. An empty input gives an empty list, and any element of another type throws
   * ClassCastException at the cast.
   */
  static List toGroupItems(List beans)
  {
    List items = new ArrayList();
    for (GroupExtraBeanProto.GroupExtraBean bean : (List<GroupExtraBeanProto.GroupExtraBean>)beans)
    {
      ListItem item = new ListItem();
      item.kind = bean.getType();
      item.imageTitle = bean.getImageTitle();
      item.groupTitle = bean.getGroupTitle();
      item.appItem = bean.getApp();
      items.add(item);
    }
    return items;
  }
  
  /**
   * Opens the details screen for an app id, passed under the same APPID extra that openApp uses.
   */
  static void openAppDetails(GroupListFragment fragment, int appId)
  {
    Intent intent = new Intent(fragment.getActivity(), AppDetailsFragmentActivity.class);
    intent.putExtra("APPID", appId);
    fragment.startActivity(intent);
  }
  
  static void loadBanner(GroupListFragment fragment, ImageView imageView, String imageUrl)
  {
    // The banner loader is made on first use with its own placeholder resource, separate from the
    // thumbnail loader in loadImage.
    if (fragment.thumbLoader == null) {
      fragment.thumbLoader = SystemUtils.createImageLoader(fragment.getActivity(), 2130837665);
    }
    DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();
    // Banners are requested at full screen size rather than at the fixed thumbnail size.
    fragment.thumbLoader.loadImage(imageUrl, imageView, metrics.widthPixels, metrics.heightPixels);
  }
  
  // Web and market links open externally, anything else opens the details page
  static void openApp(GroupListFragment fragment, AppListItemBeanProto.AppListItemBean app)
  {
    if ((!app.getOpenUrl().startsWith("http://")) && (!app.getOpenUrl().startsWith("https://")) && (!app.getOpenUrl().startsWith("market://")))
    {
      Intent intent = new Intent(fragment.getActivity(), AppDetailsFragmentActivity.class);
      intent.putExtra("APPID", app.getId());
      fragment.startActivity(intent);
    }
    else
    {
      fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(app.getOpenUrl())));
    }
  }
  
  static boolean hasOpenUrl(AppListItemBeanProto.AppListItemBean app)
  {
    // Null and "" both give false, so only a URL with at least one character counts.
    return (app.getOpenUrl() != null) && (!app.getOpenUrl().equals(""));
  }
  
  @Override
  protected final void onLoad()
  {
    // Clears only once onActivityCreated has made the adapter; the clear call itself is static,
    // not made on the instance.
    if (this.adapter != null) {
      GroupListAdapter.onClear();
    }
  }
  
  @Override
  protected final void onRetry()
  {
    // Assumes onActivityCreated has already set the adapter.
    this.adapter.onRefresh();
  }
  
  public final void loadImage(ImageView imageView, String imageUrl)
  {
    // Made lazily and reused; thumbnails are requested square at thumbSize, which onCreate reads
    // from resources.
    if (this.imageLoader == null) {
      this.imageLoader = SystemUtils.createImageLoader(getActivity(), 2130837628);
    }
    this.imageLoader.loadImage(imageUrl, imageView, this.thumbSize, this.thumbSize);
  }
  
  @Override
  public final void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    ListView listView = getListView();
    View footer = this.footerView;
    // ListView on older Android accepts footers only before an adapter is set, so this step must
    // come before setListAdapter.
    listView.addFooterView(footer);
    int i;
    // Orientation 1 is portrait and uses minCacheCount columns; landscape and any other value use
    // maxCacheCount.
    if (getResources().getConfiguration().orientation == 1) {
      i = AdWhirlManagerBase.minCacheCount;
    } else {
      i = AdWhirlManagerBase.maxCacheCount;
    }
    // The fragment is passed twice to GroupRefreshTask, and the adapter also serves as the list's
    // scroll listener.
    this.adapter = new GroupListAdapter(this, getActivity(), i, new GroupRefreshTask(this, this));
    GroupListAdapter groupAdapter = this.adapter;
    setListAdapter(groupAdapter);
    listView.setOnScrollListener(this.adapter);
    ResultHandler resultHandler = new ResultHandler(this);
    this.adapter.setResultHandler(resultHandler);
  }
  
  @Override
  public final void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
    // Orientation 2 is landscape. After the column count changes, refreshLayout and
    // notifyDataSetChanged redraw the rows with it.
    if (newConfig.orientation == 2) {
      this.adapter.setColumns(AdWhirlManagerBase.maxCacheCount);
    } else {
      this.adapter.setColumns(AdWhirlManagerBase.minCacheCount);
    }
    this.adapter.refreshLayout();
    this.adapter.notifyDataSetChanged();
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.thumbSize = getResources().getInteger(2131361797);
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    // Banner sizes are 316 by 156 dp converted to pixels, and the casts truncate: at density 2.0
    // this gives bannerWidth 632 and bannerHeight 312.
    float widthPx = 316.0F * metrics.density;
    this.bannerWidth = (int)widthPx;
    float heightPx = 156.0F * metrics.density;
    this.bannerHeight = (int)heightPx;
    // In landscape, heightPixels stands in for the width.
    if (getResources().getConfiguration().orientation == 2) {
      this.screenWidth = metrics.heightPixels;
    } else {
      this.screenWidth = metrics.widthPixels;
    }
    // Keeps the 316:156 aspect at full screen width using integer division: a screenWidth of 720
    // gives 720 * 156 / 316 = 355.
    this.scaledHeight = (this.screenWidth * 156 / 316);
    Bundle args = getArguments();
    // Without arguments, groupId stays 0.
    if (args != null) {
      this.groupId = args.getInt("EXTRA_DATA");
    }
    title = "";
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    super.onCreateView(inflater, container, savedInstanceState);
    // Inflates the layout, paints its background from a color resource and finds the container
    // that holds the ad.
    View rootView = inflater.inflate(2130903090, container, false);
    int i = getResources().getColor(2131230731);
    rootView.setBackgroundColor(i);
    this.adContainer = (LinearLayout)rootView.findViewById(2131099741);
    // AdWhirl is set up for the activity before the AdWhirlLayout is created, and the layout is
    // capped at the library's maximum ad size.
    AdWhirlManagerBase.initAdWhirl(getActivity());
    AdWhirlLayout adWhirlLayout = new AdWhirlLayout(getActivity(), "YOUR_ADWHIRL_KEY", 506);
    adWhirlLayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
    adWhirlLayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
    this.adContainer.addView(adWhirlLayout);
    return rootView;
  }
  
  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    // Each cleanup step runs only for a piece that was actually created: the ad views and both
    // image loaders.
    if (this.adContainer != null) {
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
    // Only imageLoader is paused and resumed; thumbLoader is not paused here.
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
    // Relies on the adapter from onActivityCreated, which runs before onResume.
    this.adapter.notifyDataSetChanged();
  }
  
  public final void setCallback(Callback newCallback)
  {
    // Replaces any earlier callback; passing null clears it.
    this.callback = newCallback;
  }
}
