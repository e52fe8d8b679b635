package me.beldavia.lite.android.base;

import android.content.DialogInterface;

/**
 * The negative button of the signature warning: nothing more happens than the dialog closing.
 */
final class NoOpClickListener implements DialogInterface.OnClickListener
{
  NoOpClickListener(ActivityHelper activityHelper)
  {
  }

  public final void onClick(DialogInterface dialogInterface, int which)
  {
  }
}
