/*
 * Base AsyncTaskLoader that keeps the last list it received; subclasses only supply loadItems,
 * which runs on the background thread. Starting redelivers a kept list at once and forces a load
 * when none is kept or the content changed. Stopping or resetting cancels the running load.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import java.util.List;

public abstract class ListLoader extends AsyncTaskLoader {

	public ListLoader(Context context) {
		super(context);
	}
	
	
	// Variables
	List items;

	@Override
	public void deliverResult(Object items) {
		
		this.setItems((List) items);
	}
	
	
	private void setItems(List items) {
	
		this.isReset();
		
		this.items = items;
		
		// A result that arrives while stopped is kept but not delivered until the next start.
		if(this.isStarted()) {
			super.deliverResult(items);
		}
	}
	
	public abstract List loadItems();
	
	@Override
	public Object loadInBackground() {
		
		return loadItems();
	}

	@Override
	protected void onReset() {
		super.onReset();
		
		this.onStopLoading();
		
		if(items != null) {
			List oldItems = items;
			items = null;
		}
	}

	@Override
	protected void onStartLoading() {
		
		if(items != null) {
			setItems(items);
		}
		
		if(takeContentChanged() || items == null) {
			forceLoad();
		}
	}

	@Override
	protected void onStopLoading() {
		
		cancelLoad();
	}
	
}
