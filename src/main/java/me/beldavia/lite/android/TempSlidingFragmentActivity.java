/*
 * Generic sliding-menu host whose launching intent names a Fragment class in fragment_class. That
 * fragment is created with all of the intent's extras as arguments and put into the page
 * container. The action bar title comes from actionbar_title, and menu, option, search and Back
 * handling go to an ActivityHelper built in onCreate.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.lite.android.base.BaseSlidingFragmentActivity;

public class TempSlidingFragmentActivity extends BaseSlidingFragmentActivity {

	/**
	 * Set only in onCreate after the intent check; the menu, key and search handlers depend on it.
	 */
	private ActivityHelper actionHelper;

	@Override
	protected final int getDefaultPage() {
		Intent intent = getIntent();
		// Page index from menu_default_item, or 0 when the extra is absent.
		int defaultPage = intent.getIntExtra("menu_default_item", 0);
		return defaultPage;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main_pager_page);

		Intent intent = getIntent();
		if (intent == null) {
			finish();
			return;
		}

		String intent_fragment_class = intent.getStringExtra("fragment_class");

		// The whole bundle, including fragment_class and actionbar_title, becomes the fragment's
		// arguments.
		Bundle fragmentArgs = intent.getExtras();
		String actionBarTitle = intent.getStringExtra("actionbar_title");

		actionHelper = ActivityHelper.create(this);
		actionHelper.setupActionBar(this, actionBarTitle);

		Fragment newFragment = Fragment.instantiate(this, intent_fragment_class, fragmentArgs);
		if (newFragment != null) {
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.replace(R.id.main_pager_page_fragment_container, newFragment);
			ft.commit();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return actionHelper.inflateMenu(this, menu, false);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Menu toggles the sliding menu, and Back with the menu closed opens the main page through
		// the helper; both keys are consumed. Back with the menu open, and all other keys, go to
		// the superclass.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			toggle();
		} else if (!getSlidingMenu().isMenuShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
			actionHelper.openMainPage();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return actionHelper.onMenuItemSelected(item, true);
	}

	@Override
	public boolean onSearchRequested() {
		return actionHelper.trackSearchInput();
	}
}
