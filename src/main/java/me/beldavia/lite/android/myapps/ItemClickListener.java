/*
 * Opens the tapped item from the HomeGlobalGameFragment list, using the item's own URL when
 * hasOpenUrl reports one and otherwise opening app details by id.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.lite.android.base.OnItemSelectedListener;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

final class ItemClickListener implements OnItemSelectedListener {
	final HomeGlobalGameFragment owner;
	
	ItemClickListener(HomeGlobalGameFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemSelected(int position) {
		// Taps that arrive before the adapter exists are ignored.
		if (owner.adapter != null) {
			AppListItemBean item = (AppListItemBean) owner.adapter.getItem(position);
        	if (HomeGlobalGameFragment.hasOpenUrl(item)) {
        		HomeGlobalGameFragment.openItem(owner, item);
        	} else {
        		HomeGlobalGameFragment.openAppDetails(owner, item.getId());
        	}		
		}
	}
}
