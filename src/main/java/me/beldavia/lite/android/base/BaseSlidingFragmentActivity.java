/*
 * Base for screens with a side menu. onCreate places a HomeFragment, given the subclass's default
 * page under "default", into the menu container, then sets the shadow, width, scroll scale, fade,
 * touch mode and close and open listeners on the SlidingMenu. The menu key is consumed and handed
 * to a(). Search completion opens a reused SearchDialogManager, and the tracker for sliding-menu
 * views is fetched lazily.
 */
package me.beldavia.lite.android.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.google.analytics.tracking.android.aj;
import com.google.analytics.tracking.android.bf;
import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingFragmentActivity;

import me.beldavia.lite.android.R;
import me.beldavia.lite.android.myapps.HomeFragment;
import me.beldavia.lite.android.search.SearchCallback;
import me.beldavia.lite.android.search.SearchDialogManager;

public abstract class BaseSlidingFragmentActivity extends SlidingFragmentActivity implements SearchCallback {
	private SearchDialogManager searchHelper;
	private bf analyticsTracker;
	protected abstract int getDefaultPage();

	@Override
	public final void onComplete() {
		if (searchHelper == null)
			searchHelper = new SearchDialogManager(this);
		searchHelper.show();
	}

	protected final void trackSlidingMenuView() {
		// The tracker is fetched on the first call and reused afterward.
		if (analyticsTracker == null) {
			analyticsTracker = aj.a(this).a();
		}
		analyticsTracker.a("sliding_menu");
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		SlidingMenu menu = c();
		// Tablets set the behind width from big_sliding_menu_width, and other devices set the
		// behind offset from sliding_menu_width. Repeating this choice here applies any resource
		// values that differ after the configuration change, using the same rule as onCreate.
		if (getResources().getBoolean(R.bool.tabletFlag)) {
			menu.setBehindWidthRes(R.dimen.big_sliding_menu_width);
		} else {
			menu.setBehindOffsetRes(R.dimen.sliding_menu_width);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		b();
		Bundle args = new Bundle();
		args.putInt("default", getDefaultPage());
		HomeFragment menu = new HomeFragment();
		menu.setArguments(args);
		// The menu fragment is committed before the listeners are attached, and
		// SlidingMenuOpenListener receives this same HomeFragment instance.
		FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
		t.replace(R.id.theFragmentToReplaceContainerId, menu);
		t.commit();
		SlidingMenu sm = c();
		sm.setShadowWidthRes(R.dimen.shadow_width);
		sm.setShadowDrawable(R.drawable.shadow);
		if (getResources().getBoolean(R.bool.tabletFlag)) {
			sm.setBehindWidthRes(R.dimen.big_sliding_menu_width);
		} else {
			sm.setBehindOffsetRes(R.dimen.sliding_menu_width);
		}
		sm.setBehindScrollScale(0.1f);
		sm.setFadeEnabled(true);
		sm.setFadeDegree(0.8f);
		sm.setTouchModeAbove(1);
		sm.setOnCloseListener(new SlidingMenuCloseListener(this));
		sm.setOnOpenedListener(new SlidingMenuOpenListener(this, menu, sm));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (searchHelper != null)
			searchHelper.dismiss();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			a();
			result = true;
			break;
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Exceptions thrown while handling key up are logged and swallowed
		boolean result = true;
		try {
			result = super.onKeyUp(keyCode, event);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
