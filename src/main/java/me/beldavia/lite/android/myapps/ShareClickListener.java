/*
 * Opens the operator's link dialog with the shown app's name; skipped until appBean is loaded.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	ShareClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.appBean != null) fragment.appOperator.showLinkDialog(fragment.appBean.getAppsName());
	}
}
