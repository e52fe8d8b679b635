/*
 * On click, shows search results using the category, size and sort values held on
 * SearchFilterActivity at the moment of the click.
 */
package me.beldavia.lite.android;

import android.view.View;

final class SearchFilterApplyClickListener implements View.OnClickListener {

  final SearchFilterActivity activity;

  SearchFilterApplyClickListener(SearchFilterActivity searchFilterActivity) {
    activity = searchFilterActivity;
  }

  @Override
  public final void onClick(View v) {
    activity.showSearchResult(activity.category,
        activity.size, activity.sort);
  }

}
