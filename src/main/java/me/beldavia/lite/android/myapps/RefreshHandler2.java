/*
 * Handler that runs on any message to an attached update fragment. Once a pending update has
 * emptied the list, it leaves the screen; otherwise it refreshes the update button label.
 */
package me.beldavia.lite.android.myapps;

import android.os.Handler;
import android.os.Message;

import me.beldavia.lite.android.MyAppsActivity;

final class RefreshHandler2
  extends Handler
{
  final AppsUpdateFragment fragment;
  
  RefreshHandler2(AppsUpdateFragment updateFragment)
  {
    this.fragment = updateFragment;
  }
  
  @Override
  public final void handleMessage(Message msg)
  {
    if (this.fragment.isAdded())
    {
      if ((this.fragment.adapter.getCount() == 0) && (this.fragment.isAdded()) && (this.fragment.pending))
      {
        // If the back stack has nothing to pop, the host, which must be a MyAppsActivity, switches
        // to type 0 instead.
        if (!this.fragment.getFragmentManager().popBackStackImmediate()) {
          ((MyAppsActivity)this.fragment.getActivity()).switchToType(0);
        }
      }
      else
      {
        this.fragment.updateButtonLabel();
      }
    }
  }
}
