/*
 * Listener for the move-to-phone icon. It opens the system details screen for its package through
 * AppsFragment.openAppDetails, using the fragment held by the adapter.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class MoveToPhoneClickListener implements View.OnClickListener {

	final AppsStatusAdapter adapter;
	
	private final String packageName;
	private final String appName;

	MoveToPhoneClickListener(AppsStatusAdapter adapter, String packageName, String appName) {
		
		this.adapter = adapter;	
		this.packageName = packageName;
		this.appName = appName;
	}

	@Override
	public final void onClick(View v) {
		AppsFragment.openAppDetails(adapter.fragment, packageName);		
	}
}
