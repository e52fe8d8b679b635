package me.beldavia.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import me.beldavia.TestSupport;
import me.beldavia.api2.MarketApi;
import me.beldavia.model.PageResult;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.store.StoreServer;

/** Search as SearchResultAdapter runs it (keyword, page, category, size, sort) and the suggestions. */
@RunWith(RobolectricTestRunner.class)
public class SearchTaskTest {

	private static StoreServer server;

	@BeforeClass
	public static void startServer() {
		server = TestSupport.server();
	}

	@Test
	public void sizeFilterNarrowsTheResults() {
		PageResult all = (PageResult) new SearchTask("get_search_result").readCache(new String[] { "racing", "1", "0", "0", "0" });
		PageResult big = (PageResult) new SearchTask("get_search_result").readCache(new String[] { "racing", "1", "0", "3", "0" });
		assertEquals(4, all.items.size());
		assertEquals(1, big.items.size());
		assertEquals(1, big.pageIndex);
		assertEquals(1, big.pageCount);
		assertEquals("Turbo Rally", ((AppListItemBean) big.items.get(0)).getAppsName());
		assertEquals("search.appstore.example", server.last("get_search_result").host());

		assertTrue(MarketApi.getSearchSuggestions("ra").contains("Radio Atlas"));
	}

	@Test
	public void noMatchShowsRecommendedAppsAndFailureIsMarked() {
		PageResult none = (PageResult) new SearchTask("get_search_result").readCache(new String[] { "zzqx", "1", "0", "0", "0" });
		assertEquals(0, none.pageIndex);
		assertEquals(1, none.pageCount);
		assertTrue(none.items.size() > 0);

		PageResult failed = (PageResult) new SearchTask("get_search_result").readCache(new String[] { "", "1", "0", "0", "0" });
		assertEquals(-1, failed.pageIndex);
		assertNull(failed.items);
	}
}
