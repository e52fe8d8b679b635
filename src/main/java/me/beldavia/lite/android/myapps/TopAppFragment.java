/*
 * Shows a paged list of top-ranked apps in one category. The category id from the arguments goes
 * into a static field that TopAppListLoader reads. That loader fills the static pageCount and
 * totalCount returned here. Each item's extra text is shown as its rank.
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

public class TopAppFragment extends AppListFragment {
	
	static int categoryId;
	static int pageCount;
	public static int totalCount;
	private String categoryName;
	
	@Override
	protected final String getItemTitle(AppListItemBean item) {
		String title = "";
		String rank = item.getExtra();
		// For example, extra "3" is placed into the rank format string; a null or empty extra
		// gives an empty title.
		if(rank != null && rank.length() > 0) {
			title = getString(2131427672, rank);
		}
		return title;
	}

	@Override
	protected final Loader createLoader(int page) {
		return new TopAppListLoader(getActivity(), page);
	}

	@Override
	protected final int initViews() {
		return TopAppFragment.pageCount;
	}

	@Override
	protected final int getAdSlot() {
		return 701;
	}

	@Override
	protected final int getLoaderId() {
		return 2130837715;
	}

	@Override
	protected final int getItemIndex() {
		return TopAppFragment.totalCount;
	}

	@Override
	protected final ImageLoader getImageLoader() {
		return ((BasePagerActivity)getActivity()).getImageLoader();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		if (bundle != null) {
			// This field is static, so the most recently created fragment sets the category for
			// every later TopAppListLoader.
			categoryId = bundle.getInt("DETAIL_CHILD_CATER_ID", -1);
			categoryName = bundle.getString("DETAIL_CHILD_CATER_NAME");
		}
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}
