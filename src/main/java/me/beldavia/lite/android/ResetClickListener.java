package me.beldavia.lite.android;

import android.content.DialogInterface;

final class ResetClickListener implements
    DialogInterface.OnClickListener {

  final MainPagerActivity activity;

  ResetClickListener(MainPagerActivity mainPagerActivity) {
    activity = mainPagerActivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Any button resets the menuHelper value to empty.
    activity.menuHelper.setValue("");
  }

}
