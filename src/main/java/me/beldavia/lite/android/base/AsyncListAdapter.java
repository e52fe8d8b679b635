/*
 * Base for a paged ArrayAdapter whose subclasses supply a page of items through loadItems, the
 * page count and each item view. reloadItems and scrolling near the end start a background
 * LoadTask through loadTaskHolder. The task reads and updates maxPages and currentPage here,
 * appends the returned items and reports each outcome to callback. The holder starts a task only
 * when none is held, so repeated scroll events while a page is loading do not start extra loads.
 */
package me.beldavia.lite.android.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import me.beldavia.lite.android.ZoneCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 异步分页列表 adapter
 */
public abstract class AsyncListAdapter extends ArrayAdapter implements AbsListView.OnScrollListener {

	/**
	 * Zero means the page count is not known yet. LoadTask sets it from getPageCount the first
	 * time that count is positive.
	 */
	protected int maxPages = 0;

	/**
	 * The next page to load, counted from 1. LoadTask moves it on by one after each page that
	 * returns items.
	 */
	protected int currentPage = 1;
	ZoneCallback callback;
	final Activity activity;
	final LoadTaskHolder loadTaskHolder = new LoadTaskHolder(this);

	public AsyncListAdapter(Activity activity, ZoneCallback callback) {
		this(activity, callback, new ArrayList());
	}

	public AsyncListAdapter(Activity activity, ZoneCallback callback, List list) {
		super(activity, 0, list);
		this.callback = callback;
		this.activity = activity;
	}

	/**
	 * 下面是抽象方法，需要每个子类的实现
	 */
	public abstract List loadItems();

	public abstract int getPageCount();

	public abstract View getPageView(int pos, View view);

	/**
	 * 开始加载任务
	 */
	public final void reloadItems() {
		loadTaskHolder.startTask();
	}

	/**
	 * 结束当前加载任务
	 */
	public final void cancelLoad() {
		loadTaskHolder.cancelTask();
	}

	/**
	 * 由 getPageView 生成 itemView
	 */
	public View getView(int pos, View convertView, ViewGroup parent) {
		return getPageView(pos, convertView);
	}

	public void onScrollStateChanged(AbsListView view,
			int scrollState) {
	}

	/**
	 * 列表滚动加载
	 */
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Loading continues while the page count is unknown or pages remain. With maxPages 3, a
		// load is still allowed at currentPage 3 and stops once the page reaches 4.
		if (this.maxPages == 0 || this.currentPage <= this.maxPages) {
			// Triggers when the last visible row is the last item (first 10 plus 5 visible equals
			// 15 total), or when the list holds only one or two rows.
			if (firstVisibleItem + visibleItemCount == totalItemCount
					|| totalItemCount == 1 || totalItemCount == 2) {
				loadTaskHolder.startTask();
				return;
			}
		}
	}
}
