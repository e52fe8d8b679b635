/*
 * Forwards a click to PrivacyActivity.openAccountList with the activity captured at construction.
 */
package me.beldavia.lite.android;

import android.view.View;

final class PrivacyClickListener implements
    View.OnClickListener {

  final PrivacyActivity activity;

  PrivacyClickListener(PrivacyActivity privacyActivity) {
    activity = privacyActivity;
  }

  @Override
  public final void onClick(View view) {
    PrivacyActivity.openAccountList(activity);
  }

}
