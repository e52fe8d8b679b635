package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * Delete icon on a status 200 row. It removes the download by id and file path for the package,
 * then marks the list for reload.
 */
final class UninstallClickListener2 implements View.OnClickListener
{
  final DownloadCursorAdapter adapter;
  
  private final int downloadId;
  
  private final String title;
  
  private final String filePath;
  
  private final String appPackageName;
  
  private final String fileName;
  
  private final int versionCode;

  UninstallClickListener2(DownloadCursorAdapter cursorAdapter, int downloadId, String appTitle, String apkPath, String packageName, String apkName, int versionCode)
  {
    adapter = cursorAdapter;
    this.downloadId = downloadId;
    title = appTitle;
    filePath = apkPath;
    appPackageName = packageName;
    fileName = apkName;
    this.versionCode = versionCode;
  }

  @Override
  public final void onClick(View view)
  {
    adapter.fragment.deleteApk(downloadId, filePath, appPackageName);
    adapter.fragment.pendingReload = true;
  }
}
