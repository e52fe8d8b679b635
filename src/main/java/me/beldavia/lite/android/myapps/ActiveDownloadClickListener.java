/*
 * Click handler for the action button on a status 100 row of DownloadCursorAdapter. It cancels the
 * download by package name through the adapter's fragment, then flags that fragment for a reload.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class ActiveDownloadClickListener implements View.OnClickListener {
  
  final DownloadCursorAdapter adapter;
  private final int downloadId;
  private final String title;
  private final String appPackageName;
  private final int versionCode;
  private final String fileName;

  ActiveDownloadClickListener(DownloadCursorAdapter cursorAdapter, int downloadId,
      String appTitle, String packageName, int versionCode, String fileName) {
    adapter = cursorAdapter;
    this.downloadId = downloadId;
    this.title = appTitle;
    this.appPackageName = packageName;
    this.versionCode = versionCode;
    this.fileName = fileName;
  }

  @Override
  public final void onClick(View view) {
    adapter.fragment.cancelDownload(appPackageName);
    // The reload flag is set after the cancel call, so it is raised even if the cancel changes
    // nothing.
    adapter.fragment.pendingReload = true;
  }
}
