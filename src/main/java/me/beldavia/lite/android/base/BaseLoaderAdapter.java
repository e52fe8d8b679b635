/*
 * ArrayAdapter that receives pages from a support Loader, appends them and drives paging through a
 * BaseListFragmentCallback. onLoadFinished passes each result to loadData. loadData skips a result
 * whose hash matches the last page added, appends new items, and then calls updateState.
 * updateState compares currentPage with the page count from onStart to choose the callback and
 * advance the page. onScroll asks the subclass to loadPage(currentPage) whenever the end of the
 * list is visible, until currentPage passes the page count.
 */
package me.beldavia.lite.android.base;

import android.app.Activity;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseLoaderAdapter extends ArrayAdapter implements
		LoaderCallbacks, OnScrollListener {

	/**
	 * Hash of the last non-empty page that was added; -1 means no page has been added yet.
	 */
	int lastDataHash = -1;
	protected int currentPage = 1;
	private BaseListFragmentCallback callback;
	protected Activity activity;

	public BaseLoaderAdapter(Activity activity,
			BaseListFragmentCallback callback) {
		super(activity, 0, new ArrayList());
		this.callback = callback;
		this.activity = activity;
	}

	public static void onClear() {
	}

	public abstract int onStart();

	public abstract View getPageView(int position, View pageView);

	/**
	 * With no items, or a page count of zero or less, it reports onClear on page 1 and
	 * createItemView on later pages. Otherwise, with a page count of 3, page 3 reports onRefresh
	 * and pages 1 and 2 report onError, and each moves currentPage on by one. A currentPage above
	 * the count changes nothing.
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

	public final void onRefresh() {
		loadPageData(currentPage);
	}

	public abstract void loadPage(int pageNum);

	/**
	 * A result whose hash equals the last page added counts as a repeat, such as a loader
	 * delivering the same list again, and is ignored. An empty result still updates state,
	 * including while no page has been added yet.
	 */
	public void loadData(Loader loader, List result) {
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

				// Set only after items are added, so an empty result never overwrites the stored
				// hash.
				lastDataHash = hash;
			}
			updateState(result);
		} else if (lastDataHash == -1 && hash == -1)
			updateState(result);
	}

	public View getView(int pos, View convertView, ViewGroup parent) {
		return getPageView(pos, convertView);
	}

	public void onLoadFinished(Loader loader, Object data) {
		loadData((Loader) loader, (List) data);
	}

	public void onLoaderReset(Loader loader) {
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// A page count of 0 is treated as unknown and does not stop loading.
		if (onStart() != 0 && currentPage > onStart())
			return;
		// Same end-of-list test as the other adapters: the last row is visible, or the list holds
		// one or two rows.
		if (firstVisibleItem + visibleItemCount != totalItemCount
				&& totalItemCount != 1 && totalItemCount != 2)
			return;
		loadPage(currentPage);
	}
}
