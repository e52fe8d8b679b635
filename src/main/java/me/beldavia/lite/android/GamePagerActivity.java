/*
 * Games screen built on the tabbed BasePagerActivity, using SyncService.gamesTabsKey as its tab
 * configuration key. When loading fails, a hard-coded set of seven tabs is used instead. The
 * launching intent may choose which page opens first.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.lite.android.base.BasePagerActivity;
import me.beldavia.lite.android.base.TabPagerAdapter;
import me.beldavia.lite.android.service.SyncService;

public class GamePagerActivity extends BasePagerActivity {
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected final boolean isMenuBlocked() {
		return true;
	}

	@Override
	protected final boolean isSlidingActive() {
		return true;
	}

	@Override
	protected final int getDefaultPage() {
		return 2;
	}

	@Override
	public final String getTabConfigKey() {
		return SyncService.gamesTabsKey;
	}
	
	@Override
	public final int getStartPage() {
		Intent intent = getIntent();
		if (intent != null) {
			// Callers choose the first page with the DEFAULT_PAGE extra; without it, or without an
			// intent, page 1 is used.
			return intent.getIntExtra("DEFAULT_PAGE", 1);
		}
		
		return 1;
	}

	@Override
	public final void showLoadError() {
		//use default
		setPagerAdapter(new TabPagerAdapter(this));
		// A new adapter replaces any previous one before the fallback tab ids are added.
		addTab(202);
		addTab(201);
		addTab(206);
		addTab(207);
		addTab(205);
		addTab(203);
		addTab(204);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ActivityHelper.setupActionBar(this, getString(R.string.menu_game));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean eventConsumed = true;

		// MENU calls a(); BACK while c().g() is false goes to the main page instead of closing the
		// activity; other keys, and BACK otherwise, fall through to the default handling, whose
		// result is returned.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			a();
		} else if (!c().g() && keyCode == KeyEvent.KEYCODE_BACK) {
			menuHelper.openMainPage();
		} else {
			eventConsumed = super.onKeyDown(keyCode, event);
		}

		return eventConsumed;
	}

}
