/*
 * Runs on AppsFragment's executor and keeps the stored location column in step with where each
 * package is actually installed. For each row with status 500 or 600 and location 0 or 2, it looks
 * up the package named in column 6 and computes its location with SystemUtils.getInstallLocation.
 * When that differs from column 19, it updates the row by its _id.
 */
package me.beldavia.lite.android.myapps;

import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.utility.AppDownloadManager;
import me.beldavia.utility.SystemUtils;

final class LocationUpdateTask implements Runnable {
	
	final AppsFragment fragment;

	LocationUpdateTask(AppsFragment fragment) {
		
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		// The attachment is checked only once, before the query.
		if(!fragment.isAdded()) return;
		
		Cursor cursor = fragment.getActivity().
				getContentResolver().
				query(AppsStatusProvider.getContentUri(fragment.getActivity()),
					  AppDownloadManager.CONTENT_COLUMNS,
					  "(status='600'  OR status='500')  AND (location=0 OR location=2) ",
					  null,
					  null);

		if(cursor != null) {
			if(cursor.getCount() > 0) {
				int i = 0;
				// getPackageInfo throws NameNotFoundException for a package that is gone. That
				// row is skipped, so later rows are still checked on this run.
				try {
					PackageManager pm = fragment.getActivity().getPackageManager();
					while(cursor.moveToNext()) {
						// Column 0 is the row id used in the update's where clause, for example
						// "_id='12'".
						i = cursor.getInt(0);
						String lastlocString = cursor.getString(6);
						int lastloc = cursor.getInt(19);
						PackageInfo pkg;
						try {
							pkg 	= pm.getPackageInfo(lastlocString, 0);
						} catch(PackageManager.NameNotFoundException e) {
							continue;
						}
						int location = 0;
						location = SystemUtils.getInstallLocation(fragment.getActivity(), pkg);

						// A write happens only when the location changed, so unchanged apps cause
						// no provider update.
						if(lastloc != location) {
							ContentValues values = new ContentValues();
							values.put("location", location);
							fragment.getActivity().getContentResolver().update(AppsStatusProvider.getContentUri(fragment.getActivity()),
																			   values, 
																			   "_id='"+i+"'", 
																			   null);
						}
					}
				}catch(Exception e) {
					e.printStackTrace();
				}
			}
			cursor.close();
		}
	}

}
