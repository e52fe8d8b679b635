/*
 * Abstract list screen that pairs an AppListAdapterAlt with its ListView and places an AdWhirl
 * banner in the layout's ad container. onCreateView builds the layout and banner,
 * onActivityCreated creates the adapter with a count picked from orientation, and onDestroyView
 * clears and releases both, so the adapter exists only between those two calls. Subclasses supply
 * each page's loader, the category id, the image loader and initViews, which the adapter calls
 * when paging starts.
 */
package me.beldavia.lite.android.myapps;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.adwhirl.AdWhirlLayout;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.R;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.BaseListFragment;
import me.beldavia.lite.android.base.BaseListFragmentCallback;

public abstract class AppListFragmentAlt extends BaseListFragment {
	/**
	 * Package-visible so AppListItemClickListenerAlt can read rows; null outside the span from
	 * onActivityCreated to onDestroyView.
	 */
	AppListAdapterAlt adapter;
	private LinearLayout adContainer;

	protected abstract Loader createLoader(int pageNo);
	
	@Override
    public final String getEmptyMessage() {
        // The empty-list text is getErrorMessage for the subclass's category id.
        return getErrorMessage(getCategoryId());
    }
	
	@Override
    protected final void onRetry() {
        // Needs the adapter, so it works only after onActivityCreated.
        adapter.onRefresh();
    }

	@Override
    protected final void onLoad() {
		// Drops loaded pages before a new load; does nothing before onActivityCreated.
		if (adapter != null) adapter.onClear();
    }
	
	/**
     * Total number of items the list can show.
     */
    protected abstract int initViews();

	protected abstract int getCategoryId();

	protected abstract ImageLoader getImageLoader();

	@Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ListView listView = getListView();
        // Added before setListAdapter, because older ListView versions reject footers added after
        // an adapter is set.
        listView.addFooterView(footerView);

        // Portrait gets minCacheCount and every other orientation maxCacheCount; the value is
        // passed as the adapter's cacheCount.
        final int column = getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
        		? AdWhirlManagerBase.minCacheCount
        		: AdWhirlManagerBase.maxCacheCount;
        adapter = new AppListAdapterAlt(this, getActivity(), column, new BaseListFragmentCallback(this));
        setListAdapter(adapter);
        listView.setOnScrollListener(adapter);
		adapter.setItemListener(new AppListItemClickListenerAlt(this));
    }
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
        // Landscape switches to maxCacheCount and every other orientation to minCacheCount;
        // notifyDataSetChanged then rebinds rows for the new count.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        	adapter.setColumns(AdWhirlManagerBase.maxCacheCount);
        } else {
        	adapter.setColumns(AdWhirlManagerBase.minCacheCount);
        }
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.simple_list_content, container, false);
        adContainer = (LinearLayout) view.findViewById(R.id.ad_container);
        // AdWhirl is set up before the banner layout is created.
        AdWhirlManagerBase.initAdWhirl(getActivity());
        AdWhirlLayout adWhirlLayout = new AdWhirlLayout(getActivity(), "YOUR_ADWHIRL_KEY", 106);
        adWhirlLayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
        adWhirlLayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
        adContainer.addView(adWhirlLayout);
        
		return view;
	}
	
	@Override public void onDestroyView() {
		super.onDestroyView();
		// Clearing and nulling the adapter makes onLoad and onResume skip it until
		// onActivityCreated builds a new one.
		if (adapter != null) {
			adapter.onClear();
			adapter = null;
		}
		if (adContainer != null) {
			// Detaches the banner before the container reference is dropped.
			adContainer.removeAllViews();
			adContainer = null;
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adapter != null) {
			// Rebinds visible rows each time the fragment resumes.
			adapter.notifyDataSetChanged();
		}
	}
}
