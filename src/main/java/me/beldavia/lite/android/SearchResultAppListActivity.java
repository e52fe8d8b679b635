/*
 * Shows search results as app lists for the query in the "query" intent extra, with a
 * non-selectable suggestion header, a paging footer and an AdWhirl banner. showQuickAction opens a
 * popup at a given view offering apps or app lists. switchToSearchResult reopens the same query in
 * SearchResultActivity and finishes this screen. Search intents started from here get "tab" set to
 * 1. No content observer is registered, and onResume logs analytics and reattaches the ad banner.
 */
package me.beldavia.lite.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlManager;

import me.beldavia.analytics.sdk.AnalyticsTracker;
import me.beldavia.android.base.BaseListActivity;
import me.beldavia.customview.QuickAction;
import me.beldavia.customview.QuickActionItem;
import me.beldavia.util.AnalyticsEvents;

public class SearchResultAppListActivity extends BaseListActivity {
    public SearchResultAdapter adapter;
    public ListView listView;
    String query;
    ScrollView suggestionView;

    private Button changeKeywordButton;

    private LinearLayout titleLayout;
    private TextView titleText;

    TextView resultCount;
    TextView resultLabel;

    private LinearLayout adContainer;
    private AdWhirlLayout adLayout;

    /**
     * These items are created with the activity and shared by every popup. onCreate gives them
     * their icon and title, so showQuickAction needs onCreate to have run first.
     */
    QuickActionItem appsAction = new QuickActionItem();
    QuickActionItem appListsAction = new QuickActionItem();

    public SearchResultAppListActivity() {
        super();
    }

    // shows the apps / app lists quick action anchored at the given view
    static void showQuickAction(final SearchResultAppListActivity activity, final View view) {
        // Each call builds a new popup but reuses the shared items, so each call replaces the
        // items' listeners with ones bound to the current popup.
        final QuickAction quickAction = new QuickAction(view);
        quickAction.addActionItem(activity.appsAction);
        quickAction.addActionItem(activity.appListsAction);
        quickAction.prepare();
        // Listeners are attached after prepare and capture quickAction, so their handlers can
        // reach the popup they belong to.
        activity.appsAction.setOnClickListener(new AppsActionClickListener(activity, quickAction));
        activity.appListsAction.setOnClickListener(new AppListsActionClickListener(activity, quickAction));
        quickAction.show();
    }

    // replaces this screen with the app search results for the same query
    static void switchToSearchResult(final SearchResultAppListActivity activity) {
        final Intent intent = new Intent(activity, SearchResultActivity.class);
        intent.putExtra("query", activity.query);
        activity.startActivity(intent);
        // Finishing removes this screen, so Back from the new results skips past it.
        activity.finish();
    }

    @Override
    protected final void loadData() {
        adapter.loadMore();
    }

    @Override
    protected final void configureSearchIntent(final Intent intent) {
        super.configureSearchIntent(intent);
        // Adds "tab" = 1 on top of whatever the base class puts into the search intent.
        intent.putExtra("tab", 1);
    }

    @Override
    protected final void onLoadError() {
        if (adapter != null) {
            adapter.stopLoading();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setContentView(R.layout.search_list);

        // With the window background removed, only the layout's own views are drawn behind the
        // content.
        this.getWindow().setBackgroundDrawable(null);

        this.titleLayout = (LinearLayout) this.findViewById(R.id.title_name_layout);
        this.titleLayout.setOnClickListener(new SearchTitleClickListener(this));
        this.titleText = (TextView) this.findViewById(R.id.title_name);
        this.titleText.setText(R.string.AppLists);

        this.resultCount = (TextView) this.findViewById(R.id.result_count);
        this.resultLabel = (TextView) this.findViewById(R.id.result_lable);

        // DEFAULT_KEYS_SEARCH_GLOBAL makes typing on the keyboard start a global search.
        this.setDefaultKeyMode(Activity.DEFAULT_KEYS_SEARCH_GLOBAL);
        query = this.getIntent().getStringExtra("query");

        listView = this.getListView();
        listView.addFooterView(footerView);

        final LayoutInflater inflater = getLayoutInflater();
        suggestionView = (ScrollView) inflater.inflate(R.layout.search_suggestion, null);
        // Passing false for isSelectable keeps the suggestion header from being clicked or focused
        // like a result row; the header and footer are added before setListAdapter, which older
        // Android versions require.
        listView.addHeaderView(suggestionView, null, false);

        if (adapter == null) {
            adapter = new SearchResultAdapter(this, this, createLoader());
        }
        this.adapter = adapter;
        this.setListAdapter(adapter);
        listView.setOnScrollListener(adapter);
        // Because the header occupies position 0, the click listener receives positions offset by
        // one relative to the adapter's items.
        listView.setOnItemClickListener(new SearchResultItemClickListener(this));

        changeKeywordButton = (Button) this.findViewById(R.id.change_keyword);
        changeKeywordButton.setOnClickListener(new ChangeKeywordClickListener(this));

        final View searchBtn = this.findViewById(R.id.search_button);
        searchBtn.setOnClickListener(new SearchButtonClickListener(this));

        final ImageView searchIcon = (ImageView) this.findViewById(R.id.logo);
        searchIcon.setImageResource(R.drawable.quick_action_applists);
        this.findViewById(R.id.logo).setOnClickListener(new LogoClickListener(this));

        final TextView title = (TextView) this.findViewById(R.id.title_text);
        // setWidth takes pixels, so the query title is fixed at 160 pixels wide.
        title.setWidth(160);
        title.setText(query);

        // init quick action items
        appsAction.setIcon(getResources().getDrawable(R.drawable.quick_action_apps));
        appsAction.setTitle(getResources().getString(R.string.Applications));
        appListsAction.setIcon(getResources().getDrawable(R.drawable.quick_action_applists));
        appListsAction.setTitle(getResources().getString(R.string.AppLists));

        // show ad
        adContainer = (LinearLayout)findViewById(R.id.adView);
        adLayout = new AdWhirlLayout(SearchResultAppListActivity.this, "YOUR_ADWHIRL_SDK_KEY");
        // 1000 * 45 = 45,000 ms, a 45-second expiry for AdWhirl's configuration.
        AdWhirlManager.setConfigExpireTimeout(1000 * 45);
        this.adContainer.addView(adLayout);
    }

    @Override
    protected void onDestroy() {
        adContainer = null;
        adLayout = null;

        super.onDestroy();
        // Stopping the adapter and setting it to null makes a later onLoadError a no-op.
        if (adapter != null) {
            adapter.stopLoading();
            adapter = null;
        }
    }

    @Override
    protected void onPause() {
        AnalyticsTracker.getInstance(this).track(AnalyticsEvents.SEARCH_RESULT_APP_LIST);
        super.onPause();
        // detach ad view
        this.adContainer.removeView(adLayout);
    }

    @Override
    protected void onResume() {
        // super.onResume runs first here; this screen has no observer to register and no adapter
        // refresh on resume.
        super.onResume();
        AnalyticsTracker.getInstance(this).track(AnalyticsEvents.SEARCH_RESULT_APP_LIST);
        // reattach ad view removed in onPause
        if (adLayout.getParent() == null) {
            this.adContainer.addView(adLayout);
        }
    }
}
