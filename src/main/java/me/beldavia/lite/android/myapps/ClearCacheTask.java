/*
 * Clears caches off the UI thread. The background step empties CacheManager and the image
 * directory named by AdWhirlManagerBase.imagesDirName. The UI-thread step then closes the
 * fragment's cacheDialog and shows a toast. Each step first checks isAdded, so neither uses
 * getActivity while the fragment is detached, when it would return null.
 */
package me.beldavia.lite.android.myapps;

import android.os.AsyncTask;
import android.widget.Toast;

import me.beldavia.cache.CacheManager;
import me.beldavia.client.image.ImageHelper;
import me.beldavia.lite.android.R;
import me.beldavia.lite.android.base.AdWhirlManagerBase;

final class ClearCacheTask extends AsyncTask {
	
	final SettingsFragment fragment;
	
	ClearCacheTask(SettingsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	protected Object doInBackground(final Object... params) {
		boolean result = false;
		if (!fragment.isAdded()) {
			result = false;
		} else {
			CacheManager.clear();
			ImageHelper.clearCache(fragment.getActivity(), AdWhirlManagerBase.imagesDirName);
			result = true;
		}
		return result;
	}
	
	@Override
	protected void onPostExecute(final Object result) {
		// The fragment may have been removed while the task ran; returning here avoids a toast
		// with a null context.
		if (!fragment.isAdded()) {
			return;
		}
		
		// The dialog may already be closed, because clearCache makes it cancelable with back.
		if (fragment.cacheDialog != null && fragment.cacheDialog.isShowing()) {
			fragment.cacheDialog.dismiss();
		}
		Toast.makeText(fragment.getActivity(),
				fragment.getActivity().getResources()
						.getString(R.string.toast_cache_cleared), Toast.LENGTH_SHORT)
				.show();
	}
}
