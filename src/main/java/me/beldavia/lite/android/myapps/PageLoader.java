/*
 * Loader that fetches one page of apps from AppPageTask's cache and publishes the page's total
 * count, page count and title through PagedAppListFragment's static fields.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;

import java.util.List;

import me.beldavia.api.AppPageTask;
import me.beldavia.protobuf.AppListProto;

public final class PageLoader
  extends ListLoader
{
  private String extraData;
  private int page = 0;
  
  public PageLoader(Context context, int pageNum, String extra)
  {
    super(context);
    this.page = pageNum;
    this.extraData = extra;
  }
  
  @Override
  public final List loadItems()
  {
    try
    {
      AppPageTask pageTask = new AppPageTask("get_page_extra");
      String[] arrayOfString = new String[2];
      arrayOfString[0] = this.extraData;
      // The arguments are the extra data followed by the page number as text, so page 3 is sent as
      // "3".
      arrayOfString[1] = String.valueOf(this.page);
      AppListProto.AppList appList = (AppListProto.AppList)pageTask.readCache(arrayOfString);
      // totalCount is updated even when the page turns out empty.
      PagedAppListFragment.totalCount = pageTask.getTotalCount();
      if ((appList != null) && (appList.getAppCount() > 0))
      {
        PagedAppListFragment.pagesCount = appList.getPagesCount();
        PagedAppListFragment.title = appList.getTitle();
        List apps = appList.getAppList();
        return apps;
      }
    }
    catch (Exception e) {}
    // Empty pages, a null list and any swallowed exception all end here: pagesCount drops to 0 and
    // null is returned.
    PagedAppListFragment.pagesCount = 0;
    return null;
  }
}
