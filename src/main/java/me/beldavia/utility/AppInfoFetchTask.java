/*
 * Looks up an app's details from the market API on a background thread, then on the UI thread
 * hands them to the download manager and starts a ServerReportTask with the app's id. When the
 * lookup yields null, neither step happens.
 */
package me.beldavia.utility;

import android.content.Context;
import android.os.AsyncTask;

import me.beldavia.api2.MarketApi;
import me.beldavia.protobuf.AppBeanProto;

final class AppInfoFetchTask extends AsyncTask<Object, Object, Object> {
	AppBeanProto.AppBean appBean;
	int appId = -1;
	Context context;

	public AppInfoFetchTask(int appId, Context context) {
		this.appId = appId;
		this.context = context;
	}

	@Override
	protected Object doInBackground(Object... params) {
		appBean = MarketApi.getAppDetails(appId);
		return true;
	}

	@Override
	protected void onPostExecute(Object result) {
		// AsyncTask runs onPostExecute after doInBackground finishes, so appBean is already set
		// here.
		if (appBean != null) {
			AppDownloadManager.instance.downloadApp(
					context,
					appBean.getId(),
					appBean.getAppsName(),
					appBean.getPackageName(),
					appBean.getAppsDownloadURL(),
					appBean.getAppsIconURL(),
					appBean.getAppsVersion(),
					appBean.getIntVersion(),
					appBean.getSignature());
			new ServerReportTask(context).execute(appBean.getId());
		}
	}
}
