/*
 * App list fragment that pages through a list chosen by its EXTRA_DATA argument. Each page comes
 * from a PageLoader built in createLoader. That loader writes the total count, page count and
 * title into this class's static fields, which getItemIndex and initViews read back, so every
 * instance sees the same values. Images come from the pager activity's shared loader when the
 * fragment is hosted there.
 */
package me.beldavia.lite.android.myapps;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.BasePagerActivity;
import me.beldavia.protobuf.AppListItemBeanProto;
import me.beldavia.utility.SystemUtils;

public class PagedAppListFragment
  extends AppListFragment
{
  /**
   * Written by PageLoader and returned by getItemIndex.
   */
  public static int totalCount = 0;
  static int pagesCount = 0;
  static String title;
  PageCallback callback;
  private String extraData;
  private ImageLoader imageLoader;
  
  public PagedAppListFragment() {}
  
  @Override
  protected final int getAdSlot()
  {
    return 505;
  }
  
  @Override
  protected final ImageLoader getImageLoader()
  {
    // Inside a BasePagerActivity the activity's loader is shared; otherwise this fragment makes
    // its own on the first call.
    if ((getActivity() instanceof BasePagerActivity)) {
      return ((BasePagerActivity)getActivity()).getImageLoader();
    }
    if (this.imageLoader == null) {
      this.imageLoader = SystemUtils.createImageLoader(getActivity(), 2130837628);
    }
    return this.imageLoader;
  }
  
  @Override
  protected final int getItemIndex()
  {
    return totalCount;
  }
  
  @Override
  protected final String getItemTitle(AppListItemBeanProto.AppListItemBean item)
  {
    if ((item != null) && (item.getFileSize() != null)) {
      return item.getFileSize();
    }
    return "-";
  }
  
  @Override
  protected final int getLoaderId()
  {
    return 0;
  }
  
  @Override
  protected final Loader createLoader(int page)
  {
    return new PageLoader(getActivity(), page, this.extraData);
  }
  
  @Override
  protected final int initViews()
  {
    // Returns the page count from the last PageLoader run, which is 0 after an empty or failed
    // page.
    return pagesCount;
  }
  
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    if (this.adapter != null) {
      // The refresh callback is installed only when the superclass has made an adapter.
      this.adapter.setCallback(new PageChangeListener(this, this));
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    Bundle args = getArguments();
    if (args != null) {
      // extraData is read before the superclass builds the view and is then passed to every
      // PageLoader; title is reset for each new view.
      this.extraData = args.getString("EXTRA_DATA");
    }
    title = "";
    return super.onCreateView(inflater, container, savedInstanceState);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
  }
}
