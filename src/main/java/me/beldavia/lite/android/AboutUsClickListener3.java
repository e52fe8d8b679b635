/*
 * Forwards a click on its view to AboutUsActivity.checkUpdate, passing the activity captured at
 * construction.
 */
package me.beldavia.lite.android;

import android.view.View;

final class AboutUsClickListener3 implements
    View.OnClickListener {
  final AboutUsActivity activity;

  AboutUsClickListener3(AboutUsActivity aboutUsActivity) {
    activity = aboutUsActivity;
  }

  @Override
  public final void onClick(View view) {
    AboutUsActivity.checkUpdate(activity);
  }
}
