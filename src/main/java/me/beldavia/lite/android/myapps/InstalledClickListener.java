package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * Action button for a status 200 row. It installs the APK for the package, then marks the list
 * for reload.
 */
final class InstalledClickListener implements View.OnClickListener {
  
  final DownloadCursorAdapter adapter;
  private final int downloadId;
  private final String appPackageName;

  InstalledClickListener(DownloadCursorAdapter cursorAdapter, int id, String packageName) {
    adapter = cursorAdapter;
    downloadId = id;
    appPackageName = packageName;
  }

  @Override
  public final void onClick(View view) {
    adapter.fragment.installApk(appPackageName);
    adapter.fragment.pendingReload = true;
  }
}
