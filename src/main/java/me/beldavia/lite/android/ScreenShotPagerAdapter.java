/*
 * Serves screenshot pages to a ViewPager from a list of FragmentInfo entries added through
 * addFragment. getCount and getFragmentCount both report the list size. getItem builds each
 * fragment from the stored class name and arguments.
 */
package me.beldavia.lite.android;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class ScreenShotPagerAdapter extends FragmentPagerAdapter {

  private List fragmentInfos;
  final ScreenShotActivity activity;
  private Context context;

  public ScreenShotPagerAdapter(
      ScreenShotActivity screenShotActivity,
      FragmentActivity fragmentActivity) {
    super(fragmentActivity.getSupportFragmentManager());
    fragmentInfos = new ArrayList();
    activity = screenShotActivity;
    context = fragmentActivity;
  }

  public final int getFragmentCount() {
    return fragmentInfos.size();
  }
  
  /**
   * Entries are appended in order, so page positions follow the order of the addFragment calls.
   */
  public final void addFragment(String className, Bundle args) {
    fragmentInfos.add(new FragmentInfo(this, className, args));
  }
  
  @Override
  public final void destroyItem(View view, int position, Object object) {
    super.destroyItem(view, position, object);
  }

  @Override
  public final int getCount() {
    return fragmentInfos.size();
  }

  @Override
  public final Fragment getItem(int index) {
    // Creates a new fragment instance on each call; the index must lie between 0 and size minus 1,
    // or the list lookup throws.
    return Fragment.instantiate(
        context, ((FragmentInfo)fragmentInfos.get(index)).className,
        ((FragmentInfo)fragmentInfos.get(index)).args);
  }
}
