package me.beldavia.lite.android.myapps;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.adwhirl.AdWhirlLayout;
import com.google.analytics.tracking.android.aj;
import com.google.analytics.tracking.android.bf;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.MyAppsActivity;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.BaseListFragment;
import me.beldavia.utility.AppsStatusColumns;

/**
 * Summary list of tracked apps with per-status counters in a header. Counts live in static fields
 * so StatusCountTask can fill them off the main thread before updateCounts shows them.
 */
public final class MyAppsHomeFragment extends BaseListFragment {
	private StatusAppsAdapter adapter;
	private Cursor appsCursor;
	private AppsCountObserver observer;
	private ExecutorService executor;
	StatusCountTask loadTask;
	private TextView installedCountView, apkCountView, downloadingCountView, sdCardCountView;
	private LinearLayout adContainer;
	private bf tracker;
	static int installedCount = 0, apkCount = 0, downloadingCount = 0, sdCardCount = 0;
	
	/**
	 * Number of provider rows matching the selection; 0 when the query returns null or throws.
	 */
	int countApps(String selection) {
		int mCount = 0;
		try {
			Cursor c = getActivity().getContentResolver().query(
				AppsStatusProvider.getContentUri(getActivity()),
				new String[] {"_id"},
				selection,
				null,
				null
			);
			
			if (c != null) {
				mCount = c.getCount();
				c.close();
			}
		} catch (Exception e) {}
		
		return mCount;
	}
	
	/**
	 * Reuses the fragment already registered under tag and creates a new one only when none
	 * exists.
	 */
	public static MyAppsHomeFragment newInstance(FragmentManager fragmentManager, String tag) {
		MyAppsHomeFragment fragment = (MyAppsHomeFragment) fragmentManager.findFragmentByTag(tag);
		if (fragment == null) fragment = new MyAppsHomeFragment();
		return fragment;
	}
	
	/**
	 * checkOnly refreshes just the SD card counter, matching StatusCountTask mode 1. Returns early
	 * when detached, since the views are cleared in onDestroyView.
	 */
	void updateCounts(boolean checkOnly) {
		if (!isAdded()) return;
		
		if (!checkOnly) {
			installedCountView.setText(String.valueOf(installedCount));
			apkCountView.setText(String.valueOf(apkCount));
			downloadingCountView.setText(String.valueOf(downloadingCount));
		}
		sdCardCountView.setText(String.valueOf(sdCardCount));
	}

	final void loadCounts() {
		loadTask = new StatusCountTask(this, 0);
		loadTask.execute();
	}
		
	/**
	 * Starts the package's launch activity and shows a toast when it has none; exceptions are
	 * swallowed.
	 */
	private void onLunchApplication(String packageName) {
		try {
			Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
			if (intent == null) {
				Toast.makeText(getActivity(), getResources().getString(2131427394), 0).show();
			}
			startActivity(intent);
		} catch (Exception e) {}
	}

	@Override
	protected void onRetry() {
	}

	@Override
	protected void onLoad() {
	}

