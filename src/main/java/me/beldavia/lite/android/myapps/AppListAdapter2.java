/*
 * Pages app rows for AppListFragment2 through the fragment's LoaderManager, using the page number
 * as the loader id, and fills recycled rows with an app's name, like count, extra line and icon.
 * The fragment supplies the loader, the start count and the image loader.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.beldavia.lite.android.R;
import me.beldavia.lite.android.base.BaseListFragmentCallback;
import me.beldavia.lite.android.base.PagedLoaderAdapter;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

public final class AppListAdapter2 extends PagedLoaderAdapter {
	final AppListFragment2 fragment;
	/**
	 * Icon size passed as both width and height to the image loader, read once from resources.
	 */
	private int imageSize;

	public AppListAdapter2(AppListFragment2 f, Activity activity, int cacheCount, BaseListFragmentCallback listCallback) {
        super(activity, cacheCount, listCallback);
        fragment = f;
    	imageSize = fragment.getResources().getInteger(R.integer.app_icon_size);
	}

	@Override
	public final int onStart() {
        return fragment.initViews();
    }

	@Override
    public final void loadPage(int pageNo) {
		// initLoader reuses an existing loader for this page id, so a page already loaded is not
		// fetched again; loadPageData uses restartLoader to force a reload.
		fragment.getLoaderManager().initLoader(pageNo, null, this);
    }

	@Override
	protected final void bindItem(View v, Object data) {
		AppListItemBean bean = (AppListItemBean) data;
		AppListViewHolder holder;
		// The holder is built once per inflated row and cached in its tag, so recycled rows skip
		// findViewById.
		if (v.getTag() == null) {
			holder = new AppListViewHolder();
			holder.icon = (ImageView) v.findViewById(R.id.row_app_item_icon);
			holder.nameView = (TextView) v.findViewById(R.id.row_app_item_name);
			holder.likesView = (TextView) v.findViewById(R.id.row_app_item_likes);
			holder.extraView = (TextView) v.findViewById(R.id.row_app_item_extra);
			v.setTag(holder);
		} else {
			holder = (AppListViewHolder) v.getTag();
		}

    	holder.nameView.setText(bean.getAppsName());
    	holder.likesView.setText(String.valueOf(bean.getLikeNum()));
    	// Ad rows hide the extra line; other rows format it from getExtra.
    	if (bean.getIsAds()) {
        	holder.extraView.setVisibility(View.GONE);
    	} else {
	    	holder.extraView.setVisibility(View.VISIBLE);
	    	holder.extraView.setText(fragment.getString(R.string.row_app_item_extra_format, bean.getExtra()));
    	}
    	
    	fragment.getImageLoader().loadImage(bean.getAppsIconURL(), holder.icon, imageSize, imageSize);
	}

	@Override
    public final void loadPageData(int pageNo) {
		fragment.getLoaderManager().restartLoader(pageNo, null, this);
	}

	@Override
    protected final View createItemView() {
		return fragment.getLayoutInflater(null).inflate(R.layout.row_app_item, null); 
	}
	
	@Override
	public final Loader onCreateLoader(int id, Bundle args) {
		// The id argument is ignored; the loader is built for the base adapter's currentPage
		// instead.
		return fragment.createLoader(currentPage);
	}
}
