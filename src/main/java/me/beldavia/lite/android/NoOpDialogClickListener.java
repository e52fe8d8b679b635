/*
 * A dialog button handler that changes no state; the dialog still closes through its default
 * button handling.
 */
package me.beldavia.lite.android;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements
    DialogInterface.OnClickListener {

  final MainPagerActivity activity;

  NoOpDialogClickListener(MainPagerActivity mainPagerActivity) {
    activity = mainPagerActivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // do nothing
  }

}
