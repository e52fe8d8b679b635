/*
 * Listener for a tap on the row itself. It opens the system details screen for its package through
 * AppsFragment.openAppDetails, using the adapter's fragment.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class OpenAppDetailsClickListener implements View.OnClickListener {
	final AppsStatusAdapter adapter;
	private final String packageName;
	private final String appName;

	OpenAppDetailsClickListener(AppsStatusAdapter adapter, String packageName, String appName) {
		
		this.adapter = adapter;
		this.packageName = packageName;
		this.appName = appName;
	}
	
	@Override
	public final void onClick(View v) {
		AppsFragment.openAppDetails(adapter.fragment, packageName);		
	}
}
