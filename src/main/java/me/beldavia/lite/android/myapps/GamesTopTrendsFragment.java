package me.beldavia.lite.android.myapps;

import android.support.v4.content.Loader;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.BasePagerActivity;

/**
 * Counts are static and shared by all instances; only AppListLoaderH writes them.
 */
public class GamesTopTrendsFragment extends AppListFragmentAlt {

	public static int totalCount = 0;
	static int pageCount = 0;
	
	@Override
	protected final Loader<?> createLoader(int page) {
		return new AppListLoaderH(getActivity(), page);
	}
	
	@Override
	protected final int initViews() {
		return GamesTopTrendsFragment.pageCount;
	}
	
	@Override
	protected final int getCategoryId() {
		// Returns whatever totalCount the last AppListLoaderH run stored, 0 before any load.
		return GamesTopTrendsFragment.totalCount;
	}
	
    @Override
    protected final ImageLoader getImageLoader() {
        return ((BasePagerActivity) getActivity()).getImageLoader();
    }
	
}
