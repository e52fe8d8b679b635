/*
 * Looks up one app from the text in QuickDownloadFragment's input and acts on the result.
 * doInBackground runs off the main thread: it sends a non-empty query to MarketApi.quickDownload.
 * onPostExecute then runs on the main thread. It closes the fragment's progress dialog and does
 * one of three things: shows a not-found toast, shows a toast chosen by
 * AppDownloadManager.queryDownloadStatus, or starts the download through the fragment's installer.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import me.beldavia.api2.MarketApi;
import me.beldavia.protobuf.AppBeanProto;
import me.beldavia.utility.AppDownloadManager;

final class AppLookupTask extends AsyncTask {
	final QuickDownloadFragment fragment;

	private AppLookupTask(QuickDownloadFragment quickDownloadFragment) {
		fragment = quickDownloadFragment;
	}

	AppLookupTask(QuickDownloadFragment quickDownloadFragment, byte unused) {
		this(quickDownloadFragment);
	}

	private static void showToast(Context context, int resId) {
		Toast.makeText(context, context.getString(resId), 0).show();
	}

	@Override
	protected final Object doInBackground(Object... params) {
		String query = fragment.input.getText().toString();
		// Empty input returns null without a request, so onPostExecute shows the same toast as for
		// a failed lookup.
		return query != null && query.length() > 0 ? MarketApi.quickDownload(query) : null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		AppBeanProto.AppBean bean = (AppBeanProto.AppBean) result;
		// Skipped once the fragment is detached, because getActivity() and the dialog may no
		// longer be usable.
		if (this.fragment.isAdded()) {
			this.fragment.progressDialog.cancel();
			if (bean == null) {
				Toast.makeText(this.fragment.getActivity(), 2131427409, 1)
						.show();
			} else {
				AppDownloadManager manager = AppDownloadManager.instance;
				FragmentActivity activity = this.fragment.getActivity();
				String packageName = bean.getPackageName();
				bean.getIntVersion();
				// Status 100 or 200 shows one toast, and 300, 400 and 600 share another. Any other
				// status falls to default and tries a download.
				switch (AppDownloadManager.queryDownloadStatus(activity, packageName)) {
				case 100:
				case 200:
					AppLookupTask.showToast(this.fragment.getActivity(), 2131427713);
					break;
				case 300:
				case 400:
					AppLookupTask.showToast(this.fragment.getActivity(), 2131427714);
					break;
				case 600:
					AppLookupTask.showToast(this.fragment.getActivity(), 2131427714);
					break;
				default:
					// A true return shows a long toast of a string followed by the app name. A
					// false return shows nothing.
					if (this.fragment.installer.startDownload(bean.getId(), bean.getAppsName(),
							bean.getPackageName(), bean.getAppsDownloadURL(), bean.getAppsIconURL(),
							bean.getAppsVersion(), bean.getIntVersion(), bean.getSignature())) {
						Toast.makeText(this.fragment.getActivity(),
								this.fragment.getString(2131427395)
										+ bean.getAppsName(), 1).show();
						return;
					}
					break;
				}
			}

		}
	}
}
