/*
 * Implements the library's a() callback by asking the activity to track a sliding menu view.
 */
package me.beldavia.lite.android.base;

import com.slidingmenu.lib.o;

final class SlidingMenuCloseListener implements o {
  final BaseSlidingFragmentActivity activity;

  SlidingMenuCloseListener(BaseSlidingFragmentActivity activity)
  {
    this.activity = activity;
  }

  public final void a()
  {
    this.activity.trackSlidingMenuView();
  }
}
