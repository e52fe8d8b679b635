package me.beldavia.lite.android.myapps;

import android.support.v4.content.Loader;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.BasePagerActivity;

/**
 * Counts are static and shared by all instances; only AppListLoaderF writes them.
 */
public class HomeTopRatedFragment extends AppListFragment2 {

	public static int totalCount = 0;
	static int pageCount = 0;
	
	@Override
	protected final Loader<?> createLoader(int page) {
		return new AppListLoaderF(getActivity(), page);
	}
	
	@Override
	protected final int initViews() {
		return HomeTopRatedFragment.pageCount;
	}
	
	@Override
	protected final int getCategoryId() {
		// Returns whatever totalCount the last AppListLoaderF run stored, 0 before any load.
		return HomeTopRatedFragment.totalCount;
	}
	
    @Override
    protected final ImageLoader getImageLoader() {
        return ((BasePagerActivity) getActivity()).getImageLoader();
    }
	
}
