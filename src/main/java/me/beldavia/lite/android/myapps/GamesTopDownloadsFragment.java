package me.beldavia.lite.android.myapps;

import android.support.v4.content.Loader;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.BasePagerActivity;

/**
 * Top-app list page whose counts are static, so every instance shares the values last written by
 * TopAppListLoaderA.
 */
public class GamesTopDownloadsFragment extends AppListFragment5 {
    public static int totalCount = 0;
    static int pageCount = 0;

    @Override
    protected final Loader<?> createLoader(int page) {
        return new TopAppListLoaderA(getActivity(), page);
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
        // Fixed ad slot for this page; HomeTopDownloadsFragment uses 103.
        return 203;
    }

    @Override
    protected final ImageLoader getImageLoader() {
        return ((BasePagerActivity) getActivity()).getImageLoader();
    }

}
