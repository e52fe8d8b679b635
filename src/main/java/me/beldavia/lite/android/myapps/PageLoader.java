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
  
  public PageLoader(Context paramContext, int paramInt, String paramString)
  {
    super(paramContext);
    this.page = paramInt;
    this.extraData = paramString;
  }
  
  @Override
  public final List loadItems()
  {
    try
    {
      AppPageTask localAppPageTask = new AppPageTask("get_page_extra");
      String[] arrayOfString = new String[2];
      arrayOfString[0] = this.extraData;
      // The page is sent as a decimal string, e.g. page 2 is sent as "2".
      arrayOfString[1] = String.valueOf(this.page);
      AppListProto.AppList localAppList = (AppListProto.AppList)localAppPageTask.readCache(arrayOfString);
      // Set on every response, even an empty one.
      PagedAppListFragment.totalCount = localAppPageTask.getTotalCount();
      if ((localAppList != null) && (localAppList.getAppCount() > 0))
      {
        PagedAppListFragment.pagesCount = localAppList.getPagesCount();
        PagedAppListFragment.title = localAppList.getTitle();
        List localList = localAppList.getAppList();
        return localList;
      }
    }
    catch (Exception localException) {}
    // Any exception or empty page resets pagesCount to 0 and returns null. title keeps its old
    // value.
    PagedAppListFragment.pagesCount = 0;
    return null;
  }
}
