/*
 * Page-change listener for a BasePagerActivity. When sliding is active, each page selection sets
 * the sliding menu's above touch mode to one value for the first page and another value for every
 * other page. It then records the page view.
 */
package me.beldavia.lite.android.base;

import android.support.v4.view.ViewPager;

final class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
  final BasePagerActivity activity;

  PagerPageChangeListener(BasePagerActivity basePagerActivity)
  {
    this.activity = basePagerActivity;
  }

  public final void onPageScrollStateChanged(int state)
  {
  }

  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }

  public final void onPageSelected(int position)
  {
    if (this.activity.isSlidingActive())
    {
      if (position == 0)
        this.activity.getSlidingMenu().setTouchModeAbove(1);
      else
        this.activity.getSlidingMenu().setTouchModeAbove(2);
    }
    // Tracking runs on every selection, whether or not sliding is active.
    this.activity.trackPageView(position);
  }
}
