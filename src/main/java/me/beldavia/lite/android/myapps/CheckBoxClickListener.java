/*
 * Click handler for one update row's check box: it toggles that row's package in the update
 * selection, then logs an analytics event.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class CheckBoxClickListener
  implements View.OnClickListener
{
  final UpdateAdapter adapter;
  private final String packageName;
  private final int position;
  
  CheckBoxClickListener(UpdateAdapter updateAdapter, String appPackage, int rowPosition)
  {
    this.adapter = updateAdapter;
    this.packageName = appPackage;
    this.position = rowPosition;
  }
  
  @Override
  public final void onClick(View view)
  {
    // The event is sent whether the toggle checked or unchecked the row.
    this.adapter.toggleChecked(this.packageName, this.position);
    this.adapter.fragment.tracker.sendEvent("my_apps_update", "click_button", "check", Long.valueOf(1L));
  }
}
