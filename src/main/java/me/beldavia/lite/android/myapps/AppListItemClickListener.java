/*
 * Opens the selected app from AppListFragment2: a web or market link opens through a view intent,
 * and anything else opens the in-app details screen with the app id.
 */
package me.beldavia.lite.android.myapps;

import android.content.Intent;
import android.net.Uri;

import me.beldavia.lite.android.AppDetailsFragmentActivity;
import me.beldavia.lite.android.base.OnItemSelectedListener;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

final class AppListItemClickListener implements OnItemSelectedListener {
	final AppListFragment2 fragment;

	AppListItemClickListener(AppListFragment2 f) {
		fragment = f;
	}

	@Override
	public final void onItemSelected(int position) {
		// Ignored once the fragment is detached, or when the position holds no item.
		if (!fragment.isAdded()) return;
		AppListItemBean app =(AppListItemBean) fragment.adapter.getItem(position);
        if (app == null) return;
        if ( app.getOpenUrl() == null || app.getOpenUrl().equals("") ||
        	!(app.getOpenUrl().startsWith("http://") || app.getOpenUrl().startsWith("https://") || app.getOpenUrl().startsWith("market://")) ) {
        	Intent intent = new Intent(fragment.getActivity(), AppDetailsFragmentActivity.class);
			intent.putExtra("APPID", app.getId());
			fragment.startActivity(intent);
        } else {
        	try {
        		// A failure to start the view intent, such as no activity to handle it, is
        		// swallowed and nothing opens.
        		fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getOpenUrl())));
        	} catch (Exception e) {}
        }
	}
}
