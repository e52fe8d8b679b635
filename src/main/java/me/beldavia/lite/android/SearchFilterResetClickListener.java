/*
 * Calls SearchFilterActivity.resetFilters on click; this listener does not show results
 * afterwards.
 */
package me.beldavia.lite.android;

import android.view.View;

final class SearchFilterResetClickListener implements View.OnClickListener {

  final SearchFilterActivity activity;

  SearchFilterResetClickListener(SearchFilterActivity searchFilterActivity) {
    activity = searchFilterActivity;
  }

  @Override
  public final void onClick(View v) {
    activity.resetFilters();
  }

}
