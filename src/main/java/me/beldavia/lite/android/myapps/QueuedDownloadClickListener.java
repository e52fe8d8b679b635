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
  private final String appPackageName;
  private final int versionCode;
  private final String fileName;

  QueuedDownloadClickListener(DownloadCursorAdapter cursorAdapter, int downloadId, String appTitle,
      String packageName, int versionCode, String fileName) {
    adapter = cursorAdapter;
    this.downloadId = downloadId;
    this.title = appTitle;
    appPackageName = packageName;
    this.versionCode = versionCode;
    this.fileName = fileName;
  }

  @Override
  public final void onClick(View view) {
    adapter.fragment.cancelDownload(appPackageName);
    adapter.fragment.pendingReload = true;
  }
}
