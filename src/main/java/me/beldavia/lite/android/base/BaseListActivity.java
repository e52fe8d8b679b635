/*
 * List screen base that builds a footer view in onCreate and binds the empty-state views from the
 * content layout in onStart. Subclasses call one of two final helpers when loading ends:
 * showEmptyState for an empty result, or showRetryState to show the footer button. Both helpers
 * end by calling onDataReady. getErrorMessage turns error codes into string resources, and menu
 * and search calls go through ActivityHelper as in the other base screens.
 */
package me.beldavia.lite.android.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import me.beldavia.lite.android.R;
import me.beldavia.lite.android.search.SearchCallback;
import me.beldavia.lite.android.search.SearchDialogManager;

public abstract class BaseListActivity extends SherlockListActivity implements SearchCallback {
	public ActivityHelper menuHelper;
	public View footerView = null;
	protected ProgressBar footerProgress;
	protected TextView footerText;
	protected Button footerButton;
	protected LinearLayout listContainer;
	private SearchDialogManager searchHelper;
	protected View emptyView;
	protected TextView emptyText;
	protected Button retryButton;

	/**
	 * Returns false when the current layout has no list container. Otherwise it shows the progress
	 * view and wires the retry button to a new BaseListRetryListener, and since onStart calls it
	 * on every start, that listener is reattached each time.
	 */
	private boolean bindEmptyViews() {
		listContainer = (LinearLayout) findViewById(R.id.listListContainer);
		if (listContainer == null) {
			return false;
		} else {
			emptyView = findViewById(R.id.emptyProgress);
			emptyView.setVisibility(View.VISIBLE);
			emptyText = (TextView) listContainer.findViewById(R.id.emptyViewText);
			retryButton = (Button) listContainer.findViewById(R.id.emptyRetryBtn);
			retryButton.setOnClickListener(new BaseListRetryListener(this));
			return true;
		}
	}

	protected abstract void onLoadData();

	@Override
	public final void onComplete() {
		if (searchHelper == null)
			searchHelper = new SearchDialogManager(this);
		searchHelper.show();
	}

	protected abstract void onDataReady();

	public final String getErrorMessage(int code) {
		// Codes 200, 300 and 500 give load_error_200, while 400 and any other code, for example
		// 404, fall to load_error_400.
		switch (code) {
		case 200:
			return getString(R.string.load_error_200);
		case 300:
			return getString(R.string.load_error_200);
		case 400:
			return getString(R.string.load_error_400);
		case 500:
			return getString(R.string.load_error_200);
		default:
			return getString(R.string.load_error_400);
		}
	}

	public String getEmptyMessage() {
		return getString(R.string.load_error_400);
	}

	protected final void showEmptyState() {
		// Binds lazily if onStart found no container. If the layout still lacks one, nothing is
		// shown and onDataReady is not called.
		if (listContainer == null && !bindEmptyViews())
			return;
		emptyView.setVisibility(View.GONE);
		listContainer.setVisibility(View.VISIBLE);
		emptyText.setText(getEmptyMessage());
		onDataReady();
	}

	protected final void showRetryState() {
		// Relies on the footer fields set in onCreate, and the footer button gets a fresh
		// BaseListMoreListener on each call.
		footerView.setVisibility(View.VISIBLE);
		footerButton.setOnClickListener(new BaseListMoreListener(this));
		footerProgress.setVisibility(View.GONE);
		footerButton.setVisibility(View.VISIBLE);
		onDataReady();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (menuHelper == null) {
			menuHelper = ActivityHelper.create(this);
		}
		// The footer is inflated once and kept across onCreate calls, and its view id is set to
		// the layout resource id itself.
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
	public boolean onOptionsItemSelected(MenuItem item) {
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

	@Override
	protected void onStart() {
		super.onStart();
		bindEmptyViews();
	}
}
