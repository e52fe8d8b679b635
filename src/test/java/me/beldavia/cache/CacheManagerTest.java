package me.beldavia.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import me.beldavia.protobuf.AppBeanProto.AppBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

	@Before
	public void setUp() {
		DataCache.init(RuntimeEnvironment.getApplication(), "data", "1", "US");
		CacheManager.clear();
	}

	@Test
	public void beanIsServedWhileFreshAndRefusedOnceStale() {
		AppBean bean = new AppBean().setId(7).setAppsName("Chess");
		CacheManager.put(bean, "get_app_details", "7");

		AppBean cached = (AppBean) CacheManager.get(AppBean.class, "get_app_details", "7");
		assertEquals("Chess", cached.getAppsName());
		// a key built by CacheKeys names the same entry
		assertEquals(7, ((AppBean) CacheManager.get(AppBean.class, CacheKeys.buildKey("get_app_details", "7"))).getId());
		assertTrue(CacheManager.isCacheValid("get_app_details", "7"));

		File file = new File(DataCache.dir, "get_app_details_7");
		file.setLastModified(System.currentTimeMillis() - 2 * 3600 * 1000L);
		assertNull(CacheManager.getFresh(AppBean.class, 3600 * 1000L, "get_app_details", new String[] { "7" }));
		assertEquals(7, ((AppBean) CacheManager.getFresh(AppBean.class, -1L, "get_app_details", new String[] { "7" })).getId());

		file.setLastModified(System.currentTimeMillis() - CacheManager.DEFAULT_MAX_AGE - 1000L);
		assertNull(CacheManager.get(AppBean.class, "get_app_details", "7"));
		assertFalse(CacheManager.isCacheValid("get_app_details", "7"));
	}

	@Test
	public void nullDropsTheEntryAndOtherArgumentsMiss() {
		CacheManager.put(new AppBean().setId(1), "get_app_details", "1");
		assertNull(CacheManager.get(AppBean.class, "get_app_details", "2"));
		CacheManager.put(null, "get_app_details", "1");
		assertNull(CacheManager.get(AppBean.class, "get_app_details", "1"));
	}
}
