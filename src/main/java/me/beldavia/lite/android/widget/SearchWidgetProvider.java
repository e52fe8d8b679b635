package me.beldavia.lite.android.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import me.beldavia.lite.android.MainPagerActivity;
import me.beldavia.lite.android.R;

public class SearchWidgetProvider extends AppWidgetProvider {
	public static String searchSource = "search_by_widget";

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.search_widget);
		Intent homeIntent = new Intent();
		homeIntent.setClass(context, MainPagerActivity.class);
		remoteViews.setOnClickPendingIntent(R.id.search_widget_image, PendingIntent.getActivity(context, 0, homeIntent,
				0));

		Intent intent2 = new Intent();
		intent2.setClass(context, MainPagerActivity.class);
		intent2.setData(Uri.parse("search://" + searchSource));
		// Both PendingIntents use request code 0. The box intent's data keeps it from matching the
		// image intent, so each view keeps its own action.
		remoteViews.setOnClickPendingIntent(R.id.search_widget_box, PendingIntent.getActivity(context, 0, intent2, 0));

		appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
	}
}
