/*
 * On click, cancels only the dialog it was built with and leaves MainPagerActivity open, unlike
 * DialogCancelFinishListener.
 */
package me.beldavia.lite.android;

import android.app.AlertDialog;
import android.view.View;

final class DialogCancelListener implements View.OnClickListener {

  final MainPagerActivity activity;
  private final AlertDialog dialog;

  DialogCancelListener(MainPagerActivity mainPagerActivity, AlertDialog alertDialog) {
    this.activity = mainPagerActivity;
    this.dialog = alertDialog;
  }

  @Override
  public final void onClick(View v) {
    dialog.cancel();
  }

}
