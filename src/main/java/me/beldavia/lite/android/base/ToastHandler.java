package me.beldavia.lite.android.base;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Created with its ActivityHelper on the activity's thread; background threads send it the id of
 * a string (what) to show as a toast there.
 */
final class ToastHandler extends Handler
{
  final ActivityHelper owner;

  ToastHandler(ActivityHelper activityHelper)
  {
    this.owner = activityHelper;
  }

  @Override
  public final void handleMessage(Message msg)
  {
    Toast.makeText(this.owner.activity, this.owner.activity.getString(msg.what), 0).show();
  }
}
