package me.beldavia.lite.android.myapps;

import android.support.v4.content.Loader;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.BasePagerActivity;

/**
 * Same as GamesTopDownloadsFragment but fed by TopAppListLoaderB; its static counts are shared by all
 * instances and written only by that loader.
 */
public class HomeTopDownloadsFragment extends AppListFragment5 {
    public static int totalCount = 0;
    static int pageCount = 0;

    @Override
    protected final Loader<?> createLoader(int page) {
        return new TopAppListLoaderB(getActivity(), page);
    }

    @Override
    protected final int initViews() {
        return totalCount;
    }

    @Override
    protected final int getItemCount() {
        return pageCount;
    }

    @Override
    protected final int getAdSlot() {
        // Fixed ad slot; GamesTopDownloadsFragment uses 203.
        return 103;
    }

    @Override
    protected final ImageLoader getImageLoader() {
        return ((BasePagerActivity) getActivity()).getImageLoader();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
