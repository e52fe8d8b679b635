/*
 * Listener for the batch button. It starts a BatchUninstallTask when at least one row is selected,
 * and logs an analytics event on every click.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class BatchUninstallClickListener implements View.OnClickListener {
  final MyAppsFragment2 fragment;
  
  BatchUninstallClickListener(MyAppsFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    if (fragment.selectedItems != null && !fragment.selectedItems.isEmpty()) {
      // The button stays unclickable until the task's onPostExecute re-enables it, which blocks a
      // second batch while one is running.
      fragment.batchButton.setClickable(false);
      (new BatchUninstallTask(fragment)).execute(new Void[0]);
    }
    fragment.tracker.sendEvent("my_apps_uninstaller", "click_button", "batch_operation", 1L);
  }
}
