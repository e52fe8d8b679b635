package me.beldavia.lite.android;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

final class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
	
	final SearchResultActivity activity;
	
	SearchResultItemClickListener(SearchResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// Taps on the footer view are ignored.
		if(v != activity.footerView) {
			AppListItemBean item = (AppListItemBean)activity.adapter.getItem((int)id);
			
			// The loading row and negative ids carry no app, so nothing opens for them.
			if(v.getId() == R.layout.loading_more_item || id <= -1) {
	        	//do nothing;
	        } else {
	        	// Items with an open URL (hasOpenUrl) go to openApp.
	        	// Everything else opens the details screen with its id under APPID.
	        	if(SearchResultActivity.hasOpenUrl(item)) {
	        		activity.openApp(item);
	        	} else {
	        		Intent intent = new Intent(activity, AppDetailsFragmentActivity.class);
			    	intent.putExtra("APPID", item.getId());
			    	activity.startActivity(intent);
	        	}
	        }
		}
	}
}
