/*
 * Side-menu list screen base that mirrors BaseListActivity's footer setup in onCreate and its
 * empty-view binding in onStart. It shows the fixed sliding_menu_empty_list_message text and wires
 * the retry button to ViewSwitchListener. The menu key goes to a() and is consumed, and
 * options-menu and search calls go through ActivityHelper with the flag set to true.
 */
package me.beldavia.lite.android.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.slidingmenu.lib.app.SlidingListActivity;

import me.beldavia.lite.android.R;
import me.beldavia.lite.android.search.SearchCallback;
import me.beldavia.lite.android.search.SearchDialogManager;

public abstract class BaseSlidingListActivity extends SlidingListActivity implements SearchCallback {
	protected ActivityHelper menuHelper;
	protected abstract void onDataReady();
	public View footerView = null;
	public ProgressBar footerProgress;
	public TextView footerText;
	public Button footerButton;
	LinearLayout listContainer;
	View emptyView;
	private TextView emptyText;
	private Button retryButton;
	private SearchDialogManager searchHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (menuHelper == null) {
			menuHelper = ActivityHelper.create(this);
		}
		// The footer is inflated once per instance, its progress bar starts visible, and its view
		// id is set to the layout resource id itself.
		if (footerView == null)
			footerView = getLayoutInflater().inflate(R.layout.list_footerview, null);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.footerProgress);
		footerText = (TextView) footerView.findViewById(R.id.footerLoadingText);
		footerProgress.setVisibility(View.VISIBLE);
		footerView.setId(R.layout.list_footerview);
		footerButton = (Button) footerView.findViewById(R.id.emptyRetryBtn);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return menuHelper.inflateMenu(this, menu, false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (searchHelper != null)
			searchHelper.dismiss();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Unlike BasePagerActivity, there is no isMenuBlocked check, so every menu-key press is
		// consumed.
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
	public boolean onOptionsItemSelected(MenuItem item) {
		return menuHelper.onMenuItemSelected(item, true);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public boolean onSearchRequested() {
		return menuHelper.trackSearchInput();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Layouts without listListContainer skip all empty-view binding. Otherwise the progress
		// view is shown, the message is set and a new retry listener is attached on every start.
		listContainer = (LinearLayout) findViewById(R.id.listListContainer);
		if (listContainer != null) {
			emptyView = findViewById(R.id.emptyProgress);
			emptyView.setVisibility(View.VISIBLE);
			emptyText = (TextView) listContainer.findViewById(R.id.emptyViewText);
			String emptyMessage = listContainer.getResources().getString(R.string.sliding_menu_empty_list_message);
			emptyText.setText(emptyMessage);
			retryButton = (Button) listContainer.findViewById(R.id.emptyRetryBtn);
			retryButton.setOnClickListener(new ViewSwitchListener(this));
		}
	}
}
