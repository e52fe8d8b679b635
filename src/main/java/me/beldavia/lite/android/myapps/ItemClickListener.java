package me.beldavia.lite.android.myapps;

import me.beldavia.lite.android.base.OnItemSelectedListener;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

final class ItemClickListener implements OnItemSelectedListener {
	final AppListFragment3 owner;
	
	ItemClickListener(AppListFragment3 owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemSelected(int position) {
		if (owner.adapter != null) {
			AppListItemBean item = (AppListItemBean) owner.adapter.getItem(position);
        	if (AppListFragment3.isCategory(item)) {
        		AppListFragment3.openCategory(owner, item);
        	} else {
        		AppListFragment3.openApp(owner, item.getId());
        	}		
		}
	}
}
