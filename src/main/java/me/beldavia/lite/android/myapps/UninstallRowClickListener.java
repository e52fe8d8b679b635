package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * Click handler for a row's uninstall button. It holds the row's package name from bind time,
 * because the shared cursor moves on as rows are recycled.
 */
final class UninstallRowClickListener implements View.OnClickListener {
	private final String packageName;
	final MyAppsAdapter adapter;

	UninstallRowClickListener(MyAppsAdapter adapter, int type, String title, String packageName,
			String extra12, String extra8, String extra13) {
		this.adapter = adapter;
		this.packageName = packageName;
	}

	@Override
	public void onClick(View view) {
		MyAppsFragment2 f = adapter.fragment;
		f.uninstallPackage(packageName);
		adapter.fragment.tracker.a("my_apps_uninstaller", "click_button", "uninstall_app",
				Long.valueOf(1L));
	}

}
