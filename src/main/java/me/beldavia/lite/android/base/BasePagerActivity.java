/*
 * Tabbed pager screen that reads a JSON array of tab entries from shared preferences, under a key
 * chosen by the subclass, and adds one fragment tab per entry to a TabPagerAdapter. A ViewPager
 * and a TitlePageIndicator are then wired to that adapter. Each entry's integer "type" picks a
 * fixed fragment class through addTab, while type 401 builds a PagedAppListFragment tab from the
 * entry's own "name" and "extraListId". A missing key, an empty or unparsable config, or a null
 * adapter leads to showLoadError. A lazily created ImageLoader is paused and resumed with the
 * activity and released on destroy, and page views are reported through analyticsTracker.
 */
package me.beldavia.lite.android.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.analytics.tracking.android.aj;
import com.google.analytics.tracking.android.bf;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.customview.TitlePageIndicator;
import me.beldavia.json.JsonArray;
import me.beldavia.json.JsonException;
import me.beldavia.json.JsonObject;
import me.beldavia.lite.android.R;
import me.beldavia.lite.android.myapps.AppsCategoriesFragment;
import me.beldavia.lite.android.myapps.GamesCategoriesFragment;
import me.beldavia.lite.android.myapps.HomeCategoriesFragment;
import me.beldavia.lite.android.myapps.FeaturedFragment3;
import me.beldavia.lite.android.myapps.AppsFeaturedFragment;
import me.beldavia.lite.android.myapps.GamesFeaturedFragment;
import me.beldavia.lite.android.myapps.ZoneFragment;
import me.beldavia.lite.android.myapps.HomeFeaturedFragment;
import me.beldavia.lite.android.myapps.HomeGlobalGameFragment;
import me.beldavia.lite.android.myapps.PagedAppListFragment;
import me.beldavia.lite.android.myapps.AppsTopDownloadsFragment;
import me.beldavia.lite.android.myapps.GamesTopDownloadsFragment;
import me.beldavia.lite.android.myapps.HomeTopDownloadsFragment;
import me.beldavia.lite.android.myapps.AppsTopNewFragment;
import me.beldavia.lite.android.myapps.GamesTopNewFragment;
import me.beldavia.lite.android.myapps.HomeTopNewFragment;
import me.beldavia.lite.android.myapps.AppsTopRatedFragment;
import me.beldavia.lite.android.myapps.GamesTopRatedFragment;
import me.beldavia.lite.android.myapps.HomeTopRatedFragment;
import me.beldavia.lite.android.myapps.AppsTopTrendsFragment;
import me.beldavia.lite.android.myapps.GamesTopTrendsFragment;
import me.beldavia.lite.android.myapps.HomeTopTrendsFragment;
import me.beldavia.lite.android.service.SyncService;
import me.beldavia.utility.SystemUtils;

public abstract class BasePagerActivity extends BaseSlidingFragmentActivity {
	/**
	 * Six hours in milliseconds: 6 × 60 × 60 × 1000 = 21,600,000.
	 */
	public static long CACHE_EXPIRY_MS = 6 * 60 * 60 * 1000;
	bf analyticsTracker;
	protected ViewPager viewPager;
	protected TitlePageIndicator pageIndicator;
	protected TabPagerAdapter pagerAdapter;
	public View emptyView;
	public Button retryButton;
	public ProgressBar progressBar;
	public ActivityHelper menuHelper;
	protected ImageLoader imageLoader;

