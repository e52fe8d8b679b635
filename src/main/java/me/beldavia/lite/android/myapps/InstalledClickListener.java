package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * Action button for a status 200 row. It installs the APK for the package, then marks the list
 * for reload.
 */
final class InstalledClickListener implements View.OnClickListener {
  
  final DownloadCursorAdapter adapter;
  private final int downloadId;
  private final String appPacakgeName;

  InstalledClickListener(DownloadCursorAdapter paramDownloadCursorAdapter, int paramInt, String paramString2) {
    adapter = paramDownloadCursorAdapter;
    downloadId = paramInt;
    appPacakgeName = paramString2;
  }

  @Override
  public final void onClick(View paramView) {
    adapter.fragment.installApk(appPacakgeName);
    adapter.fragment.pendingReload = true;
  }
}
