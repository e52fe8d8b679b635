package me.beldavia.lite.android.base;

import android.content.DialogInterface;

/**
 * The negative button of the signature warning: nothing more happens than the dialog closing.
 */
final class NoOpClickListener implements DialogInterface.OnClickListener
{
  final ActivityHelper owner;

  NoOpClickListener(ActivityHelper activityHelper)
  {
    this.owner = activityHelper;
  }

  public final void onClick(DialogInterface dialogInterface, int which)
  {
  }
}