	private JsonArray loadTabConfig(String configKey) {
		// Reads the stored string from the private preferences file named by
		// SyncService.pagerTabsKey. It returns null when the value is absent or empty or when
		// parsing throws, and onCreate treats null like an empty config.
		String jsonString = getSharedPreferences(SyncService.pagerTabsKey, 0).getString(configKey, "");
		JsonArray tabConfig = null;
		if (jsonString != null && jsonString.length() > 0)
			try {
				tabConfig = new JsonArray(jsonString);
			} catch (JsonException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		return tabConfig;
	}

	/**
	 * Reports the page at the given position to analytics.
	 */
	void trackPageView(int position) {
		if (analyticsTracker != null) {
			String pagerName = pagerAdapter.getTag(position);
			// A null or empty tag from the adapter reports nothing.
			if (pagerName != null && pagerName.length() > 0)
				analyticsTracker.a(pagerName);
		}
	}

	protected final void addTab(int extraKey) {
		// Maps a tab type to a title resource, fragment class and tag: 101 to 109 give home tabs,
		// 201 to 207 game tabs, 301 to 307 app tabs, and 501 a featured tab. Types with no case,
		// such as 104, 105 or 304, add no tab and raise no error.
		switch (extraKey) {
		case 101:
			pagerAdapter.addTab(getString(R.string.tab_title_featured), HomeFeaturedFragment.class.getName(), null, "home_featured");
			break;
		case 501:
			pagerAdapter.addTab(getString(R.string.tab_title_featured), FeaturedFragment3.class.getName(), null, "featured");
			break;
		case 102:
			pagerAdapter.addTab(getString(R.string.tab_title_categories), HomeCategoriesFragment.class.getName(), null, "home_categories");
			break;
		case 103:
			pagerAdapter.addTab(getString(R.string.tab_title_download), HomeTopDownloadsFragment.class.getName(), null, "home_top_downloads");
			break;
		case 106:
			pagerAdapter.addTab(getString(R.string.tab_title_global_game), HomeGlobalGameFragment.class.getName(), null, "home_global_game");
			break;
		case 107:
			pagerAdapter.addTab(getString(R.string.tab_title_new), HomeTopNewFragment.class.getName(), null, "home_top_new");
			break;
		case 108:
			pagerAdapter.addTab(getString(R.string.tab_title_trends), HomeTopTrendsFragment.class.getName(), null, "home_top_trends");
			break;
		case 109:
			pagerAdapter.addTab(getString(R.string.tab_title_rated), HomeTopRatedFragment.class.getName(), null, "home_top_rated");
			break;
		case 201:
			pagerAdapter.addTab(getString(R.string.tab_title_games), GamesFeaturedFragment.class.getName(), null, "games_featured");
			break;
		case 202:
			pagerAdapter.addTab(getString(R.string.tab_title_categories), GamesCategoriesFragment.class.getName(), null, "games_categories");
			break;
		case 203:
			pagerAdapter.addTab(getString(R.string.tab_title_top_downloads), GamesTopDownloadsFragment.class.getName(), null, "games_top_downloads");
			break;
		case 204:
			pagerAdapter.addTab(getString(R.string.tab_title_game_zone), ZoneFragment.class.getName(), null, "games_game_zone");
			break;
		case 205:
			pagerAdapter.addTab(getString(R.string.tab_title_new), GamesTopNewFragment.class.getName(), null, "games_top_new");
			break;
		case 206:
			pagerAdapter.addTab(getString(R.string.tab_title_trends), GamesTopTrendsFragment.class.getName(), null, "games_top_trends");
			break;
		case 207:
			pagerAdapter.addTab(getString(R.string.tab_title_rated), GamesTopRatedFragment.class.getName(), null, "games_top_rated");
			break;
		case 301:
			pagerAdapter.addTab(getString(R.string.tab_title_featured), AppsFeaturedFragment.class.getName(), null, "apps_featured");
			break;
		case 302:
			pagerAdapter.addTab(getString(R.string.tab_title_categories), AppsCategoriesFragment.class.getName(), null, "apps_categories");
			break;
		case 303:
			pagerAdapter.addTab(getString(R.string.tab_title_top_downloads), AppsTopDownloadsFragment.class.getName(), null, "apps_top_downloads");
			break;
		case 305:
			pagerAdapter.addTab(getString(R.string.tab_title_new), AppsTopNewFragment.class.getName(), null, "apps_top_new");
			break;
		case 306:
			pagerAdapter.addTab(getString(R.string.tab_title_trends), AppsTopTrendsFragment.class.getName(), null, "apps_top_trends");
			break;
		case 307:
			pagerAdapter.addTab(getString(R.string.tab_title_rated), AppsTopRatedFragment.class.getName(), null, "apps_top_rated");
			break;
		}
	}

	public final void setPagerAdapter(TabPagerAdapter pageAdapter) {
		// Replaces the field and the pager's adapter together, so getTag lookups in trackPageView
		// and onResume use the adapter the pager shows.
		pagerAdapter = pageAdapter;
		viewPager.setAdapter(pagerAdapter);
	}

	public abstract int getStartPage();

	public abstract void showLoadError();

	public abstract String getTabConfigKey();

	protected abstract boolean isMenuBlocked();

	protected abstract boolean isSlidingActive();

	/**
	 * Passed to the TabPagerAdapter constructor in onCreate, and subclasses override it to return
	 * true.
	 */
	protected boolean isPreloadEnabled() {
		return false;
	}

	public final ImageLoader getImageLoader() {
		// Created on the first call and kept until onDestroy releases it; onPause and onResume
		// only act on it once this has run.
		if (imageLoader == null)
			imageLoader = SystemUtils.createImageLoader(this, R.drawable.beldavia_brand);
		return imageLoader;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_pager_layout);
		analyticsTracker = aj.a(this).a();
		menuHelper = ActivityHelper.create(this);
		viewPager = (ViewPager) findViewById(R.id.pager_container);
		emptyView = findViewById(R.id.emptyPagerView);
		retryButton = (Button) findViewById(R.id.emptyPagerRetryBtn);
		progressBar = (ProgressBar) findViewById(R.id.emptyProgress);
		String tabConfigKey = getTabConfigKey();
		// A null key skips loading entirely and goes straight to the error branch.
		if (tabConfigKey != null) {
			JsonArray tabConfigArray = loadTabConfig(tabConfigKey);
			if (tabConfigArray != null && tabConfigArray.length() > 0) {

				try {
					for (int i = 0; i < tabConfigArray.length(); i++) {
						// An entry that is not a JsonObject throws ClassCastException, which the
						// outer Exception handler catches, ending the loop while keeping the tabs
						// added so far.
						JsonObject tabObject = (JsonObject) tabConfigArray.get(i);
						try {
							// The adapter is created on the first entry that gets this far, so it
							// stays null only if the first entry fails before this line, and the
							// error branch below then runs.
							if (pagerAdapter == null)
								pagerAdapter = new TabPagerAdapter(this, isPreloadEnabled());
							int extraKey = tabObject.getInt("type");
							// Type 401 tabs carry their own title and list id, and the id reaches
							// the fragment as the EXTRA_DATA string; a JsonException here drops
							// only that tab.
							if (extraKey != 401) {
								addTab(extraKey);
							} else {
								try {
									Bundle tabBundle = new Bundle();
									String extraData = tabObject.getString("extraListId");
									tabBundle.putString("EXTRA_DATA", extraData);
									pagerAdapter.addTab(tabObject.getString("name"), PagedAppListFragment.class.getName(), tabBundle, "extra_list_new_pure");
								} catch (JsonException e) {
									e.printStackTrace();
								}
							}
						} catch (JsonException e) {
							// A JsonException from this entry skips it and the loop goes on to the
							// next one.
							e.printStackTrace();
						}
					}
				} catch (JsonException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Only a null pager or adapter reaches showLoadError, so an adapter whose entries
				// all had types with no case is still attached.
				if (viewPager == null || pagerAdapter == null) {
					emptyView.setVisibility(View.GONE);
					showLoadError();
				} else {
					emptyView.setVisibility(View.GONE);
					viewPager.setAdapter(pagerAdapter);
					pagerAdapter.notifyDataSetChanged();
				}
			} else {
				emptyView.setVisibility(View.GONE);
				showLoadError();
			}
		} else {
			emptyView.setVisibility(View.GONE);
			showLoadError();
		}
		// These steps run on the success and error paths alike, so the pager and indicator are set
		// to the subclass's start page either way.
		viewPager.setCurrentItem(getStartPage());
		viewPager.setPageMarginDrawable(R.drawable.vertical_line);
		// Leaves a 6-pixel gap between pages, drawn with the vertical_line drawable.
		viewPager.setPageMargin(6);
		final int startPage = getStartPage();
		pageIndicator = (TitlePageIndicator) findViewById(R.id.pager_tabs);
		pageIndicator.setViewPager(viewPager);
		pageIndicator.setCurrentItem(startPage);
		pageIndicator.setOnPageChangeListener(new PagerPageChangeListener(this));
		// Runs after super.onCreate, so this value replaces the 1 set in
		// BaseSlidingFragmentActivity.onCreate.
		c().setTouchModeAbove(2);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return menuHelper.inflateMenu(this, menu, false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the pager's child views and drops the adapter and empty-view references, then
		// releases the image loader and requests a garbage collection.
		viewPager.removeAllViews();
		if (pagerAdapter != null)
			pagerAdapter = null;
		emptyView = null;
		if (imageLoader != null)
			imageLoader.release();
		System.gc();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The menu key is consumed here; otherwise the base class toggles the sliding menu
		if (keyCode == KeyEvent.KEYCODE_MENU && !isMenuBlocked()) {
			return true;
		}
		// When isMenuBlocked returns true, the menu key reaches
		// BaseSlidingFragmentActivity.onKeyDown, which calls a() and returns true.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Passes true here, while BaseActivity and BaseListActivity pass false.
		return menuHelper.onMenuItemSelected(item, true);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing is skipped if getImageLoader was never called.
		if (imageLoader != null)
			imageLoader.setPaused(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Makes the same report that trackPageView makes, for the page currently on screen, each
		// time the screen resumes; the tracker is set in onCreate.
		if (analyticsTracker != null) {
			String pagerName = pagerAdapter.getTag(viewPager.getCurrentItem());
			if (pagerName != null && pagerName.length() > 0)
				analyticsTracker.a(pagerName);
		}
		if (imageLoader != null)
			imageLoader.setPaused(false);
	}

	@Override
	public boolean onSearchRequested() {
		return menuHelper.trackSearchInput();
	}
}
