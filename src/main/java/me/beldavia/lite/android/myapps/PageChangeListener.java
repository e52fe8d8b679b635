/*
 * Refresh callback for a PagedAppListFragment's adapter: it runs the base list-fragment refresh
 * first, then looks at the fragment's page callback.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.lite.android.base.BaseListFragment;
import me.beldavia.lite.android.base.BaseListFragmentCallback;

final class PageChangeListener
  extends BaseListFragmentCallback
{
  final PagedAppListFragment fragment;
  
  PageChangeListener(PagedAppListFragment pagedFragment, BaseListFragment listFragment)
  {
    // The base callback is bound to the list fragment; PagedAppListFragment passes itself for both
    // arguments.
    super(listFragment);
    this.fragment = pagedFragment;
  }
  
  @Override
  public final void onRefresh()
  {
    super.onRefresh();
    if (this.fragment.callback != null)
    {
      PageCallback pageCallback = this.fragment.callback;
      String pageTitle = PagedAppListFragment.title;
    }
  }
}
