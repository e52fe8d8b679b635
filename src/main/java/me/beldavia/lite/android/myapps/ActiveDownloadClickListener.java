package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * Action button for a status 100 row. It cancels by package name, not download id, then reloads
 * the list.
 */
final class ActiveDownloadClickListener implements View.OnClickListener {
  
  final DownloadCursorAdapter adapter;
  private final int downloadId;
  private final String title;
  private final String appPacakgeName;
  private final int versionCode;
  private final String fileName;

  ActiveDownloadClickListener(DownloadCursorAdapter paramDownloadCursorAdapter, int downloadId,
      String paramString2, String paramString3, int versionCode, String fileName) {
    adapter = paramDownloadCursorAdapter;
    this.downloadId = downloadId;
    this.title = paramString2;
    this.appPacakgeName = paramString3;
    this.versionCode = versionCode;
    this.fileName = fileName;
  }

  @Override
  public final void onClick(View paramView) {
    // Reload after cancelling so the list shows the changed status.
    adapter.fragment.cancelDownload(appPacakgeName);
    adapter.fragment.pendingReload = true;
  }
}
