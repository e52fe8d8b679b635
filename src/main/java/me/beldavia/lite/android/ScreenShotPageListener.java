/*
 * Keeps the screenshot activity's page indicator in step with the pager by passing each newly
 * selected position to pageControl. Scroll callbacks are left empty.
 */
package me.beldavia.lite.android;

import android.support.v4.view.ViewPager;

final class ScreenShotPageListener implements ViewPager.OnPageChangeListener {

  final ScreenShotActivity activity;

  ScreenShotPageListener(ScreenShotActivity screenShotActivity) {
    activity = screenShotActivity;
  }

  @Override
  public final void onPageScrollStateChanged(int state) {

  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public final void onPageSelected(int position) {
    activity.pageControl.setCurrentPage(position);
  }
}
