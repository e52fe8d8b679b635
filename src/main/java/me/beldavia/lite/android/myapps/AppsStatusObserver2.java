/*
 * Watches the provider for AppsUpdateFragment. On each change while the fragment is attached, it
 * remaps the selected packages to their current cursor positions and sends message 0 to the
 * fragment's handler. It skips the send when onDestroyView has nulled the handler. The Handler is
 * created on the constructing thread's looper.
 */
package me.beldavia.lite.android.myapps;

import android.database.ContentObserver;
import android.os.Handler;

final class AppsStatusObserver2 extends ContentObserver {

	final AppsUpdateFragment fragment;
	
	public AppsStatusObserver2(AppsUpdateFragment fragment) {
		super(new Handler());
		
		this.fragment = fragment;
	}

	@Override
	public final void onChange(boolean selfChange) {
		if(!fragment.isAdded()) return;
		
		fragment.pruneSelection();
		if(fragment.handler!=null) {
			fragment.handler.sendEmptyMessage(0);
		}
	}
}
