package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * Whole-row tap. It behaves and logs exactly like the checkbox tap, so both toggle the same
 * selection entry.
 */
final class UpdateRowClickListener
  implements View.OnClickListener
{
  final UpdateAdapter adapter;
  private final String packageName;
  private final int position;
  
  UpdateRowClickListener(UpdateAdapter updateAdapter, String appPackage, int rowPosition)
  {
    this.adapter = updateAdapter;
    this.packageName = appPackage;
    this.position = rowPosition;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.adapter.toggleChecked(this.packageName, this.position);
    this.adapter.fragment.tracker.sendEvent("my_apps_update", "click_button", "check", Long.valueOf(1L));
  }
}
