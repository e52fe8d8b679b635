/*
 * Shows the provider rows with status 500 or 600 whose location is not 4, grouped by location, and
 * sends taps to the system app details screen. onActivityCreated queries the provider and hands
 * the cursor to AppsStatusAdapter, which binds the rows and attaches listeners that call
 * openAppDetails. Each onResume queues a LocationUpdateTask on a cached thread pool, and that task
 * rewrites stored locations from the package manager. The cursor lives from onActivityCreated
 * until onDestroyView closes it and removes the ad view.
 */
package me.beldavia.lite.android.myapps;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.MyAppsActivity;
import me.beldavia.lite.android.R;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.BaseListFragment;
import me.beldavia.utility.AppDownloadManager;

public final class AppsFragment extends BaseListFragment {

	com.google.analytics.tracking.android.bf tracker;
	
	private LinearLayout adContainer;
	
	private AppsStatusAdapter adapter;
	
	private ExecutorService executor;

	/**
	 * Reuses the fragment already registered under tag, so a restored instance keeps its state. A
	 * new one is made only when the lookup returns null.
	 */
	public static AppsFragment newInstance(FragmentManager basefrag, String tag) {
		AppsFragment fragment = (AppsFragment)basefrag.findFragmentByTag(tag);
		if(fragment==null) fragment = new AppsFragment();
		
		return fragment;
	}

	/**
	 * All three row listeners call this. It returns early when the fragment is detached, because
	 * getActivity would be null then. Any exception from building or starting the intent, such as
	 * no activity matching it, is caught and printed, so the tap has no effect.
	 */
	static void openAppDetails(AppsFragment fragment, String packageName) {
		if(!fragment.isAdded()) return;
		
		fragment.tracker.a("my_apps_move2sd", "click_button", "move2sd", Long.valueOf(1L));
		try {
			Intent intent = new Intent();
			int sdk = Build.VERSION.SDK_INT;
			// From API 9 the details action takes the package as a package URI. For example,
			// "com.example" becomes the data "package:com.example".
			if(sdk >= 9) {
				intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
				intent.setData(Uri.fromParts("package", packageName, null));
			}
			else {
				// Before API 9 the details screen is opened by class name
				String extraName = sdk == 8 ? "pkg" : "com.android.settings.ApplicationPkgName";
				intent.setAction("android.intent.action.VIEW");
				intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
				intent.putExtra(extraName, packageName);
			}
			fragment.getActivity().startActivity(intent);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected final void onRetry() {
		
	}

	@Override
	protected final void onLoad() {
		
	}

	/**
	 * Only hands back the image loader owned by the host activity. The cast assumes the host is
	 * MyAppsActivity and would throw ClassCastException otherwise.
	 */
	protected final ImageLoader initViews() {
		
		return ((MyAppsActivity)getActivity()).getImageLoader();
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Sorting by location first keeps rows with the same location contiguous. The adapter
		// depends on this because it draws a header only where the location differs from the
		// previous row.
		Cursor cursor = getActivity().
				getContentResolver().
				query(  AppsStatusProvider.getContentUri(getActivity()),
						AppDownloadManager.CONTENT_COLUMNS,
						"(status='600'  OR status='500')  AND location<>4 ",
						null,
						"location, status, appname COLLATE LOCALIZED ASC ");
		
		adapter = new AppsStatusAdapter(this, getActivity(), cursor);
		
		this.setListAdapter(adapter);
		// The adapter is also registered as the list's scroll listener.
		this.getListView().setOnScrollListener(adapter);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		tracker = com.google.analytics.tracking.android.aj.a(getActivity()).a();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		
		View view = (View)inflater.inflate(R.layout.fragment_quickmenu_list, container, false);

		//! EMPTY
		((TextView)view.findViewById(android.R.id.empty)).setText(R.string.empty_myapps_download);
		View emptyFooter = view.findViewById(R.id.empty_footer);
		emptyFooter.setVisibility(View.GONE);
		
		//! ADVERTISEMENT
		adContainer = (LinearLayout)view.findViewById(R.id.ad_container);
		// The ad layout is added to the container here and removed again in onDestroyView.
		AdWhirlManagerBase.initAdWhirl(getActivity());
		AdWhirlLayout adWhirlLayout = new AdWhirlLayout(getActivity(), 
								 "78",
								 404);
		adWhirlLayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
		adWhirlLayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
		adContainer.addView(adWhirlLayout);
		
		return view;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		
		if(adContainer!=null) {
			adContainer.removeAllViews();
			adContainer = null;
		}

		// Closes the cursor opened in onActivityCreated and drops the adapter, so a recreated view
		// runs a fresh query.
		if(adapter!=null) {
			Cursor cursor = adapter.getCursor();
			if(cursor!=null) {
				cursor.close();
			}
			adapter = null;
		}		
	}

	@Override
	public final void onPause() {
		super.onPause();
		
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		
		// The executor is made once and kept across resumes. Each resume queues one more location
		// check on it.
		if(executor==null) {
			executor = Executors.newCachedThreadPool();
		}
		executor.execute(new LocationUpdateTask(this));
		
		if(tracker!=null) {
			tracker.a("myapps_move2sd");
		}
	}
}
