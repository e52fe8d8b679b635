/*
 * Refreshes the stored install location of listed apps. It queries the apps status provider for
 * rows with status 600 or 500 and location 0 or 2, looks up each package, and writes the location
 * from PackageUtils back to the appsstatus table. When any row matched, a given handler then gets
 * empty message 0.
 */
package me.beldavia.lite.android.myapps;

import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.android.download.DownloadDatabaseHelper;
import me.beldavia.utility.AppsStatusColumns;
import me.beldavia.utility.PackageUtils;

final class StatusLocationUpdater implements Runnable {
	private Handler handler;
	final MyAppsHomeFragment fragment;
	
	public StatusLocationUpdater(MyAppsHomeFragment fragment, Handler handler) {
		this.fragment = fragment;
		this.handler = handler;
	}

	@Override
	public void run() {
		// Stops once the fragment is detached, since getActivity is needed below.
		if (!fragment.isAdded()) return;
		
		Cursor c;
		try {
			c = fragment.getActivity().getContentResolver().query(
				AppsStatusProvider.getContentUri(fragment.getActivity()),
				AppsStatusColumns.CONTENT_COLUMNS,
				"(status='600' "
						+ " OR status='500') "
						+ " AND (location=0 OR location=2) "
						,
				null,
				null
			);
			
			// A null cursor or a failing query ends the run without notifying the handler.
			if (c == null) {
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		
		if (c.getCount() > 0) {
			try {
				final DownloadDatabaseHelper dh = new DownloadDatabaseHelper(fragment.getActivity());
				final SQLiteDatabase db = dh.getWritableDatabase();
				// All updates share one transaction. If the loop throws, endTransaction runs
				// without setTransactionSuccessful and no row changes.
				db.beginTransaction();
				try {
				
				final PackageManager pm = fragment.getActivity().getPackageManager();
				
				// store the current install location of every installed app
				while (c.moveToNext()) {
					int id = c.getInt(0);
					// Column 6 holds the package name. A package no longer installed is skipped.
					PackageInfo packageInfo;
					try {
						packageInfo = pm.getPackageInfo(c.getString(6), 0);
					} catch (PackageManager.NameNotFoundException e) {
						continue;
					}
					int location = PackageUtils.getInstallLocation(fragment.getActivity(), packageInfo);
					
					ContentValues contentValues = new ContentValues();
					contentValues.put("location", Integer.valueOf(location));
					
					// Rows are matched by the _id read from column 0.
					db.update("appsstatus", contentValues, "_id='" + id + "'", null);
				}
				
				db.setTransactionSuccessful();
				} finally {
				if (db.inTransaction()) {
					db.endTransaction();
					db.close();
				}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
			// The handler is messaged whenever rows matched, even if the update threw, because
			// that exception is caught above.
			if (handler != null) {
				handler.sendEmptyMessage(0);
			}
		}
		c.close();
	}
}
