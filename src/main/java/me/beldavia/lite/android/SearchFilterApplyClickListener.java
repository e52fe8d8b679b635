package me.beldavia.lite.android;

import android.view.View;

final class SearchFilterApplyClickListener implements View.OnClickListener {

  final SearchFilterActivity activity;

  SearchFilterApplyClickListener(SearchFilterActivity searchFilterActivity) {
    activity = searchFilterActivity;
  }

  @Override
  public final void onClick(View v) {
    // Fields are read at click time, so the latest selections apply.
    SearchFilterActivity.access$800(activity, activity.category,
        activity.size, activity.sort);
  }

}
