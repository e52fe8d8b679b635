/*
 * Pages AppListItemBean rows into a HomeGlobalGameFragment grid through the support LoaderManager,
 * using the page number as the loader id. loadPage reuses any existing loader for that page, while
 * loadPageData restarts it to fetch again. onCreateLoader builds an AppListLoader for currentPage.
 * Each item view caches its children in a ViewHolder tag, and its icon is loaded through the
 * fragment's image loader.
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

public final class AppListAdapter3 extends PagedLoaderAdapter {
	final HomeGlobalGameFragment owner;
	private Activity activity2;
	
	public AppListAdapter3(HomeGlobalGameFragment owner, Activity context, int size, BaseListFragmentCallback callback) {
		super(context, size, callback);
    	this.owner = owner;
    	this.activity2 = context;
	}

	@Override
	public final int onStart() {
		// Returns a static value that AppListLoader overwrites after each non-empty load, so it
		// reflects the last page fetched.
		return HomeGlobalGameFragment.columnMode;
	}


	@Override
	public final void loadPage(int page) {
		// initLoader with id equal to page keeps an existing loader and its data for that page,
		// whereas loadPageData's restartLoader discards them.
		owner.getLoaderManager().initLoader(page, null, this);		
	}

	@Override
	protected final void bindItem(View itemView, Object obj) {
		AppListItemBean item = (AppListItemBean) obj;
		ViewHolder viewHolder = null;
		// The first bind of a view builds and tags the holder, and later binds of the recycled
		// view reuse it without calling findViewById.
		if (itemView.getTag() == null) {
			viewHolder = new ViewHolder();
			viewHolder.icon = (ImageView) itemView.findViewById(R.id.apps_icon);
			viewHolder.nameView = (TextView) itemView.findViewById(R.id.apps_name);
			viewHolder.likesView = (TextView) itemView.findViewById(R.id.likes_num);
			viewHolder.sourceView = (TextView) itemView.findViewById(R.id.source);
			itemView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) itemView.getTag();
		}
		viewHolder.nameView.setText(item.getAppsName());
		viewHolder.likesView.setText(String.valueOf(item.getLikeNum()));
		viewHolder.sourceView.setText(item.getFrom());
		// Ads hide the source label. Every other item sets it visible again because a recycled
		// view may still carry GONE from an ad.
		if (item.getIsAds()) {
			viewHolder.sourceView.setVisibility(View.GONE);
		} else {
			viewHolder.sourceView.setVisibility(View.VISIBLE);
		}
		// The icon is requested at 48 by 48.
		owner.initViews().loadImage(item.getAppsIconURL(), viewHolder.icon, 48, 48);		
	}

	@Override
	public final void loadPageData(int page) {
		owner.getLoaderManager().restartLoader(page, null, this);		
	}

	@Override
	protected final View createItemView() {
		return owner.getLayoutInflater(null).inflate(R.layout.gallery_item, null);
	}

 
@Override
	public final Loader onCreateLoader(int id, Bundle bundle) {
		// The loader is built for currentPage, not for the id argument, so currentPage must
		// already hold the requested page when the loader manager calls this.
		return new AppListLoader(activity2, currentPage);
	}
}
