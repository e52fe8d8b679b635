package me.beldavia.lite.android.myapps;

import android.support.v4.content.Loader;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.BasePagerActivity;

public class AppsTopDownloadsFragment extends AppListFragment5 {
    /**
     * Static, so AppListLoader2 writes these and every instance shares them; the last completed
     * load wins.
     */
    public static int totalCount = 0;
	static int pageCount = 0;

	@Override
	protected final Loader createLoader(int page) {
		return new AppListLoader2(getActivity(), page);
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
		return 303;
	}
	/**
	 * The host activity must be a BasePagerActivity, otherwise this cast throws.
	 */
	@Override
    protected final ImageLoader getImageLoader() {
        return ((BasePagerActivity)getActivity()).getImageLoader();
    }
}
