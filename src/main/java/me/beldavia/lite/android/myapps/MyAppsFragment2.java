/*
 * List fragment of installed apps whose status is 600 or 500, with a batch button that uninstalls
 * the selected rows. onActivityCreated queries the apps-status provider and hands the cursor to a
 * MyAppsAdapter. onResume registers an AppsStatusObserver and onPause unregisters it. Each change
 * prunes the selection and posts to a RefreshHandler. The batch button's listener starts a
 * BatchUninstallTask, which reads and clears selectedItems under a lock on the map. onDestroyView
 * closes the cursor, clears the selection and drops the views, observer and handler, and onResume
 * recreates the observer and handler.
 */
package me.beldavia.lite.android.myapps;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.MyAppsActivity;
import me.beldavia.lite.android.R;
import me.beldavia.utility.AppDownloadManager;

public final class MyAppsFragment2 extends me.beldavia.lite.android.base.BaseListFragment {
  Button batchButton;
  Tracker tracker;
  /**
   * Keys are package names, as pruneSelection reads them, and values are list positions, as
   * BatchUninstallTask reads them. Code that changes the map during a batch or a prune must lock
   * on it.
   */
  HashMap selectedItems;
  AppsStatusObserver observer;
  /**
   * The handler receives an empty message 0 from the observer whenever the data changes while the
   * fragment is visible.
   */
  RefreshHandler refreshHandler;
  MyAppsAdapter adapter;
  private LinearLayout adContainer;

  public MyAppsFragment2() {
    selectedItems = new HashMap();
    observer = new AppsStatusObserver(this);
    // onDestroyView nulls this handler and onResume recreates it.
    refreshHandler = new RefreshHandler(this);
  }

  /**
   * A fragment already in the manager under the tag is reused, so its selection and state survive;
   * otherwise a new one is made.
   */
  public static MyAppsFragment2 newInstance(FragmentManager fm, String fragmentTag) {
    MyAppsFragment2 mFragment = (MyAppsFragment2) fm.findFragmentByTag(fragmentTag);
    if (mFragment == null) {
      mFragment = new MyAppsFragment2();
    }
    return mFragment;
  }

  protected final ImageLoader getImageLoader() {
    return ((MyAppsActivity) getActivity()).getImageLoader();
  }

  /**
   * Despite its name, returns the selection for apptype 1 apps with status 600 or 500;
   * getSystemAppsSelection is the same for apptype 0.
   */
  public final static String initViews() {
    return " ( status='600'  OR status='500'  ) AND apptype=1 ";
  }

  public final static String getSystemAppsSelection() {
    return " ( status='600'  OR status='500'  ) AND apptype=0 ";
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Sorting by apptype DESC puts apptype 1 rows before apptype 0, then groups by status and
    // orders names by the locale collation.
    Cursor cursor = getActivity().getContentResolver().query(AppsStatusProvider.getContentUri(getActivity()),
      AppDownloadManager.CONTENT_COLUMNS, "status='600'  OR status='500' ", null,
      "apptype DESC, status , appname COLLATE LOCALIZED ASC ");

    adapter = new MyAppsAdapter(this, getActivity(), cursor);
    setListAdapter(adapter);
    ListView listView = getListView();
    listView.setOnScrollListener(adapter);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tracker = GoogleAnalytics.getInstance(this.getActivity()).getDefaultTracker();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View v = inflater.inflate(R.layout.empty_list_batch_uninstall, container, false);
    TextView textView = (TextView) v.findViewById(android.R.id.empty);
    textView.setText(R.string.query_manageable_apps_failed);

    batchButton = (Button) v.findViewById(R.id.batch_uninstall_button);
    // The button starts with the cancel text; updateBatchButton replaces it on resume.
    batchButton.setText(R.string.cancel);
    batchButton.setOnClickListener(new BatchUninstallClickListener(this));

    //ad
    adContainer = (LinearLayout) v.findViewById(R.id.ad_container);
    me.beldavia.lite.android.base.AdWhirlManagerBase.initAdWhirl(getActivity());
    AdWhirlLayout adWhirlLayout = new AdWhirlLayout(getActivity(), "78", 402);
    adWhirlLayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
    adWhirlLayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
    adContainer.addView(adWhirlLayout);
    return v;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    if (adapter != null) {
      Cursor cursor = adapter.getCursor();
      if (cursor != null) {
        cursor.close();
      }
      adapter = null;
    }
    selectedItems.clear();

    // ad
    if (adContainer != null) {
      adContainer.removeAllViews();
      adContainer = null;
    }
    // The observer has already been unregistered in onPause, so dropping it here does not leave a
    // registration behind.
    observer = null;
    refreshHandler = null;
    batchButton = null;
  }

