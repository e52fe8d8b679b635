/*
 * Shows a paged list of apps by one developer, whose name comes from the "dev" intent extra and
 * fills the heading. onCreate builds the list with its footer, the adapter and click listeners,
 * and attaches an AdWhirl banner. The adapter serves as the list adapter and the scroll listener,
 * and loadData hands it requests for the next page. onResume registers a content observer on
 * AppsUtils.CONTENT_URI and redraws the rows. onPause logs analytics and detaches the banner, and
 * onDestroy stops loading and unregisters the observer.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlManager;

import me.beldavia.analytics.sdk.AnalyticsTracker;
import me.beldavia.android.base.BaseListActivity;
import me.beldavia.android.base.ListManager;
import me.beldavia.util.AnalyticsEvents;
import me.beldavia.util.AppsUtils;

public class DevAppsListActivity extends BaseListActivity {
    public DevAppsAdapter adapter;
    int appId;
    private ListView listView;
    private DevAppsContentObserver observer;
    ListManager manager;

    private LinearLayout adContainer;
    private AdWhirlLayout adLayout;

    public DevAppsListActivity() {
        super();
        // -1 means no app id was supplied; onCreate overwrites it from the "APPID" extra, which
        // uses the same default.
        appId = -1;
    }

    @Override
    protected final void loadData() {
        adapter.loadMore();
    }

    @Override
    protected final void onLoadError() {
        // onDestroy sets the adapter to null, so an error reported after destruction is ignored
        // here.
        if (adapter != null) {
            adapter.stopLoading();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, otherwise the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setContentView(R.layout.related_list);

        manager = ListManager.getInstance(this);
        manager.init("");
        listView = this.getListView();

        final View searchBtn = this.findViewById(R.id.search_button);
        searchBtn.setOnClickListener(new DevAppsSearchClickListener(this));

        final View menu = this.findViewById(R.id.ic_secondary);
        menu.setOnClickListener(new DevAppsMenuClickListener(this));

        final Intent intent = getIntent();
        appId = intent.getIntExtra("APPID", -1);
        final String dev = intent.getStringExtra("dev");
        final TextView devText = (TextView) this.findViewById(R.id.head_id);
        devText.setText(this.getString(R.string.dev_apps_more, dev));

        // hide app title group
        final View headerLayout = this.findViewById(R.id.app_title_group);
        headerLayout.setVisibility(View.GONE);

        // footerView is inherited from BaseListActivity; adding it before setListAdapter lets the
        // list wrap the adapter with the footer.
        listView.addFooterView(footerView);
        if (adapter == null) {
            adapter = new DevAppsAdapter(this, this, createLoader());
        }
        this.adapter = adapter;
        this.setListAdapter(adapter);
        // The adapter also acts as the scroll listener, so it sees the scroll position of the list
        // it feeds.
        listView.setOnScrollListener(adapter);

        // OnItemClickListener
        listView.setOnItemClickListener(new DevAppsItemClickListener(this));

        observer = new DevAppsContentObserver(this);

        // show ad
        adContainer = (LinearLayout)findViewById(R.id.adView);
        adLayout = new AdWhirlLayout(DevAppsListActivity.this, "YOUR_ADWHIRL_SDK_KEY");
        // 1000 * 45 = 45,000 ms, so AdWhirl treats its configuration as expired after 45 seconds.
        AdWhirlManager.setConfigExpireTimeout(1000 * 45);
        this.adContainer.addView(adLayout);
    }

    @Override
    protected void onDestroy() {
        adContainer = null;
        adLayout = null;

        super.onDestroy();
        if (adapter != null) {
            adapter.stopLoading();
            adapter = null;
        }
        if (observer != null) {
            // The observer is registered in onResume and unregistered in onPause; unregistering it
            // again here is harmless.
            this.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    @Override
    protected void onPause() {
        AnalyticsTracker.getInstance(this).track(AnalyticsEvents.DEV_APPS_LIST);
        super.onPause();
        if (observer != null) {
            this.getContentResolver().unregisterContentObserver(observer);
        }
        // detach ad view
        this.adContainer.removeView(adLayout);
    }

    @Override
    protected void onResume() {
        AnalyticsTracker.getInstance(this).track(AnalyticsEvents.DEV_APPS_LIST);

        if (observer != null) {
            this.getContentResolver().registerContentObserver(AppsUtils.CONTENT_URI, true, observer);
        }
        // re-attach ad view detached in onPause
        if (adContainer != null && adLayout != null && adLayout.getParent() == null) {
            this.adContainer.addView(adLayout);
        }
        if (adapter != null) {
            // Redraws the visible rows each time the screen returns to the foreground.
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }
}
