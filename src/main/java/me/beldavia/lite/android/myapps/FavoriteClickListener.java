/*
 * On click, opens the operator's report dialog for the shown app's id; does nothing until both
 * appBean and appOperator are set.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class FavoriteClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	FavoriteClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.appBean != null && fragment.appOperator != null) {
			int id = fragment.appBean.getId();
			fragment.appBean.getAppsName();
			fragment.appOperator.showReportDialog(id);
		}
	}
}
