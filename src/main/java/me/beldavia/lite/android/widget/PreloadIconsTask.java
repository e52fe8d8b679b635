/*
 * Fetches the recommended list through MarketApi on a worker thread. When the list has at least
 * five apps, it preloads their icons at the provider's iconSize. onPostExecute then runs on the
 * main thread, and only after a successful preload it redraws the given widgets through the
 * provider's updateWidgets.
 */
package me.beldavia.lite.android.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.AsyncTask;

import me.beldavia.api2.MarketApi;
import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.R;
import me.beldavia.protobuf.AppListItemBeanProto;
import me.beldavia.protobuf.AppListProto;
import me.beldavia.utility.SystemUtils;

// Loads the icons of the recommended apps in the background, then refreshes the widgets.
final class PreloadIconsTask extends AsyncTask {
	int[] appWidgetIds;
	Context context;
	/**
	 * Gives access to iconSize and updateWidgets; iconSize is set in onReceive before the onUpdate
	 * that starts this task.
	 */
	final DailyRecommendationWidgetProvider provider;

	public PreloadIconsTask(final DailyRecommendationWidgetProvider provider, final Context context, final int[] appWidgetIds) {
		this.provider = provider;
		this.context = context;
		this.appWidgetIds = appWidgetIds;
	}

	@Override
	protected final Object doInBackground(Object params[]) {
		AppListProto.AppList applist;
		// This is a network fetch, unlike the CacheManager lookup in updateWidgets, which is why
		// it runs in doInBackground.
		applist = MarketApi.getRecommendedApps();
		Boolean result;
		// Fewer than five apps, or no list, returns false, and the widgets are then left as
		// updateWidgets drew them from the cache.
		if (applist != null && applist.getAppCount() >= 5) {
			AppListItemBeanProto.AppListItemBean app0 = applist.getApp(0);
			AppListItemBeanProto.AppListItemBean app1 = applist.getApp(1);
			AppListItemBeanProto.AppListItemBean app2 = applist.getApp(2);
			AppListItemBeanProto.AppListItemBean app3 = applist.getApp(3);
			AppListItemBeanProto.AppListItemBean app4 = applist.getApp(4);

			ImageLoader imageloader = SystemUtils.createImageLoader(context, R.drawable.app_listitem_icon_default);
			imageloader.init();
			// Icons are preloaded at the same size updateWidgets later requests, so its getBitmap
			// calls can reuse them.
			imageloader.preload(app0.getAppsIconURL(), provider.iconSize, provider.iconSize);
			imageloader.preload(app1.getAppsIconURL(), provider.iconSize, provider.iconSize);
			imageloader.preload(app2.getAppsIconURL(), provider.iconSize, provider.iconSize);
			imageloader.preload(app3.getAppsIconURL(), provider.iconSize, provider.iconSize);
			imageloader.preload(app4.getAppsIconURL(), provider.iconSize, provider.iconSize);
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	@Override
	protected final void onPostExecute(Object obj) {
		Boolean result = (Boolean) obj;
		// Also guards against a null result before unboxing.
		if (result != null && result.booleanValue()) {
			AppWidgetManager appwidgetmanager = AppWidgetManager.getInstance(context);
			provider.updateWidgets(context, appwidgetmanager, appWidgetIds);
		}
	}
}
