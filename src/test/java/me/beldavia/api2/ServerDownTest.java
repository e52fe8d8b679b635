package me.beldavia.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import me.beldavia.TestSupport;
import me.beldavia.api.AppDetailsTask;
import me.beldavia.api.SearchTask;
import me.beldavia.api.TopAppListTask;
import me.beldavia.cache.CacheManager;
import me.beldavia.model.DeviceInfo2;
import me.beldavia.net.RequestTask;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With the store not running every call gives its own empty answer, and the tasks say so. */
@RunWith(RobolectricTestRunner.class)
public class ServerDownTest {

	@AfterClass
	public static void startServerAgain() {
		TestSupport.server();
	}

	@Test
	public void callsGiveTheirEmptyAnswer() {
		TestSupport.server().stop();
		CacheManager.clear();
		Context ctx = RuntimeEnvironment.getApplication();

		assertNull(MarketApi.getAppDetails(1001));
		assertNull(MarketApi.getAppComments(1001, 1));
		assertEquals(-1, MarketApi.submitAppRating(1001, "u1", "Rita", 1, "Bright", "Rita"));
		assertNull(MarketApi.getMyApps(ctx, "[{\"interName\":\"me.beldavia.demo.torch\",\"interVersion\":200}]", "u1", 1));
		assertNull(MarketApi.getInitConfig("100"));
		assertNull(MarketApi.getAllTabs());
		assertEquals(0, MarketApi.registerUser(new DeviceInfo2()));
		assertNull(MarketApi.getSearchSuggestions("ra"));

		AppDetailsTask details = new AppDetailsTask("get_app_details");
		assertNull(details.readCache(new String[] { "1001" }));
		assertEquals(RequestTask.STATUS_NO_CONNECTION, details.getTotalCount());
		TopAppListTask top = TopAppListTask.create();
		assertNull(top.fetch(new String[] { "1", "1", "1" }));
		assertEquals(RequestTask.STATUS_NO_CONNECTION, top.getTotalCount());
		assertNull(new SearchTask("get_search_result").readCache(new String[] { "racing", "1", "0", "0", "0" }));
	}
}
