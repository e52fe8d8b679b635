package me.beldavia.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.HashSet;
import java.util.Set;

import me.beldavia.TestSupport;
import me.beldavia.cache.CacheManager;
import me.beldavia.net.RequestTask;
import me.beldavia.protobuf.TopAppBeanListProto.TopAppBeanList;
import me.beldavia.protobuf.TopAppBeanProto.TopAppBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.store.StoreServer;

/** The list and details tasks as the loaders run them: paging and the status code. */
@RunWith(RobolectricTestRunner.class)
public class ListTasksTest {

	private static StoreServer server;

	@BeforeClass
	public static void startServer() {
		server = TestSupport.server();
	}

	@Before
	public void setUp() {
		server.reset();
		CacheManager.clear();
	}

	@Test
	public void topListPagesFollowEachOther() {
		TopAppListTask task = TopAppListTask.create();
		TopAppBeanList first = (TopAppBeanList) task.fetch(new String[] { "1", "1", "1" });
		TopAppBeanList second = (TopAppBeanList) task.fetch(new String[] { "1", "1", "2" });
		assertEquals(RequestTask.STATUS_OK, task.getTotalCount());

		// 13 apps, ten a page
		assertEquals(2, first.getPagesCount());
		assertEquals(10, first.getAppCount());
		assertEquals(3, second.getAppCount());
		assertEquals(2, second.getPage());
		Set<Integer> ids = new HashSet<>();
		for (Object o : first.getAppList()) ids.add(((TopAppBean) o).getId());
		for (Object o : second.getAppList()) assertFalse(ids.contains(((TopAppBean) o).getId()));
		assertFalse(((TopAppBean) first.getApp(0)).getTopReason().isEmpty());
	}

	@Test
	public void unknownAppIsReportedAsNotFound() {
		AppDetailsTask task = new AppDetailsTask("get_app_details");
		assertNull(task.readCache(new String[] { "9999" }));
		assertEquals(RequestTask.STATUS_NOT_FOUND, task.getTotalCount());
	}
}
