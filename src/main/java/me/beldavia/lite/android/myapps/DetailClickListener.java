package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * Row click. The values are captured at bind time, so the detail page gets the status the row had
 * when it was drawn.
 */
final class DetailClickListener implements View.OnClickListener {

  final DownloadCursorAdapter adapter;
  private final int state;
  private final String title;
  private final int downloadId;
  private final String filePath;
  private final String appPacakgeName;
  private final int versionCode;
  private final String fileName;

  /**
   * Several parameters are Strings in a fixed order (title, filePath, package, fileName). A
   * swapped argument compiles without error.
   */
  DetailClickListener(DownloadCursorAdapter paramDownloadCursorAdapter, int state, String title, int downloadId,
      String paramString2, String paramString3, int versionCode, String paramString4) {
    adapter = paramDownloadCursorAdapter;
    this.state = state;
    this.title = title;
    this.downloadId = downloadId;
    this.filePath = paramString2;
    this.appPacakgeName = paramString3;
    this.versionCode = versionCode;
    this.fileName = paramString4;
  }

  @Override
  public final void onClick(View paramView) {
    adapter.fragment.showActionDialog(this.state, this.title, this.downloadId, this.filePath,
        this.appPacakgeName, this.versionCode, this.fileName);
  }
}
