package me.beldavia.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.ListFragment;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlTargeting;

import me.beldavia.TestSupport;
import me.beldavia.lite.android.push.PushWebViewActivity;
import standin.store.StoreServer;

/** The ad banner on the ad screens (AdWhirlManagerBase.initAdWhirl) and ad clicks into the app's link handling. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private final StoreServer server = TestSupport.server();

	@Test
	public void bannerOnTheCategoriesTabAndAdClicksOpenLinks() throws Exception {
		MainPagerActivity home = HomeTabsTest.startHome();
		ListFragment categories = HomeTabsTest.tab(home, 0);
		ViewGroup ads = (ViewGroup) categories.getView().findViewById(R.id.ad_container);
		assertTrue(ads.getChildAt(0) instanceof AdWhirlLayout);
		float density = home.getResources().getDisplayMetrics().density; // the banner's size, as the ad screens hand it on
		assertEquals((int) (320 * density), AdWhirlLayout.maxAdWidth);
		assertEquals((int) (53 * density), AdWhirlLayout.maxAdHeight);

		// the ad network reports clicks to the app's handler: a store link, then a web page
		server.clearCalls();
		AdWhirlTargeting.beldaViaAdHandler.onClick(home, 2, "1|1005");
		Intent details = shadowOf(home).getNextStartedActivity();
		assertEquals(AppDetailsFragmentActivity.class.getName(), details.getComponent().getClassName());
		assertEquals(1005, details.getIntExtra("APPID", 0));
		AdWhirlTargeting.beldaViaAdHandler.onClick(home, 5, "http://www.appstore.example/ad.html");
		Intent page = shadowOf(home).getNextStartedActivity();
		assertEquals(PushWebViewActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://www.appstore.example/ad.html", page.getStringExtra("URL"));
		assertTrue(server.await("push_info_counter", 2, 5000));
		assertEquals("-1", server.last("push_info_counter").params().get("pushId"));
	}
}
