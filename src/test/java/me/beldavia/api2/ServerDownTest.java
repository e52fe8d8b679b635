package me.beldavia.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import me.beldavia.TestSupport;
import me.beldavia.api.AppDetailsTask;
import me.beldavia.cache.CacheManager;
import me.beldavia.net.RequestTask;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With the store not running a call gives its empty answer, and a task says so. */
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

		assertNull(MarketApi.getAppDetails(1001));

		AppDetailsTask details = new AppDetailsTask("get_app_details");
		assertNull(details.readCache(new String[] { "1001" }));
		assertEquals(RequestTask.STATUS_NO_CONNECTION, details.getTotalCount());
	}
}
