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
    // Opens the feedback input dialog with its first field left empty.
    activity.menuHelper.showInputDialog("");
  }

}
