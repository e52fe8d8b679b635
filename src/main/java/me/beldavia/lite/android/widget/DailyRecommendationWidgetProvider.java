/*
 * Fills a home-screen widget with five recommended apps. For each one it sets the icon, the name
 * and a tap that opens the app's detail screen, and a tap on the whole frame opens the main
 * screen. onUpdate first draws from the list that CacheManager returns. It then starts a
 * PreloadIconsTask, which fetches the list through MarketApi, preloads the icons and calls
 * updateWidgets again. iconSize is read from resources in onEnabled and onReceive, and onReceive
 * sets it before super dispatches to onUpdate, so it is set before any drawing.
 */
package me.beldavia.lite.android.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

import me.beldavia.cache.CacheManager;
import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.AppDetailsFragmentActivity;
import me.beldavia.lite.android.MainPagerActivity;
import me.beldavia.lite.android.R;
import me.beldavia.protobuf.AppListItemBeanProto;
import me.beldavia.protobuf.AppListProto;
import me.beldavia.utility.SystemUtils;

public class DailyRecommendationWidgetProvider extends AppWidgetProvider {
	/**
	 * Width and height passed to the image loader for every icon, both here and in
	 * PreloadIconsTask.
	 */
	int iconSize;

	final void updateWidgets(Context context, AppWidgetManager appWidgetManager, int appWidgetIds[]) {
		RemoteViews remoteviews = new RemoteViews(context.getPackageName(), R.layout.daily_recommendation);
		try {
			// Looks up the recommendation list through CacheManager, using the request name and
			// parameters "0" and "1".
			AppListProto.AppList applist = (AppListProto.AppList) CacheManager.getFresh(
					AppListProto.AppList.class, -1L, "get_apps_recommend_list", new String[] {
							String.valueOf(0), String.valueOf(1) });
			// An empty list becomes null; either way the count check below skips the slot filling.
			if (applist == null || applist.getAppCount() <= 0) {
				applist = null;
			}
			// With fewer than five apps no slot is filled. The widget still gets the frame click
			// and is pushed below, showing the layout's defaults.
			if (applist != null && applist.getAppCount() >= 5) {
				AppListItemBeanProto.AppListItemBean applistitembean = applist.getApp(0);
				AppListItemBeanProto.AppListItemBean applistitembean1 = applist.getApp(1);
				AppListItemBeanProto.AppListItemBean applistitembean2 = applist.getApp(2);
				AppListItemBeanProto.AppListItemBean applistitembean3 = applist.getApp(3);
				AppListItemBeanProto.AppListItemBean applistitembean4 = applist.getApp(4);
				// The loader falls back to the default list icon. It is initialised before any
				// getBitmap call and released once all five slots are set.
				ImageLoader imageloader = SystemUtils.createImageLoader(context,
						R.drawable.app_listitem_icon_default);
				imageloader.init();
				Bitmap bitmap = imageloader.getBitmap(applistitembean.getAppsIconURL(), iconSize, iconSize);
				Bitmap bitmap1 = imageloader.getBitmap(applistitembean1.getAppsIconURL(), iconSize, iconSize);
				Bitmap bitmap2 = imageloader.getBitmap(applistitembean2.getAppsIconURL(), iconSize, iconSize);
				Bitmap bitmap3 = imageloader.getBitmap(applistitembean3.getAppsIconURL(), iconSize, iconSize);
				Bitmap bitmap4 = imageloader.getBitmap(applistitembean4.getAppsIconURL(), iconSize, iconSize);
				// A null bitmap leaves that slot's image as the layout defines it.
				if (bitmap != null) {
					remoteviews.setImageViewBitmap(R.id.app_1_image, bitmap);
				}
				if (bitmap1 != null) {
					remoteviews.setImageViewBitmap(R.id.app_2_image, bitmap1);
				}
				if (bitmap2 != null) {
					remoteviews.setImageViewBitmap(R.id.app_3_image, bitmap2);
				}
				if (bitmap3 != null) {
					remoteviews.setImageViewBitmap(R.id.app_4_image, bitmap3);
				}
				if (bitmap4 != null) {
					remoteviews.setImageViewBitmap(R.id.app_5_image, bitmap4);
				}
				remoteviews.setTextViewText(R.id.app_name_1, applistitembean.getAppsName());
				remoteviews.setTextViewText(R.id.app_name_2, applistitembean1.getAppsName());
				remoteviews.setTextViewText(R.id.app_name_3, applistitembean2.getAppsName());
				remoteviews.setTextViewText(R.id.app_name_4, applistitembean3.getAppsName());
				remoteviews.setTextViewText(R.id.app_name_5, applistitembean4.getAppsName());
				setAppClickIntent(context, remoteviews, R.id.daily_relative_1, applistitembean.getId());
				setAppClickIntent(context, remoteviews, R.id.daily_relative_2, applistitembean1.getId());
				setAppClickIntent(context, remoteviews, R.id.daily_relative_3, applistitembean2.getId());
				setAppClickIntent(context, remoteviews, R.id.daily_relative_4, applistitembean3.getId());
				setAppClickIntent(context, remoteviews, R.id.daily_relative_5, applistitembean4.getId());
				imageloader.release();
			}
		} catch (Exception exception) {
			// A failure while filling slots is only logged, so the widget is still pushed with
			// whatever was set before the failure.
			exception.printStackTrace();
		}
		try {
			// A tap anywhere on the frame outside the app slots opens MainPagerActivity.
			Intent intent = new Intent();
			intent.setClass(context, MainPagerActivity.class);
			remoteviews
					.setOnClickPendingIntent(R.id.daily_recommendation_frame, PendingIntent.getActivity(context, 0,
							intent, 0));
			// The same RemoteViews is applied to every id, so all instances of this widget look
			// the same.
			appWidgetManager.updateAppWidget(appWidgetIds, remoteviews);
		} catch (Exception exception1) {
			exception1.printStackTrace();
		}
	}

	private static void setAppClickIntent(Context context, RemoteViews remoteviews, int viewId, int appId) {
		Intent intent = new Intent(context, AppDetailsFragmentActivity.class);
		// FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData(Uri.parse((new StringBuilder()).append("APPID://").append(appId).toString()));
		remoteviews.setOnClickPendingIntent(viewId, PendingIntent.getActivity(context, 0, intent, 0));
	}

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
		iconSize = context.getResources().getInteger(R.integer.daily_recommendation_widget_icon_size);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Set before super.onReceive, because that call dispatches to onUpdate, which reads
		// iconSize.
		iconSize = context.getResources().getInteger(R.integer.daily_recommendation_widget_icon_size);
		super.onReceive(context, intent);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int appWidgetIds[]) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		updateWidgets(context, appWidgetManager, appWidgetIds);
		// Drawing from the cache comes first so the widget shows at once; this task redraws it
		// after fetching and preloading.
		new PreloadIconsTask(this, context, appWidgetIds).execute(new Void[0]);
	}
}
