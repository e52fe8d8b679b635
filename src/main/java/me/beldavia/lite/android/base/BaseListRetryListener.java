/*
 * Retry handler for BaseListActivity: it shows emptyView, hides listContainer and calls onLoadData
 * to load again.
 */
package me.beldavia.lite.android.base;

import android.view.View;

final class BaseListRetryListener implements View.OnClickListener {
  final BaseListActivity activity;

  BaseListRetryListener(BaseListActivity baselistactivity)
  {
    this.activity = baselistactivity;
  }

  public final void onClick(View view) {
    this.activity.emptyView.setVisibility(0);
    this.activity.listContainer.setVisibility(8);
    this.activity.onLoadData();
  }
}
