/*
 * GridAdapter that receives pages from a support Loader, appends them and drives paging through a
 * BaseListFragmentCallback, which setCallback can replace. onLoadFinished skips a result whose
 * hash matches the last page added, appends new items, and then calls updateState. updateState
 * compares currentPage with the page count from onStart to choose the callback and advance the
 * page. onScroll asks the subclass to loadPage(currentPage) whenever the end of the grid is
 * visible, until currentPage passes the page count.
 */
package me.beldavia.lite.android.base;

import android.app.Activity;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import java.util.Iterator;
import java.util.List;

/**
 * 异步分页列表 adapter
 */
public abstract class PagedLoaderAdapter extends GridAdapter implements
		LoaderCallbacks, OnScrollListener {

	/**
	 * Hash of the last non-empty page that was added; -1 means no page has been added yet.
	 */
	int lastDataHash = -1;
	protected int currentPage = 1;
	private BaseListFragmentCallback callback;
	protected Activity activity;

	public PagedLoaderAdapter(Activity activity, int dataRowLength,
			BaseListFragmentCallback callback) {
		super(activity, dataRowLength);
		this.callback = callback;
		this.activity = activity;
	}

	public static void onClear() {
	}

	public abstract int onStart();

	/**
	 * With a page count of 3, page 3 reports onRefresh and pages 1 and 2 report onError, each
	 * advancing currentPage. An empty result, or a count of zero or less, reports onClear on page
	 * 1 and createItemView after that.
	 */
	private void updateState(List result) {
		if (result == null || result != null && result.size() <= 0
				|| onStart() <= 0) {
			if (currentPage == 1)
				callback.onClear();
			else
				callback.createItemView();
		} else {
			if (currentPage == onStart()) {
				callback.onRefresh();
				currentPage++;
			} else if (currentPage < onStart()) {
				callback.onError();
				currentPage++;
			}
		}
	}

	public abstract void loadPageData(final int pageNum);

	/**
	 * Replaces the callback that updateState reports to; page results from then on go to the new
	 * callback.
	 */
	public final void setCallback(BaseListFragmentCallback callback) {
		this.callback = callback;
	}

	public final void onRefresh() {
		loadPageData(currentPage);
	}

	public abstract void loadPage(int pageNum);

	/**
	 * A result whose hash equals the last page added is ignored. An empty result still reaches
	 * updateState, including while no page has been added yet.
	 */
	public void onLoadFinished(Loader loader, Object data) {
		List result = (List) data;
		int hash;
		if (result == null || result != null && result.size() == 0)
			hash = -1;
		else
			hash = result.hashCode();
		if (lastDataHash != hash) {
			if (result != null && result.size() > 0) {
				for (Iterator iterator = result.iterator(); iterator.hasNext(); ) {
					Object object = (Object) iterator.next();
					add(object);
				}

				// Recorded only after items are added, so an empty page never replaces the stored
				// hash.
				lastDataHash = hash;
			}
			updateState(result);
		} else if (lastDataHash == -1 && hash == -1)
			updateState(result);
	}

	public void onLoaderReset(Loader loader) {
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// A page count of 0 means the count is unknown, so it does not stop loading.
		if (onStart() != 0 && currentPage > onStart())
			return;
		if (firstVisibleItem + visibleItemCount != totalItemCount
				&& totalItemCount != 1 && totalItemCount != 2)
			return;
		loadPage(currentPage);
	}
}
