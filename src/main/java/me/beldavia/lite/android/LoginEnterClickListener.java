/*
 * Forwards a click to LoginEnterActivity.openAccountList with the activity captured at
 * construction.
 */
package me.beldavia.lite.android;

import android.view.View;

final class LoginEnterClickListener implements View.OnClickListener {

  final LoginEnterActivity activity;

  LoginEnterClickListener(LoginEnterActivity loginEnterActivity) {
    activity = loginEnterActivity;
  }

  @Override
  public final void onClick(View v) {
    LoginEnterActivity.openAccountList(activity);
  }

}
