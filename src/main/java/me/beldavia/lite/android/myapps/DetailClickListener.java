/*
 * Click handler for a whole row of DownloadCursorAdapter. It carries a snapshot of that row's
 * status, title, download id, file path, package, version code and file name, and passes them to
 * the fragment's action dialog.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class DetailClickListener implements View.OnClickListener {

  final DownloadCursorAdapter adapter;
  private final int state;
  private final String title;
  private final int downloadId;
  private final String filePath;
  private final String appPackageName;
  private final int versionCode;
  private final String fileName;

  DetailClickListener(DownloadCursorAdapter cursorAdapter, int state, String title, int downloadId,
      String apkPath, String packageName, int versionCode, String apkName) {
    adapter = cursorAdapter;
    this.state = state;
    this.title = title;
    this.downloadId = downloadId;
    this.filePath = apkPath;
    this.appPackageName = packageName;
    this.versionCode = versionCode;
    this.fileName = apkName;
  }

  @Override
  public final void onClick(View view) {
    // The values were copied when the row was bound, so the dialog shows the row as it was then,
    // not the live cursor.
    adapter.fragment.showActionDialog(this.state, this.title, this.downloadId, this.filePath,
        this.appPackageName, this.versionCode, this.fileName);
  }
}
