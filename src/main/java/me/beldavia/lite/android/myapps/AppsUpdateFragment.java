/*
 * Lists provider rows with status 500, ordered by apptype and then percent_update descending, and
 * lets the user start updates for the selected rows in one batch. selectedItems maps each package
 * to its cursor position; pruneSelection keeps it in step with the cursor, and updateButtonLabel
 * shows its size. AppsStatusObserver2 is registered in onResume and unregistered in onPause, and
 * on each change it prunes the selection and signals RefreshHandler2. The update button is wired
 * only when autoUpdate is true, and it leads through UpdateAllClickListener and CollectUpdatesTask
 * to selectItemSilently.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adwhirl.AdWhirlLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.MyAppsActivity;
import me.beldavia.lite.android.R;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.BaseListFragment;
import me.beldavia.utility.AppDownloadManager;

public final class AppsUpdateFragment extends BaseListFragment {

	/**
	 * Returns the fragment already registered under tag, or a new one when the lookup finds none.
	 */
	public static AppsUpdateFragment newInstance(FragmentManager basefrag, String tag) {
		
		AppsUpdateFragment fragment = (AppsUpdateFragment)basefrag.findFragmentByTag(tag);
		if(fragment==null) fragment = new AppsUpdateFragment();
		
		return fragment;
	}
	
	com.google.analytics.tracking.android.bf tracker;
	
	UpdateAdapter adapter;
	
	private LinearLayout 	adContainer;

	/**
	 * Starts true; onCreate clears it unless DO_EVIL in "BELDAVIA" is true. It decides whether
	 * the update button is wired and positions are rebuilt.
	 */
	boolean autoUpdate = true;

	/**
	 * Set to true by UpdateAllClickListener on every click and reset to false in onCreateView.
	 */
	boolean pending = false;

	Button updateButton;

	/**
	 * Keys are package names from column 6 and values are Integer cursor positions. The map is
	 * synchronized, but iterating its key or value views still needs the explicit lock that
	 * pruneSelection and CollectUpdatesTask take.
	 */
	Map selectedItems = Collections.synchronizedMap(new HashMap());

	/**
	 * Created here and again in onResume after onDestroyView has nulled it.
	 */
	AppsStatusObserver2 observer = new AppsStatusObserver2(this);

	RefreshHandler2 handler = new RefreshHandler2(this);

	/**
	 * Examples with 5 rows: all 5 selected shows the label followed by "(", the updatable text,
	 * "-5)"; 2 selected shows the label followed by "(2)"; none selected, or an empty list, shows
	 * the plain label.
	 */
	final void updateButtonLabel() {
		if(!isAdded() || adapter==null || updateButton==null) return;
			
		int c = 0;
		if(selectedItems != null) {
			c = selectedItems.size();
		}
		
		int count = adapter.getCount();
		if(c == 0||count==0) {
			updateButton.setText(R.string.update_singlebutton);
		}
		else if(count == c) {
			updateButton.setText(getString(R.string.update_singlebutton)+"("+getString(R.string.myapps_listhead_updatable)+"-"+count+")");
		}
		else {
			updateButton.setText(getString(R.string.update_singlebutton)+"("+c+")");
		}
	}

	/**
	 * Each selected package is looked up by scanning the cursor, and its current position is
	 * stored; packages with no matching row are removed. For example, {"a"→3} with "a" now at row
	 * 1 becomes {"a"→1}, and an empty cursor clears the map. The cost is the number of selected
	 * packages times the number of rows.
	 */
	final void pruneSelection() {
		if(selectedItems==null || selectedItems.size()<=0) return;
		
		Cursor cursor = adapter.getCursor();
		if(cursor.isClosed()) return;
		
		if(cursor==null || cursor.getCount() <=0) {
			selectedItems.clear();
			return;
		}
		
		Set set = selectedItems.keySet();
		// The lock keeps CollectUpdatesTask from reading or clearing the map while this loop
		// removes entries through the key set iterator.
		synchronized(selectedItems) {
			for(Iterator i = set.iterator(); i.hasNext();) {
				String pkg = (String)i.next();
				boolean remove = true;
				for(int pos=0; pos<cursor.getCount(); pos++) {
					if(cursor.moveToPosition(pos) && pkg.equals(cursor.getString(6))) {
						selectedItems.put(pkg, pos);
						remove = false;
						break;
					}
				}
				if(remove == true) {
					i.remove();
				}
			}				
		}
	}
	
	static String appType1UpdatesSelection() {
		return "status='500' AND apptype=1 ";
	}

	static String appType0UpdatesSelection() {
		return "status='500' AND apptype=0 ";
	}

	/**
	 * Starts a download through helper. A toast with the title appears only when the DO_EVIL
	 * preference in "BELDAVIA" is true.
	 */
	public final void selectItem(int id, String title, String packageName, String url, String fileName, String checksum, int percent, String gversion) 
	{
      helper.startDownload(id, title, packageName, url, fileName, checksum, percent, gversion, 0);
      if (getActivity().getSharedPreferences("BELDAVIA", 0).getBoolean("DO_EVIL", false))
      {
         Activity app = getActivity();
         String alert = app.getString(R.string.downloading_started);
         Toast.makeText(app, (new StringBuilder(String.valueOf(alert))).append(title).toString(), Toast.LENGTH_LONG).show();
      }
	}

   /**
    * CollectUpdatesTask calls this for each collected row. It passes true as the last argument to
    * startInstall and shows no toast.
    */
   public final void selectItemSilently(int id, String title, String packageName, String url, String fileName, String checksum, int percent, String gversion)
   {
      helper.startInstall(id, title, packageName, url, fileName, checksum, percent, gversion, 0, true);
   }
	
	@Override
	protected final void onRetry() {
		
	}

	@Override
	protected final void onLoad() {
		
	}

	protected final ImageLoader initViews() {
		
		return ((MyAppsActivity)getActivity()).getImageLoader();
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// If the query or the adapter setup throws, the host activity is finished rather than
		// leaving the list unset.
		try {
			Cursor cursor = getActivity().
					getContentResolver().
					query(AppsStatusProvider.getContentUri(getActivity()),
						  AppDownloadManager.CONTENT_COLUMNS,
						  "status='500' ",
						  null,
						  "apptype DESC, percent_update DESC");
	
			adapter = new UpdateAdapter(this, getActivity(), cursor);
			this.setListAdapter(adapter);
			this.getListView().setOnScrollListener(adapter);
		
			if(autoUpdate) {
				adapter.rebuildPositions();
			}
		}
		catch(Exception e) {
			if(getActivity() != null) {
				getActivity().finish();
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This runs before onCreateView and onActivityCreated, which both read autoUpdate.
		if(!getActivity().getSharedPreferences("BELDAVIA", 0).getBoolean("DO_EVIL", false)) {
			autoUpdate = false;
		}
		
		tracker = com.google.analytics.tracking.android.aj.a(getActivity()).a();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		
		View view = (View)inflater.inflate(R.layout.fragment_quickmenu_list, container, false);

		//! EMPTY
		((TextView)view.findViewById(android.R.id.empty)).setText(R.string.update_empty);
		// Without autoUpdate the footer is hidden and updateButton stays null, so
		// updateButtonLabel returns early.
		if(autoUpdate==false) {
			View emptyFooter = view.findViewById(R.id.empty_footer);
			emptyFooter.setVisibility(View.GONE);
		}
		else {
			updateButton = (Button)view.findViewById(R.id.update_button);
			updateButton.setOnClickListener(new UpdateAllClickListener(this));
		}

		//! ADVERTISEMENT
		adContainer = (LinearLayout)view.findViewById(R.id.ad_container);
		AdWhirlManagerBase.initAdWhirl(getActivity());
		AdWhirlLayout adWhirlLayout = new AdWhirlLayout(getActivity(), 
								 "78",
								 403);
		adWhirlLayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
		adWhirlLayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
		adContainer.addView(adWhirlLayout);

		pending = false;
		
		return view;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		
		if(adapter!=null) {
			Cursor cursor = adapter.getCursor();
			if(cursor!=null) {
				cursor.close();
			}
			adapter = null;
		}
		
		// The stored positions refer to the cursor just closed, so the selection is cleared along
		// with it.
		selectedItems.clear();
		
		if(adContainer!=null) {
			adContainer.removeAllViews();
		}

		// onResume recreates the observer and the handler. The observer checks handler for null
		// before sending.
		updateButton = null;
		observer = null;
		handler = null;
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Pairs with the registration in onResume, so no change callbacks arrive while the
		// fragment is paused.
		if(observer!=null) {
			getActivity().getContentResolver().unregisterContentObserver(observer);
		}
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		
		if(tracker!=null) {
			tracker.a("myapps_update");
		}
		
		// The provider may have changed while it was not observed, so the selection is remapped
		// and the label refreshed before observing again.
		pruneSelection();
		
		updateButtonLabel();
		
		if(handler==null) {
			handler = new RefreshHandler2(this);
		}
		if(observer==null) {
			observer = new AppsStatusObserver2(this);
		}
		getActivity().getContentResolver().registerContentObserver(AppsStatusProvider.getContentUri(getActivity()), true, observer);
	}
}
