/*
 * Calls SearchActivity.openLaunchActivity when clicked, using the activity captured at
 * construction.
 */
package me.beldavia.lite.android;

import android.view.View;

final class SearchHistoryClickListener implements View.OnClickListener {

  final SearchActivity activity;

  SearchHistoryClickListener(SearchActivity searchActivity) {
    activity = searchActivity;
  }

  @Override
  public final void onClick(View view) {
    activity.openLaunchActivity();
  }

}
