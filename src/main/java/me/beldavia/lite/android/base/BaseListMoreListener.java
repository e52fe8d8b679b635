/*
 * Click handler for the activity's footer button. It hides the footer text and button, shows the
 * progress bar, clears any click listener on the footer itself, and then calls onLoadData to fetch
 * more.
 */
package me.beldavia.lite.android.base;

import android.view.View;

final class BaseListMoreListener implements View.OnClickListener {
  final BaseListActivity activity;

  BaseListMoreListener(BaseListActivity baselistactivity)
  {
    this.activity = baselistactivity;
  }

  public final void onClick(View view) {
    this.activity.footerText.setVisibility(8);
    this.activity.footerButton.setVisibility(8);
    this.activity.footerProgress.setVisibility(0);
    this.activity.footerView.setOnClickListener(null);
    this.activity.onLoadData();
  }
}
