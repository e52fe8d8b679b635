/*
 * AsyncTask that loads one page for an AsyncListAdapter. doInBackground calls loadItems off the UI
 * thread and records the page count the first time it is positive. onPostExecute posts the items
 * to the adapter, reports the outcome to the callback and advances currentPage. It then clears
 * itself from the holder so the next startTask can run.
 */
package me.beldavia.lite.android.base;

import android.os.AsyncTask;

import java.util.List;

public final class LoadTask extends AsyncTask {
    List list;
    final AsyncListAdapter adapter;

    public LoadTask(AsyncListAdapter parent) {
        this.adapter = parent;
    }

    protected final Object doInBackground(Object[] params) {
        this.list = this.adapter.loadItems();
        // maxPages is set only once: while it is still 0, and only from a positive count.
        if ((this.adapter.maxPages == 0) && (this.adapter.getPageCount() > 0)) {
            this.adapter.maxPages = this.adapter.getPageCount();
        }
        return Boolean.valueOf(true);
    }

    protected final void onPostExecute(Object result) {
        if ((this.list != null) && (((AsyncListAdapter) this.adapter).activity != null)) {
            ((AsyncListAdapter) this.adapter).activity.runOnUiThread(new AddItemsRunnable(this));
        }
        this.adapter.callback.onStart();
        // With maxPages 3, pages 1 and 2 report onError and advance, and page 3 reports onRefresh
        // and becomes 4, after which onScroll stops loading. A null or empty result reports
        // onClear on page 1 and createItemView on later pages.
        if ((this.list != null) && (this.list.size() > 0) && (this.adapter.maxPages > 0)) {
            if (this.adapter.currentPage == this.adapter.maxPages) {
                this.adapter.callback.onRefresh();
                this.adapter.currentPage = ((AsyncListAdapter)(this.adapter)).currentPage + 1;
        	} else {
                if (this.adapter.currentPage < this.adapter.maxPages) {
                    this.adapter.callback.onError();
                    this.adapter.currentPage = ((AsyncListAdapter)(this.adapter)).currentPage + 1;
                }
            }
        } else if (this.adapter.currentPage == 1){
        	this.adapter.callback.onClear();
        } else {
            this.adapter.callback.createItemView();
        }
        // Clearing the holder's reference is what allows startTask to create the next task.
        this.adapter.loadTaskHolder.cancelTask();
    }
}
