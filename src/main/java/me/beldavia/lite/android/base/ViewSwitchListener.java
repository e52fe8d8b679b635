package me.beldavia.lite.android.base;

import android.view.View;

final class ViewSwitchListener implements View.OnClickListener {
  final BaseSlidingListActivity activity;

  ViewSwitchListener(BaseSlidingListActivity baseSlidingListActivity)
  {
    this.activity = baseSlidingListActivity;
  }

  /**
   * Switches from the list to the progress view, then asks for the data again.
   */
  public final void onClick(View view) {
    this.activity.emptyView.setVisibility(0);
    this.activity.listContainer.setVisibility(8);
    this.activity.onDataReady();
  }
}
