package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * Click handler for a row's uninstall button. It holds the row's values from bind time, because
 * the shared cursor moves on as rows are recycled.
 */
final class UninstallRowClickListener implements View.OnClickListener {
	private final int type;
	private final String title, packageName, extra12, extra8, extra13;
	final MyAppsAdapter adapter;

	UninstallRowClickListener(MyAppsAdapter adapter, int type, String title, String packageName,
			String extra12, String extra8, String extra13) {
		this.adapter = adapter;
		this.type = type;
		this.title = title;
		this.packageName = packageName;
		this.extra12 = extra12;
		this.extra8 = extra8;
		this.extra13 = extra13;
	}

	@Override
	public void onClick(View view) {
		MyAppsFragment2 f = adapter.fragment;
		int i = type;
		String appTitle = title;
		String pkg = packageName;
		String iconValue = extra12;
		String versionValue = extra8;
		String checksumValue = extra13;
		f.uninstallPackage(pkg);
		adapter.fragment.tracker.a("my_apps_uninstaller", "click_button", "uninstall_app",
				Long.valueOf(1L));
	}

}
