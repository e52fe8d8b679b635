package me.beldavia.lite.android.base;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The link in the can't-find-app dialog: writes to the team by e-mail about the app.
 */
final class LinkClickSpan extends ClickableSpan
{
  final ActivityHelper owner;
  private final String appName;

  LinkClickSpan(ActivityHelper activityHelper, String appName)
  {
    this.owner = activityHelper;
    this.appName = appName;
  }

  public final void onClick(View view)
  {
    this.owner.shareByEmail(this.appName);
  }
}
