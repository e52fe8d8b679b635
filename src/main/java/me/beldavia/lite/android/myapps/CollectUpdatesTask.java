/*
 * Turns AppsUpdateFragment's current selection into UpdateItem values and starts a silent install
 * for each one. doInBackground only passes the list through, so the selection is read and cleared
 * before the task runs. At the end the fragment's update button is made clickable again.
 */
package me.beldavia.lite.android.myapps;

import android.database.Cursor;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Reads the selected rows on the main thread before it runs, as the list binds from the same
 * cursor, then starts their downloads on the main thread in onPostExecute.
 */
final class CollectUpdatesTask extends AsyncTask {

	final AppsUpdateFragment fragment;

	private List collected;
	
	CollectUpdatesTask(AppsUpdateFragment fragment) {
		
		this.fragment = fragment;
	}

	/**
	 * Returns null when there is no adapter, the cursor is null or empty, or the selection is
	 * null, and onPostExecute treats null like an empty list. Positions the cursor can no longer
	 * reach are skipped. For example, {"a"→0, "b"→7} with 5 rows yields one item, for row 0.
	 */
	private List collectItems() {
        List updateItems = null;
        if(fragment.adapter==null) return updateItems;
        Cursor cursor = fragment.adapter.getCursor();

        if (cursor == null || cursor.getCount() == 0 || fragment.selectedItems == null) return updateItems;
        
        Collection values = fragment.selectedItems.values();
        // The lock is held while iterating and clearing, so the observer's pruneSelection cannot
        // change the map in the middle.
        synchronized (fragment.selectedItems) {
           updateItems = new ArrayList();
           Iterator it = values.iterator();
           while (it.hasNext() && cursor.getCount() > 0)
           {
              if (cursor.moveToPosition(((Integer) it.next()).intValue()))
              {
                 UpdateItem update = new UpdateItem();
                 // These column indices follow AppDownloadManager.CONTENT_COLUMNS, the projection
                 // used in AppsUpdateFragment's query.
                 update.id = cursor.getInt(5);
                 update.title = cursor.getString(1);
                 update.packageName = cursor.getString(6);
                 update.url = cursor.getString(12);
                 update.fileName = cursor.getString(8);
                 update.checksum = cursor.getString(16);
                 update.percent = cursor.getInt(15);
                 update.gversion = cursor.getString(13);
                 updateItems.add(update);
              }
           }

           fragment.selectedItems.clear();
        }
		
		return updateItems;
	}

	@Override
	protected final void onPreExecute() {
		collected = collectItems();
	}

	@Override
	protected final Object doInBackground(Object... params) {
		
		return collected;
	}

	@Override
	protected final void onPostExecute(Object result) {
		List list = (List)result;
		
		if(list!=null && list.size()>0) {
			for(Iterator it = list.iterator(); it.hasNext();) {
				UpdateItem item = (UpdateItem)it.next();
				fragment.selectItemSilently(item.id, 
											item.title, 
										   	item.packageName, 
										   	item.url, 
										   	item.fileName, 
										   	item.checksum, 
										   	item.percent, 
										   	item.gversion);			
			}
		}
		
      // The button was disabled by UpdateAllClickListener and is re-enabled only while the
      // fragment is attached. notifyDataSetChanged redraws the rows now that the selection is
      // empty.
      if (fragment.isAdded())
      {
         fragment.updateButton.setClickable(true);
         fragment.adapter.notifyDataSetChanged();
      }
	}
}
