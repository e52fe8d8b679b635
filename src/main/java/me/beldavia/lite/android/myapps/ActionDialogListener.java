/*
 * Carries one download row's values into a list dialog and maps the chosen item index to a
 * MyAppsFragment action, then marks the fragment for reload.
 */
package me.beldavia.lite.android.myapps;

import android.content.DialogInterface;

final class ActionDialogListener implements DialogInterface.OnClickListener {
	final MyAppsFragment owner;
	private int actionType;
	private int appId;
	private String pkgName;
	private String url2;
	private String filePath;
	private int versionCode;
	private String packageName;
	
	ActionDialogListener(MyAppsFragment owner, int actionType, int appId, String pkgName, String url2, int versionCode, String packageName, String filePath) {
		this.owner = owner;
		this.actionType = actionType;
		this.appId = appId;
		this.pkgName = pkgName;
		this.url2 = url2;
		this.filePath = filePath;
		this.versionCode = versionCode;
		this.packageName = packageName;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (!owner.isAdded())
			return;
		// actionType is the row status. 100 and 800 handle items 0 and 1, and 200 handles items 0
		// to 2. These indexes must match the order of the string arrays chosen in
		// showActionDialog. Any other status runs no action but still sets pendingReload.
		switch (actionType) {
		case 100:
		case 800:
			switch (which) {
			case 0:
				owner.cancelDownload(url2);
				break;
			case 1:
				owner.openDetails(url2);
				break;
			}
			break;
		case 200:
			switch (which) {
			case 0:
				owner.installApk(url2);
				break;
			case 1:
				owner.deleteApk(appId, filePath, url2);
				break;
			case 2:
				owner.openDetails(url2);
				break;
			}
			break;
		}
		// StatusObserver navigates away only while this is true, so an emptied list leaves the
		// screen only after a dialog action.
		owner.pendingReload = true;
	}
}
