/*
 * Handles the rating dialog's button. It sets NEVER_SHOW_RATING_DIALOG in the BELDAVIA
 * preferences, then opens this app's page through a market URI built from the package name.
 */
package me.beldavia.lite.android;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

final class RatingDialogClickListener implements
    DialogInterface.OnClickListener {

  final MainPagerActivity activity;

  RatingDialogClickListener(MainPagerActivity mainPagerActivity) {
    activity = mainPagerActivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    SharedPreferences sp =
        activity.getSharedPreferences("BELDAVIA",
            Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sp.edit();
    // The flag is saved before the launch, so it stays set even when no app can open the link.
    editor.putBoolean("NEVER_SHOW_RATING_DIALOG", true);
    editor.commit();
    try {
      Uri marketUri =
        Uri.parse("market://details?id=" + activity.getPackageName());
      Intent marketIntent =
        new Intent("android.intent.action.VIEW", marketUri);
      activity.startActivity(marketIntent);
    } catch (Exception e) {
      final Toast t =
        Toast.makeText(activity, activity.getString(R.string.not_found), 0);
      t.show();
    }
  }

}