  @Override
  public final void onPause() {
    super.onPause();
    if (observer != null) {
      // The observer must be unregistered here, or changes would keep arriving while the fragment
      // is paused.
      getActivity().getContentResolver().unregisterContentObserver(observer);
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (tracker != null) {// google analytics
      tracker.sendView("myapps_uninstaller");
    }
    // The selection is pruned before the button text is updated, so the count shown leaves out
    // apps that are gone.
    pruneSelection();
    updateBatchButton();

    if (refreshHandler == null) {
      refreshHandler = new RefreshHandler(this);
    }
    if (observer == null) {
      observer = new AppsStatusObserver(this);
    }

    // listen to database change
    getActivity().getContentResolver().registerContentObserver(
      AppsStatusProvider.getContentUri(getActivity()), true, observer);
  }

  @Override
  protected final void onRetry() {
  }

  @Override
  protected final void onLoad() {
  }

  /**
   * Removes every selected package that no longer appears in column 6 of any cursor row. For
   * example, with selection {a, b} and rows for a and c, b is removed. An empty or missing cursor
   * clears the whole selection.
   */
  final void pruneSelection() {
    if (selectedItems != null && selectedItems.size() > 0) {
      Cursor cursor = adapter.getCursor();
      if (cursor == null || cursor.getCount() <= 0) {
        selectedItems.clear();
        return;
      }
      Set set = selectedItems.keySet();
      synchronized (selectedItems) {
        Iterator iterator = set.iterator();
        do {
          if (!iterator.hasNext()) break;
          String s = (String) iterator.next();
          int i = 0;
          do {
            boolean flag = false;
            // Reaching the end of the cursor without a match is the only case that removes the
            // key; a match breaks out and keeps it.
            if (i >= cursor.getCount()) {
              flag = true;
            } else if (!cursor.moveToPosition(i) || !s.equals(cursor.getString(6))) {
              i++;
              continue;
            }
            if (flag) {
              iterator.remove();
            }
            break;
          } while (true);
        } while (true);
      }
    }
  }

  /**
   * Called from BatchUninstallTask's background thread for each package.
   */
  public final void uninstallPackage(String pn) {
    helper.uninstallPackage(pn);
  }

  /**
   * Shows the selection count on the button. With 2 of 5 rows selected, it reads the select-all
   * label followed by (2). With all 5 selected, it reads the label followed by (, then the
   * selectall_x string, then -5).
   */
  final void updateBatchButton() {
    if (adapter == null || !isAdded()) {
      return;
    }
    int i;
    int j;
    if (selectedItems != null) {
      i = selectedItems.size();
    } else {
      i = 0;
    }
    j = adapter.getCount();
    if (batchButton != null) {
      // When nothing is selected or the list is empty, the button shows the plain select-all
      // label.
      if (i != 0 && j != 0) {
        if (j == i) {
          batchButton.setText((new StringBuilder()).
            append(getString(R.string.btn_select_all)).
            append("(").append(getString(R.string.selectall_x)).
            append("-").append(j).append(")").
            toString());
        } else {
          batchButton.setText((new StringBuilder()).
            append(getString(R.string.btn_select_all)).
            append("(").append(i).append(")").toString());
        }
      } else {
        batchButton.setText(R.string.btn_select_all);
      }
    }
  }
}
