package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * Handler for a row's update button. It captures the row's values at bind time.
 */
final class UpdateClickListener3
  implements View.OnClickListener
{
  final UpdateAdapter adapter;
  private final String appName;
  private final int appId;
  private final String description;
  private final String fileSize;
  private final String newVersion;
  private final String packageName;
  private final int versionCode;
  private final String updateUrl;
  
  /**
   * Arguments map by position, not by field order: the first string goes to packageName, and the
   * second, the selection key, goes to appName.
   */
  UpdateClickListener3(UpdateAdapter paramUpdateAdapter, int paramInt1, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, int paramInt2, String paramString6)
  {
    this.adapter = paramUpdateAdapter;
    this.appId = paramInt1;
    this.packageName = paramString1;
    this.appName = paramString2;
    this.updateUrl = paramString3;
    this.fileSize = paramString4;
    this.description = paramString5;
    this.versionCode = paramInt2;
    this.newVersion = paramString6;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.adapter.fragment.selectItem(this.appId, this.packageName, this.appName, this.updateUrl, this.fileSize, this.description, this.versionCode, this.newVersion);
    if (this.adapter.fragment.selectedItems != null)
    {
      // Drops this row's selection entry after the update is requested, then prunes the rest.
      this.adapter.fragment.selectedItems.remove(this.appName);
      this.adapter.fragment.pruneSelection();
    }
    this.adapter.fragment.pending = true;
    this.adapter.fragment.tracker.sendEvent("my_apps_update", "click_button", "update_app", Long.valueOf(1L));
  }
}
