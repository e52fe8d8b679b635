/*
 * Opens the selected app from AppListFragmentAlt: a web or market link opens through a view
 * intent, and anything else opens the in-app details screen with the app id.
 */
package me.beldavia.lite.android.myapps;

import android.content.Intent;
import android.net.Uri;

import me.beldavia.lite.android.AppDetailsFragmentActivity;
import me.beldavia.lite.android.base.OnItemSelectedListener;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

final class AppListItemClickListenerAlt implements OnItemSelectedListener {
	final AppListFragmentAlt fragment;

	AppListItemClickListenerAlt(AppListFragmentAlt f) {
		fragment = f;
	}

	@Override
	public final void onItemSelected(int position) {
		AppListItemBean app =(AppListItemBean) fragment.adapter.getItem(position);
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
