/*
 * Opens the selected app from the older AppListFragment, leaving the link test and both outcomes
 * to that class's static helpers.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.lite.android.base.OnItemSelectedListener;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

final class LegacyAppListItemClickListener implements OnItemSelectedListener {
	final AppListFragment listFragment;

	LegacyAppListItemClickListener(final AppListFragment f) {
		listFragment = f;
	}

	@Override
	public final void onItemSelected(int position) {
        AppListItemBean app = (AppListItemBean) listFragment.adapter.getItem(position);
        // Without an open URL the details screen opens by app id; with one, openUrl gets the whole
        // item.
        if (!AppListFragment.hasOpenUrl(app))
        	AppListFragment.showAppDetails(listFragment, app.getId());
        else
        	AppListFragment.openUrl(listFragment, app);
	}
}
