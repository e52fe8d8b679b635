/*
 * Lists apps that are downloading (status 100), paused (800) or downloaded (200) from the
 * AppsStatusProvider, ordered by status and then by app name, with an ad banner added in the view.
 * showActionDialog opens a list dialog whose ActionDialogListener calls back into deleteApk,
 * installApk, cancelDownload or openDetails. A StatusObserver is registered in onResume and
 * unregistered in onPause. Once a dialog action sets pendingReload and the list is empty, the
 * observer pops the back stack or switches the activity. Analytics events are sent for the delete,
 * install and cancel actions.
 */
package me.beldavia.lite.android.myapps;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.io.File;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.lite.android.AppDetailsFragmentActivity;
import me.beldavia.lite.android.MyAppsActivity;
import me.beldavia.lite.android.R;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.BaseListFragment;
import me.beldavia.utility.AppDownloadManager;

public final class MyAppsFragment extends BaseListFragment {
	DownloadCursorAdapter adapter;
	private LinearLayout adLayout;
	/**
	 * Created with the fragment and created again in onResume after onDestroyView clears it.
	 */
	StatusObserver observer = new StatusObserver(this);
	/**
	 * Reset to false for each new view and set by ActionDialogListener after any dialog choice.
	 */
	boolean pendingReload = false;
	private Tracker tracker;

	/**
	 * Returns the fragment already attached under tagName, or a new unattached instance that the
	 * caller must add itself.
	 */
	public static MyAppsFragment findByTag(FragmentManager fm, String tagName) {
		MyAppsFragment f = (MyAppsFragment) fm.findFragmentByTag(tagName);
		if (f == null) {
			f = new MyAppsFragment();
		}
		return f;
	}

	@Override
	protected final void onRetry() {
	}

	@Override
	protected final void onLoad() {
	}

	/**
	 * Does nothing when detached. Otherwise it cancels the notification whose id is position,
	 * cancels downloads for appPkg and deletes the file if it exists. A null or empty filePath
	 * skips the deletion.
	 */
	final void deleteApk(int position, String filePath, String appPkg) {
		if (isAdded()) {
			tracker.sendEvent("my_apps_downloading", "click_button", "delete_apk", 1L);
	        ((NotificationManager) getActivity().getSystemService("notification")).cancel(position);
	    	AppDownloadManager.instance.cancelDownloads(appPkg, getActivity());
	        if (filePath != null && !"".equals(filePath)) {
	        	File f = new File(filePath);
	        	if (f.exists()) {
	        		f.delete();
	        	}
	        }		
		}
	}

	void openDetails(String pkgName) {
		Intent intent = new Intent(getActivity(), AppDetailsFragmentActivity.class);
		intent.putExtra("APPPKG", pkgName);
		getActivity().startActivity(intent);	
	}

	/**
	 * Downloading and paused rows (100, 800) share the downloading actions and downloaded rows
	 * (200) use the downloaded actions. Any other status shows no dialog. The status is passed to
	 * the listener so it can map the chosen index back to an action.
	 */
	final void showActionDialog(int status, String appName, int appId, String filePath, String appPkg, int versionCode, String packageName) {
		if (isAdded()) {
			CharSequence[] items;
			switch (status) {
			case 100:
			case 800:
				items = getResources().getTextArray(R.array.downloading_actions);
				break;
			case 200:
				items = getResources().getTextArray(R.array.downloaded_actions);
				break;
			default:
				items = null;
				break;
			}
			if (items != null) {
				new AlertDialog.Builder(getActivity()).setTitle(appName)
						.setItems(items, new ActionDialogListener(this, status, appId, appName, appPkg, versionCode, packageName, filePath))
						.create().show();
			}
		}
	}

	final void cancelDownload(String pkgName) {
		// helper comes from BaseListFragment and may be null, in which case only the tracking
		// event is sent.
		if (helper != null) {
			helper.showAppDetail(pkgName);
		}
		tracker.sendEvent("my_apps_downloading", "click_button", "cancel_download_app", 1L);
	}

	final void installApk(String pkgName) {
		// As in cancelDownload, a null helper skips the action but still sends the event.
		if (helper != null) {
			helper.installPackage(pkgName);
		}
		tracker.sendEvent("my_apps_downloading", "click_button", "install_apk", 1L);
	}

	// Selection clauses for the download states shown in this list
	static String downloadingSelection() {
		return "status='100' ";
	}

	static String pausedSelection() {
		return "status='800' ";
	}

	static String downloadedSelection() {
		return "status='200' ";
	}

	/**
	 * Casts the host activity, so this fragment works only inside MyAppsActivity; any other host
	 * throws ClassCastException.
	 */
	protected final ImageLoader initViews() {
		return ((MyAppsActivity) getActivity()).getImageLoader();
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try {
			// Sorting by status and then by localized app name puts every 100 row before the 200
			// rows, and those before the 800 rows.
			Cursor cursor = getActivity()
					.getContentResolver()
					.query(AppsStatusProvider.getContentUri(getActivity()), AppDownloadManager.CONTENT_COLUMNS,
							"status='100' " + " OR status='200' " + " OR status='800' ",
							null, "status" + " , " +"appname COLLATE LOCALIZED" + " ASC " );
			adapter = new DownloadCursorAdapter(this, getActivity(), cursor);
			setListAdapter(adapter);
			getListView().setOnScrollListener(adapter);
		} catch (Exception ex) {
			// Any failure to query or bind finishes the host activity instead of showing an empty
			// list.
			if (getActivity() != null) {
				getActivity().finish();
			} 
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tracker = GoogleAnalytics.getInstance(getActivity()).getDefaultTracker();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.my_apps_fragment, container, false);
    	((TextView)view.findViewById(android.R.id.empty)).setText(
                R.string.no_download);
    	view.findViewById(R.id.list_action).setVisibility(View.GONE);
    	adLayout = (LinearLayout) view.findViewById(R.id.ad_container);
		// The ad framework is initialised before its layout is created and added.
		AdWhirlManagerBase.initAdWhirl(getActivity());
		AdWhirlLayout adWhirlLayout = new AdWhirlLayout(getActivity(), "78", 401);
		adWhirlLayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
		adWhirlLayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
		adLayout.addView(adWhirlLayout);
		// A new view starts with no pending reload, so the observer cannot navigate away until a
		// new dialog action.
		pendingReload = false;
    	return view;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		if (adapter != null) {
			// The adapter's cursor is closed here; onActivityCreated queries a new one and builds
			// a new adapter.
			Cursor cursor = adapter.getCursor();
			if (cursor != null) {
				cursor.close();
			}
			adapter = null;
		}
		if (adLayout != null) {
			adLayout.removeAllViews();
			adLayout = null;
		}
		// Cleared so onResume creates a new observer; onPause checks for null before
		// unregistering.
		observer = null;
	}

	@Override
	public final void onPause() {
		super.onPause();
		if (observer != null) {
			// Pairs with the registration in onResume, so no changes are delivered while the
			// fragment is paused.
			getActivity().getContentResolver().unregisterContentObserver(observer);
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (tracker != null) {
			tracker.a("myapps_downloading");
		}
		if (observer == null) {
			observer = new StatusObserver(this);
		}
		// notifyForDescendants is true, so a change to any URI under the provider's content URI
		// triggers onChange.
		getActivity().getContentResolver().registerContentObserver(AppsStatusProvider.getContentUri(getActivity()), true, observer);
	}

}
