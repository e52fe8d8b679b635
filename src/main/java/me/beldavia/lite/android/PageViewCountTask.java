/*
 * Counts main page views in the BELDAVIA preferences in the background and returns false every
 * time. The counter stops advancing once NEVER_SHOW_RATING_DIALOG is true, which
 * RatingDialogClickListener sets.
 */
package me.beldavia.lite.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

final class PageViewCountTask extends AsyncTask {

  final MainPagerActivity activity;

  private PageViewCountTask(MainPagerActivity mainPagerActivity) {
    activity = mainPagerActivity;
  }

  // The byte argument is unused; it only distinguishes this constructor.
  PageViewCountTask(MainPagerActivity mainPagerActivity, byte b) {
    this(mainPagerActivity);
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    SharedPreferences sp =
        activity.getSharedPreferences("BELDAVIA",
            Context.MODE_PRIVATE);
    int count = sp.getInt("MAIN_PAGE_VIEW_COUNT", 0);
    boolean neverShow = sp.getBoolean("NEVER_SHOW_RATING_DIALOG", false);
    // The count is incremented before the flag check: a stored 3 becomes 4, and that value is
    // written only while the flag is false.
    ++count;
    if (!neverShow) {
      SharedPreferences.Editor editor = sp.edit();
      editor.putInt("MAIN_PAGE_VIEW_COUNT", count);
      editor.commit();
    }
    return false;
  }

}
