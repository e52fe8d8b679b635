/*
 * Watches the download status provider. When the list is empty after a user action, it pops the
 * back stack, or tells MyAppsActivity to switch to type 0 if nothing was popped.
 */
package me.beldavia.lite.android.myapps;

import android.database.ContentObserver;
import android.os.Handler;

import me.beldavia.lite.android.MyAppsActivity;

final class StatusObserver extends ContentObserver {
	final MyAppsFragment owner;

	public StatusObserver(MyAppsFragment owner) {
		super(new Handler());
		this.owner = owner;
	}
	
	@Override
	public final void onChange(boolean selfChange) {
		// The conditions short-circuit, so popBackStackImmediate runs only when the fragment is
		// attached, the list is empty and pendingReload is set.
		if (owner.isAdded() 
				&& owner.adapter.getCount() == 0
				&& owner.pendingReload 
				&& !owner.getFragmentManager().popBackStackImmediate())
			((MyAppsActivity) owner.getActivity()).switchToType(0);
	}
}
