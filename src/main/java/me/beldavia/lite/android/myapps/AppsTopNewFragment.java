package me.beldavia.lite.android.myapps;

import android.support.v4.content.Loader;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.BasePagerActivity;

/**
 * Counts are static and shared by all instances; only AppListLoaderA writes them.
 */
public class AppsTopNewFragment extends AppRankListFragment {

	public static int totalCount = 0;
	static int pageCount = 0;
	
	@Override
	protected final Loader<?> createLoader(int page) {
		return new AppListLoaderA(getActivity(), page);
	}
	
	@Override
	protected final int initViews() {
		return AppsTopNewFragment.pageCount;
	}
	
	@Override
	protected final int getAdSlot() {
		// Returns whatever totalCount the last AppListLoaderA run stored, 0 before any load.
		return AppsTopNewFragment.totalCount;
	}
	
    @Override
    protected final ImageLoader getImageLoader() {
        return ((BasePagerActivity) getActivity()).getImageLoader();
    }
	
}
