/*
 * Cancels the given dialog and then finishes MainPagerActivity, so one click both dismisses the
 * dialog and leaves the screen.
 */
package me.beldavia.lite.android;

import android.app.AlertDialog;
import android.view.View;

final class DialogCancelFinishListener implements View.OnClickListener {

  final MainPagerActivity activity;
  private final AlertDialog dialog;

  DialogCancelFinishListener(MainPagerActivity mainPagerActivity, AlertDialog alertDialog) {
    activity = mainPagerActivity;
    dialog = alertDialog;
  }

  @Override
  public final void onClick(View v) {
    dialog.cancel();
    activity.finish();
  }
}
