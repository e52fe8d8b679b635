package me.beldavia.lite.android;

/**
 * The action icon an app row shows for the app's status in AppsStatusProvider.statusMap.
 */
public enum ButtonState {
  download(R.drawable.download),
  downloading(R.drawable.ic_download_in_time),
  downloaded(R.drawable.install),
  installing(R.drawable.installing),
  uninstalling(R.drawable.uninstalling),
  update(R.drawable.update),
  installed(R.drawable.uninstall);

  public final int iconRes;

  ButtonState(int iconRes) {
    this.iconRes = iconRes;
  }
}
