package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.beldavia.TestSupport;
import me.beldavia.lite.android.widget.DailyRecommendationWidgetProvider;
import me.beldavia.lite.android.widget.SearchWidgetProvider;
import standin.store.StoreServer;

/** The home-screen widgets, updated the way the launcher has Android do it (APPWIDGET_UPDATE). */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
	private static StoreServer server;
	private final Application app = RuntimeEnvironment.getApplication();
	private final AppWidgetManager widgets = AppWidgetManager.getInstance(app);

	@BeforeClass
	public static void startServer() {
		server = TestSupport.server();
	}

	/**
	 * Places a widget of that provider and delivers the provider its update broadcast, as Android does: to a new
	 * instance of the receiver (Robolectric's sendBroadcast would hand it to both widget receivers, whose filters
	 * match); returns the widget's view once it has that part.
	 */
	private View place(AppWidgetProvider provider, int id, int part) {
		ComponentName name = new ComponentName(app, provider.getClass());
		shadowOf(widgets).bindAppWidgetId(id, name);
		provider.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(name)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { id }));
		TestSupport.waitFor(() -> shadowOf(widgets).getViewFor(id) != null && shadowOf(widgets).getViewFor(id).findViewById(part) != null);
		return shadowOf(widgets).getViewFor(id);
	}

	/** The activity a tap on that part of the widget starts. */
	private Intent tap(View widget, int part) {
		widget.findViewById(part).performClick();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void dailyRecommendationAndSearchWidgets() {
		int calls = server.count("get_apps_recommend_list");
		place(new DailyRecommendationWidgetProvider(), 7, R.id.app_name_1);
		// drawn first from the cache (empty), then again once the list and its icons are fetched
		TestSupport.waitFor(() -> server.count("get_apps_recommend_list") > calls
				&& ((TextView) shadowOf(widgets).getViewFor(7).findViewById(R.id.app_name_1)).getText().length() > 0);
		View daily = shadowOf(widgets).getViewFor(7);
		List<String> names = new ArrayList<>();
		for (int slot : new int[] { R.id.app_name_1, R.id.app_name_2, R.id.app_name_3, R.id.app_name_4, R.id.app_name_5 })
			names.add(((TextView) daily.findViewById(slot)).getText().toString());
		assertEquals(List.of("ChatterBox", "Ninja Dash", "Block Drop", "Turbo Rally", "Beat Pad"), names); // the editors' picks, most liked first
		assertNotNull(((ImageView) daily.findViewById(R.id.app_1_image)).getDrawable()); // with their icons
		assertNotNull(((ImageView) daily.findViewById(R.id.app_5_image)).getDrawable());
		Intent app2 = tap(daily, R.id.daily_relative_2);
		assertEquals(AppDetailsFragmentActivity.class.getName(), app2.getComponent().getClassName());
		assertEquals("APPID://2006", app2.getDataString());
		assertEquals(MainPagerActivity.class.getName(), tap(daily, R.id.daily_recommendation_frame).getComponent().getClassName());

		View search = place(new SearchWidgetProvider(), 8, R.id.search_widget_box);
		Intent box = tap(search, R.id.search_widget_box);
		assertEquals(MainPagerActivity.class.getName(), box.getComponent().getClassName());
		assertEquals("search://search_by_widget", box.getDataString()); // the home screen opens its search box
		Intent logo = tap(search, R.id.search_widget_image);
		assertEquals(MainPagerActivity.class.getName(), logo.getComponent().getClassName());
		assertEquals(null, logo.getData());
	}
}
