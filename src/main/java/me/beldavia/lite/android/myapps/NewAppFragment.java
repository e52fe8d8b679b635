/*
 * Shows a paged list of new apps in one category. onCreateView copies the category id, default -1,
 * from the arguments into a static field that NewAppListLoader reads for every page. That loader
 * then sets the static pageCount and totalCount this fragment returns. Each item's title is built
 * from its numeric extra value.
 */
package me.beldavia.lite.android.myapps;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.BasePagerActivity;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

public class NewAppFragment extends AppListFragment {
	
	static int categoryId;
	static int pageCount;
	public static int totalCount;
	private String categoryName;
	
	@Override
	protected final String getItemTitle(AppListItemBean item) {
		String title = "";
		String extra = item.getExtra();
		if(extra != null && extra.length() > 0) {
			// An extra that is not a whole number makes this throw NumberFormatException; only
			// empty or null extras are skipped.
			int extraType = Integer.valueOf(item.getExtra());
			// Extras 0 and 1 map to fixed strings; any other value, such as 5, becomes the format
			// argument of a third string.
			switch(extraType) {
				case 0:
					title = getString(2131427641);
					break;
				case 1:
					title = getString(2131427642);
					break;
				default:
					title = getString(2131427643, extraType);
			}
		}
		return title;
	}

	@Override
	protected final Loader createLoader(int page) {
		return new NewAppListLoader(getActivity(), page);
	}

	@Override
	protected final int initViews() {
		return NewAppFragment.pageCount;
	}

	@Override
	protected final int getAdSlot() {
		return 702;
	}

	@Override
	protected final int getLoaderId() {
		return 2130837722;
	}

	@Override
	protected final int getItemIndex() {
		return NewAppFragment.totalCount;
	}

	@Override
	protected final ImageLoader getImageLoader() {
		// The host must be a BasePagerActivity, or this cast throws ClassCastException.
		return ((BasePagerActivity)getActivity()).getImageLoader();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) { 
		Bundle bundle = getArguments();
		if (bundle != null) {
			categoryId = bundle.getInt("DETAIL_CHILD_CATER_ID", -1);
			categoryName = bundle.getString("DETAIL_CHILD_CATER_NAME");
		}
		return super.onCreateView(inflater, container, savedInstanceState);
	}

}
