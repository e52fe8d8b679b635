package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * Action button for a status 800 row. Like the active case, it cancels by package name and marks
 * the list for reload.
 */
final class QueuedDownloadClickListener implements View.OnClickListener {

  final DownloadCursorAdapter adapter;
  private final int downloadId;
  private final String title;
  private final String appPacakgeName;
  private final int versionCode;
  private final String fileName;

  QueuedDownloadClickListener(DownloadCursorAdapter paramDownloadCursorAdapter, int downloadId, String paramString2,
      String paramString3, int versionCode, String filaName) {
    adapter = paramDownloadCursorAdapter;
    this.downloadId = downloadId;
    this.title = paramString2;
    appPacakgeName = paramString3;
    this.versionCode = versionCode;
    this.fileName = filaName;
  }

  @Override
  public final void onClick(View paramView) {
    adapter.fragment.cancelDownload(appPacakgeName);
    adapter.fragment.pendingReload = true;
  }
}
