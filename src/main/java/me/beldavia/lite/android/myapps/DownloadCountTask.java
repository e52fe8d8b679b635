/*
 * Background task that counts rows with a given status in the app-status content provider. It
 * caches the count in MenuAdapter's shared downloadCount, then shows or hides the badge TextView.
 */
package me.beldavia.lite.android.myapps;

import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import me.beldavia.android.download.AppsStatusProvider;

final class DownloadCountTask extends AsyncTask {
    final MenuAdapter adapter;
    /**
     * Held weakly so a late task cannot keep a row view alive. A cleared reference skips both the
     * query and the UI update.
     */
    WeakReference viewRef;

    public DownloadCountTask(MenuAdapter ma, TextView view) {
        adapter = ma;
        viewRef = new WeakReference(view);
    }

    private int queryDownloadCount() {
        try {
            // count rows whose status is 500
            Cursor downloadCursor = adapter.activity.getContentResolver().query(
                    AppsStatusProvider.getContentUri(adapter.activity), new String[] {
                        "_id"
                    }, "status='500' ", null, null);
            // A null cursor leaves the cached count unchanged; the cursor is closed right after
            // counting.
            if (downloadCursor != null) {
                adapter.downloadCount = downloadCursor.getCount();
                downloadCursor.close();
            }
            return adapter.downloadCount;
        } catch (Exception e) {
            return adapter.downloadCount;
        }
    }

    @Override
    protected final Object doInBackground(Object... arg0) {
        if (viewRef.get() == null) {
            return 0;
        }
        return queryDownloadCount();
    }
    @Override
    protected final void onPostExecute(Object result) {
        Integer downloadCount  = (Integer)result;
        TextView tv = null;
        if (viewRef.get() != null) {
            // A zero count hides the badge. AccountLabelTask, by contrast, leaves its badge
            // untouched on an empty result.
            if ((downloadCount != null) && (downloadCount > 0)) {
                tv = (TextView)viewRef.get();
                tv.setVisibility(View.VISIBLE);
                tv.setText(String.valueOf(downloadCount));
            } else {
                tv = (TextView)viewRef.get();
                tv.setVisibility(View.GONE);
            }
        }
    }
}
