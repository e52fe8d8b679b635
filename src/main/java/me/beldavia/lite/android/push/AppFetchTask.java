/*
 * Looks up an app's details by id on a worker thread, then on the main thread passes its fields to
 * DownloadHelper.addDownload and starts a PushAckTask with the app's id. A null lookup result
 * stops there.
 */
package me.beldavia.lite.android.push;

import android.content.Context;
import android.os.AsyncTask;

import me.beldavia.api.MarketApi;
import me.beldavia.client.protobuf.AppBeanProto;
import me.beldavia.lite.android.download.DownloadHelper;

final class AppFetchTask extends AsyncTask {
	AppBeanProto.AppBean appBean;
	int appId;
	Context context;

	public AppFetchTask(int id, Context context1) {
		super();
		appBean = null;
		appId = -1;
		appId = id;
		context = context1;
	}

	/**
	 * Runs off the main thread; onPostExecute ignores the Boolean returned here and reads appBean
	 * instead.
	 */
	protected final Object doInBackground(Object[] aobj) {
		appBean = MarketApi.getAppDetails(appId);
		return Boolean.valueOf(true);
	}

	protected final void onPostExecute(Object obj) {
		if (appBean != null) {
			DownloadHelper.instance.addDownload(context, appBean.getId(), appBean.getAppsName(), appBean.getPackageName(),
					appBean.getAppsDownloadURL(), appBean.getAppsIconURL(), appBean.getAppsVersion(),
					appBean.getIntVersion(), appBean.getSignature());
			(new PushAckTask(context)).execute(new Integer[] {
				Integer.valueOf(appBean.getId())
			});
		}
	}
}
