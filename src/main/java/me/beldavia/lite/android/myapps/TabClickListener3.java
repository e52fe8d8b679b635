/*
 * On click, switches the host MyAppsActivity to type 3. The cast expects the fragment's activity
 * to be a MyAppsActivity, and nothing happens when there is no activity.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

import me.beldavia.lite.android.MyAppsActivity;

final class TabClickListener3 implements View.OnClickListener {
	final MyAppsHomeFragment fragment;

	TabClickListener3(MyAppsHomeFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View v) {
		if (fragment.getActivity() != null) {
			((MyAppsActivity) fragment.getActivity()).switchToType(3);
		}
	}
}
