package me.beldavia.lite.android.push;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import me.beldavia.api2.MarketApi;
import me.beldavia.protobuf.AppBeanProto;
import me.beldavia.utility.AppDownloadManager;

final class AppInstallTask extends AsyncTask {

    int appId = -1;
    Context context;
    AppBeanProto.AppBean app;

    public AppInstallTask(int appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    @Override
    protected Object doInBackground(Object... params) {
        app = MarketApi.getAppDetails(appId);
        return true;
    }
	
	@Override
	protected void onPostExecute(Object result) {
		if (this.app != null) {
			AppDownloadManager.instance.downloadApp(context, app.getId(), app.getAppsName(), app.getPackageName(), app.getAppsDownloadURL(), 
					app.getAppsIconURL(), app.getAppsVersion(), app.getIntVersion(), app.getSignature());
			// send stats to server
			new StatsReportTask(context).execute(new Integer[] { app.getId() });
			// inform user
			Toast.makeText(context, context.getString(2131427395) + app.getAppsName(), Toast.LENGTH_LONG).show();
		}
	}
}
