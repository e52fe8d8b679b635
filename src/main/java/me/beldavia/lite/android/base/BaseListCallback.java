/*
 * Maps the ZoneCallback load outcomes onto a BaseListActivity's list screen: it shows the list,
 * toggles the footer's progress bar and button, or switches to the activity's empty or retry
 * state.
 */
package me.beldavia.lite.android.base;

import android.widget.ListView;
import me.beldavia.lite.android.ZoneCallback;

public class BaseListCallback implements ZoneCallback {
  final BaseListActivity activity;

  public BaseListCallback(BaseListActivity baseListActivity)
  {
    this.activity = baseListActivity;
  }

  public void onStart()
  {
  }

  public void onRefresh() {
    ListView listView = this.activity.getListView();
    // 0 is View.VISIBLE and 8 is View.GONE, here and throughout these files.
    listView.setVisibility(0);
    // Removes the footer only when the activity has one and the list has at least one footer
    // attached.
    if ((listView != null) && (this.activity.footerView != null) && (listView.getFooterViewsCount() > 0))
      listView.removeFooterView(this.activity.footerView);
  }

  /**
   * Keeps the footer shown, with its progress bar visible and its button gone.
   */
  public final void onError() {
    this.activity.getListView().setVisibility(0);
    if (this.activity.footerView != null) {
      this.activity.footerView.setVisibility(0);
      this.activity.footerProgress.setVisibility(0);
      this.activity.footerButton.setVisibility(8);
    }
  }

  public final void onClear() {
    this.activity.getListView().setVisibility(8);
    this.activity.showEmptyState();
  }

  public final void createItemView() {
    this.activity.showRetryState();
  }
}
