/*
 * Records the fragment class name and argument bundle that ScreenShotPagerAdapter later
 * instantiates for one page.
 */
package me.beldavia.lite.android;

import android.os.Bundle;

final class FragmentInfo {
  Bundle args;
  String className;
  final ScreenShotPagerAdapter owner;

  public FragmentInfo(ScreenShotPagerAdapter ownerAdapter, String fragmentClassName, Bundle bundle) {
    owner = ownerAdapter;
    args = bundle;
    className = fragmentClassName;
  }
}
