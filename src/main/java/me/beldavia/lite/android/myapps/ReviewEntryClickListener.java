package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * The feedback row of the details page: opens the report dialog for the shown app, once both
 * appBean and appOperator are set.
 */
final class ReviewEntryClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	ReviewEntryClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.appBean != null && fragment.appOperator != null) {
			fragment.appOperator.showReportDialog(fragment.appBean.getId());
		}
	}
}
