/*
 * Refresh callback for ExtraListFragment: after the base refresh runs, it passes the static
 * extraTitle, filled by ExtraListLoader, to the fragment's TitleListener if one is set.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.lite.android.base.BaseListFragment;
import me.beldavia.lite.android.base.BaseListFragmentCallback;

final class ExtraListFragmentCallback extends BaseListFragmentCallback {
	
	final ExtraListFragment fragment;

	ExtraListFragmentCallback(ExtraListFragment fragment,
			BaseListFragment listFragment) {
		super(listFragment);
		this.fragment = fragment;
	}
	
	@Override
	public final void onRefresh() {
		
		super.onRefresh();
		if(fragment.titleListener != null) {
			
			fragment.titleListener.onTitleAvailable(ExtraListFragment.extraTitle);
		}
	}
}
