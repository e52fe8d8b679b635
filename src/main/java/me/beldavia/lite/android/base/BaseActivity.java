/*
 * Base screen that creates an ActivityHelper in onCreate and routes options-menu creation, item
 * selection and search-key presses through it. On the first onComplete callback it builds a
 * SearchDialogManager, and onDestroy dismisses that dialog. Subclasses decide only whether the
 * menu offers search.
 */
package me.beldavia.lite.android.base;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import me.beldavia.lite.android.search.SearchCallback;
import me.beldavia.lite.android.search.SearchDialogManager;

public abstract class BaseActivity extends SherlockFragmentActivity implements SearchCallback {
	protected ActivityHelper menuHelper;
	private SearchDialogManager searchHelper;

	protected abstract boolean isSearchable();

	@Override
	public final void onComplete() {
		// The dialog manager is built on the first callback and reused by later ones.
		if (searchHelper == null)
			searchHelper = new SearchDialogManager(this);
		searchHelper.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (menuHelper == null) {
			menuHelper = ActivityHelper.create(this);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return menuHelper.inflateMenu(this, menu, isSearchable());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		menuHelper = null;
		if (searchHelper != null)
			searchHelper.dismiss();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Passes false here, while BasePagerActivity and BaseSlidingListActivity pass true.
		return menuHelper.onMenuItemSelected(item, false);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public boolean onSearchRequested() {
		return menuHelper.trackSearchInput();
	}
}