	protected ImageLoader getImageLoader() {
		return ((MyAppsActivity) getActivity()).getImageLoader();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		try {
			long timestamp = System.currentTimeMillis();
			// Rows with status 500 or 600, or with bds 500 while status is 100 or 200, excluding a
			// fixed list of stock packages, sorted by localized app name.
			Cursor cursor = getActivity().getContentResolver().query(
				AppsStatusProvider.getContentUri(getActivity()),
				AppsStatusColumns.CONTENT_COLUMNS,
				"(status='600' OR status='500' OR (bds='500' AND (status='100' OR status='200'))) AND package NOT IN ('com.android.browser', 'com.android.calculator2', 'com.android.calendar', 'com.google.android.carhome', 'com.android.deskclock', 'com.android.contacts', 'com.android.development', 'com.android.providers.downloads.ui', 'com.bel.android.dspmanager', 'org.openintents.cmfilemanager', 'com.android.fm', 'com.cooliris.media', 'com.android.vending', 'com.android.mms', 'com.android.music', 'com.google.android.apps.genie.geniewidget', 'com.android.settings', 'com.android.stk', 'com.android.soundrecorder', 'com.android.spare_parts', 'jackpal.androidterm2', 'com.tmobile.themechooser', 'net.cactii.flash2', 'com.android.voicedialer', 'com.google.android.videoeditor', 'com.google.android.browser', 'com.google.android.deskclock', 'com.google.android.email', 'com.google.android.gallery3d', 'com.android.camera', 'com.android.customlocale', 'com.android.email', 'com.android.speechrecorder', 'com.android.gallery')",
				null,
				"appname COLLATE LOCALIZED ASC "
			);
			
			ListView listView = getListView();
			View headerView = getLayoutInflater(null).inflate(2130903140, null);
			headerView.findViewById(2131099764).setOnClickListener(new TabClickListener1(this));
			headerView.findViewById(2131099789).setOnClickListener(new TabClickListener2(this));
			View apkTab = headerView.findViewById(2131099787);
			apkTab.setOnClickListener(new TabClickListener3(this));
			
			// the APK tab is only shown when DO_EVIL is set
			if (!getActivity().getSharedPreferences("BELDAVIA", 0).getBoolean("DO_EVIL", false)) {
				apkTab.setVisibility(8);
				headerView.findViewById(2131099934).setVisibility(8);
			}
			headerView.findViewById(2131099935).setOnClickListener(new TabClickListener4(this));
			installedCountView = (TextView) headerView.findViewById(2131099931);
			apkCountView = (TextView) headerView.findViewById(2131099932);
			downloadingCountView = (TextView) headerView.findViewById(2131099933);
			sdCardCountView = (TextView) headerView.findViewById(2131099936);
			updateCounts(false);
			// The header goes in before setListAdapter and is not selectable, so list positions
			// still start at the header.
			listView.addHeaderView(headerView, null, false);
	        
			appsCursor = cursor;
			adapter = new StatusAppsAdapter(this, getActivity(), cursor);
			setListAdapter(adapter);
			observer = new AppsCountObserver(this);
			// An empty result starts a one-off installed-apps sync on a background thread.
			if (cursor != null && cursor.getCount() == 0) {
				Executors.newCachedThreadPool().execute(new SyncStarter(this));
		    }
		} catch (Exception e) {
			if (getActivity() != null) {
				getActivity().finish();
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tracker = aj.a(getActivity()).a();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(2130903139, container, false);
		
		adContainer = (LinearLayout) rootView.findViewById(2131099741);
		AdWhirlManagerBase.initAdWhirl(getActivity());
		AdWhirlLayout adView = new AdWhirlLayout(getActivity(), "YOUR_ADWHIRL_KEY", 400);
		adView.setMaxWidth(AdWhirlLayout.maxAdWidth);
		adView.setMaxHeight(AdWhirlLayout.maxAdHeight);
		adContainer.addView(adView);
		
		return rootView;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stop an in-flight count load; the views it would write are cleared below.
		if (loadTask != null) {
			loadTask.cancel(true);
		}
		adapter = null;
		if (appsCursor != null) {
			appsCursor.close();
			appsCursor = null;
		}
		installedCountView = null;
		apkCountView = null;
		downloadingCountView = null;
		sdCardCountView = null;
		adContainer = null;
		observer = null;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Paired with the registration in onResume so no change callbacks arrive while paused.
		if (observer != null) {
			getActivity().getContentResolver().unregisterContentObserver(observer);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (tracker != null) {
			tracker.a("myapps_main");
		}
		((MyAppsActivity) getActivity()).showTitle(getString(2131427369));
		// Counts are recomputed on every resume. The location refresh below triggers a second,
		// SD-card-only count once it finishes.
		loadCounts();
		
		// One executor is created lazily and reused across resumes.
		if (executor == null) {
			executor = Executors.newCachedThreadPool();
		}
		executor.execute(new StatusLocationUpdater(this, new LocationRefreshHandler(this)));
		
		if (observer != null) {
			getActivity().getContentResolver().registerContentObserver(
				AppsStatusProvider.getContentUri(getActivity()),
				true,
				observer
			);
		}
	}

}
