/*
 * When an action completes, shares the app the details fragment is showing through its
 * appOperator.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.lite.android.base.ActionCallback;

final class AppDetailsActionListener implements ActionCallback {
	final AppDetailsFragment fragment;

	AppDetailsActionListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onComplete() {
	    // Both must be set; otherwise completion does nothing.
	    if (fragment.appBean != null && fragment.appOperator != null) {
	    	fragment.appOperator.shareApp(fragment.appBean.getId(), fragment.appBean.getAppsName(), "");
        }
	}
}
