/*
 * Uninstalls the selected apps of MyAppsFragment2 in two stages. onPreExecute runs on the UI
 * thread: it turns each selected list position into a package name through the adapter's cursor
 * and clears the selection. doInBackground then calls uninstallPackage for each collected name,
 * off the UI thread. onPostExecute re-enables the batch button and refreshes the list, but only if
 * the fragment is still attached.
 */
package me.beldavia.lite.android.myapps;

import android.database.Cursor;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class BatchUninstallTask extends AsyncTask {
  
  final MyAppsFragment2 fragment;

  // Package names read from the cursor on the UI thread, uninstalled in the background.
  private final List<String> packageNames = new ArrayList<String>();
  
  BatchUninstallTask(MyAppsFragment2 fragment) {
    this.fragment = fragment;
  }

  private Void uninstallSelected() {
    int i = 0;
    if (fragment.adapter == null) {
      return null;
    }
    Cursor cursor = fragment.adapter.getCursor();
    // With no rows or no selection map, packageNames stays empty and doInBackground does nothing.
    if (cursor == null || cursor.getCount() == 0 || fragment.selectedItems == null) {
      return null;
    }
    // Locks the same map that pruneSelection locks, so a content change cannot edit the selection
    // while it is read and cleared here.
    synchronized (fragment.selectedItems) {
      for (Integer item : (Collection<Integer>) fragment.selectedItems.values()) {
        int position = item.intValue();
        // A position the cursor can no longer reach is skipped, not reported.
        if (cursor.getCount() > 0 && cursor.moveToPosition(position)) {
          i = cursor.getInt(5);
          String title = cursor.getString(1);
          String packageName = cursor.getString(6);
          String filePath = cursor.getString(12);
          String url = cursor.getString(8);
          String fileName = cursor.getString(13);
          packageNames.add(packageName);
        }
      }
      fragment.selectedItems.clear();
    }
    return null;
  }

  @Override
  protected final void onPreExecute() {
    uninstallSelected();
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    for (String packageName : packageNames) {
      fragment.uninstallPackage(packageName);
    }
    return null;
  }

  @Override
  protected final void onPostExecute(Object result) {
    // A detached fragment may have lost its button and adapter in onDestroyView.
    if (fragment.isAdded()) {
      ( fragment).batchButton.setClickable(true);
      ( fragment).adapter.notifyDataSetChanged();
    }
  }
}
