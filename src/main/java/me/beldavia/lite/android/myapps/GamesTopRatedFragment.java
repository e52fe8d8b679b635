package me.beldavia.lite.android.myapps;

import android.support.v4.content.Loader;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.BasePagerActivity;

/**
 * Counts are static and shared by all instances; only AppListLoaderE writes them.
 */
public class GamesTopRatedFragment extends AppListFragment2 {

	public static int totalCount = 0;
	static int pageCount = 0;
	
	@Override
	protected final Loader<?> createLoader(int page) {
		return new AppListLoaderE(getActivity(), page);
	}
	
	@Override
	protected final int initViews() {
		return GamesTopRatedFragment.pageCount;
	}
	
	@Override
	protected final int getCategoryId() {
		// Returns whatever totalCount the last AppListLoaderE run stored, 0 before any load.
		return GamesTopRatedFragment.totalCount;
	}
	
    @Override
    protected final ImageLoader getImageLoader() {
        return ((BasePagerActivity) getActivity()).getImageLoader();
    }
	
}
