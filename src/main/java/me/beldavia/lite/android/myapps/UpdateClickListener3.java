/*
 * Click handler for a row's update icon. It hands the row's captured app data to the fragment,
 * drops that package from the check-box selection and marks the fragment as pending.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class UpdateClickListener3
  implements View.OnClickListener
{
  final UpdateAdapter adapter;
  private final String packageName;
  private final int appId;
  private final String updateVersionName;
  private final String iconUrl;
  private final String signature;
  private final String title;
  private final int versionCode;
  private final String updateUrl;
  
  /**
   * Arguments map by position, not by field order; the package name is also the selection key.
   */
  UpdateClickListener3(UpdateAdapter updateAdapter, int apkId, String title, String pkg, String downloadUrl, String iconUrl, String updateVersionName, int updateVersionCode, String signature)
  {
    this.adapter = updateAdapter;
    this.appId = apkId;
    this.title = title;
    this.packageName = pkg;
    this.updateUrl = downloadUrl;
    this.iconUrl = iconUrl;
    this.updateVersionName = updateVersionName;
    this.versionCode = updateVersionCode;
    this.signature = signature;
  }
  
  @Override
  public final void onClick(View view)
  {
    // selectItem runs before the selection is touched and gets the values exactly as the adapter
    // captured them.
    this.adapter.fragment.selectItem(this.appId, this.title, this.packageName, this.updateUrl, this.iconUrl, this.updateVersionName, this.versionCode, this.signature);
    if (this.adapter.fragment.selectedItems != null)
    {
      this.adapter.fragment.selectedItems.remove(this.packageName);
      // pruneSelection runs right after the removal, and only when a selection map exists.
      this.adapter.fragment.pruneSelection();
    }
    // pending lets RefreshHandler2 leave the screen once the list is empty; it is set even when
    // selectedItems is null.
    this.adapter.fragment.pending = true;
    this.adapter.fragment.tracker.sendEvent("my_apps_update", "click_button", "update_app", Long.valueOf(1L));
  }
}
