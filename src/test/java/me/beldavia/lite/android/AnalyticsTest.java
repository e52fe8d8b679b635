package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ListView;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import me.beldavia.TestSupport;
import me.beldavia.api2.MarketApi;
import me.beldavia.lite.android.analytics.sdk.Analytics;
import standin.store.StoreServer;

/** The screens' Google Analytics calls reach its stand-in; the app's own analytics (analytics.sdk) uploads its events. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
	private final StoreServer server = TestSupport.server();
	private final Application app = RuntimeEnvironment.getApplication();
	private static final Uri EVENTS = Uri.parse("content://me.beldavia.lite.analytics/events");

	private List<String> tracked() {
		return ShadowLog.getLogsForTag("GAStandIn").stream().map(l -> l.msg.replaceFirst("^\\S+ ", "")).collect(Collectors.toList());
	}

	private int storedEvents() {
		try (Cursor c = app.getContentResolver().query(EVENTS, null, null, null, null)) {
			return c.getCount();
		}
	}

	@Test
	public void screensReportToTheTracker() {
		Robolectric.buildActivity(AboutUsActivity.class, new Intent(app, AboutUsActivity.class)).setup();
		Robolectric.buildActivity(LoginEnterActivity.class, new Intent(app, LoginEnterActivity.class)).setup();
		SettingFragmentActivity settings = Robolectric.buildActivity(SettingFragmentActivity.class, new Intent(app, SettingFragmentActivity.class)).setup().visible().get();
		ListView rows = (ListView) settings.findViewById(android.R.id.list);
		rows.getChildAt(1).performClick(); // the update notification row
		assertTrue(tracked().toString(), tracked().containsAll(List.of("view about_us", "view login", "view settings",
				"event settings/click_item/enable_update_notify/1")));
	}

	@Test
	public void ownAnalyticsUploadsStoredEvents() throws Exception {
		ContentValues left = new ContentValues(); // an event a former run stored and could not send
		left.put("uid", "0");
		left.put("timestamp", 1L);
		left.put("times", 1);
		left.put("pagename", "Sudoku Daily");
		app.getContentResolver().insert(EVENTS, left);
		int posts = server.count("post_analytics_data");

		Analytics analytics = Analytics.getInstance(app); // sends what is left at once
		TestSupport.waitFor(() -> storedEvents() == 0);
		assertEquals(posts + 1, server.count("post_analytics_data"));
		assertEquals("Sudoku Daily", new JSONArray(server.last("post_analytics_data").params().get("data")).getJSONObject(0).get("pagename"));

		// as the details screen tracks: its channel and app, then one event per view; twenty make an upload
		analytics.setChannel("AppDetail");
		analytics.setFlag(1005);
		for (int i = 0; i < 20; i++)
			analytics.track("ChatterBox", 3);
		TestSupport.waitFor(() -> server.count("post_analytics_data") == posts + 2 && storedEvents() == 0);
		JSONArray sent = new JSONArray(server.last("post_analytics_data").params().get("data"));
		assertEquals(20, sent.length());
		JSONObject event = sent.getJSONObject(19);
		assertEquals("ChatterBox", event.get("pagename"));
		assertEquals(1005, event.getInt("appid"));
		assertEquals("AppDetail", event.get("flag"));
		assertEquals(3, event.getInt("where"));
		assertEquals(100, event.getInt("versionCode"));
		assertEquals(MarketApi.channelId, event.get("channel"));
	}
}
