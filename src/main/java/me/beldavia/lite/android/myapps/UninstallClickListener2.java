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
  
  private final String appPacakgeName;
  
  private final String fileName;
  
  private final int versionCode;

  UninstallClickListener2(DownloadCursorAdapter paramDownloadCursorAdapter, int downloadId, String paramString2, String paramString3, String paramString4, String paramString5, int versionCode)
  {
    adapter = paramDownloadCursorAdapter;
    this.downloadId = downloadId;
    title = paramString2;
    filePath = paramString3;
    appPacakgeName = paramString4;
    fileName = paramString5;
    this.versionCode = versionCode;
  }

  @Override
  public final void onClick(View paramView)
  {
    adapter.fragment.deleteApk(downloadId, filePath, appPacakgeName);
    adapter.fragment.pendingReload = true;
  }
}
