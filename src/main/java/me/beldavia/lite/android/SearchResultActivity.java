/*
 * Shows the search results for one keyword under category, size and sort filters read from the
 * launching intent. onCreate saves the keyword as a recent query, builds the list with a header,
 * footer and SearchResultAdapter, and sets up the action bar, filter button, content observer and
 * ad layout. onLoadData and onDataReady, overridden from the base list class, reload or cancel the
 * adapter's loading, and updateResultViews switches between the no-result and found states using
 * the empty and countShown fields. A filter result on request code 1 restarts the search in a new
 * instance, and result code 456 is set on destroy, back and home.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.SearchRecentSuggestions;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.adwhirl.AdWhirlLayout;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.util.HashMap;
import java.util.Map;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.BaseListActivity;
import me.beldavia.lite.android.search.BeldaViaSuggestionProvider;
import me.beldavia.model.PageResult;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;
import me.beldavia.utility.SystemUtils;

public class SearchResultActivity extends BaseListActivity
{
    // Variables
    LinearLayout headerLayout;
    private LinearLayout adContainer;
    TextView countText;
    TextView statusText;
    Button moreButton;
    private Button headerActionButton;
    Button headerRetryButton;
    String keyword;
    
    Tracker tracker;

    public SearchResultAdapter adapter;

    public ListView listView;
    
    PageResult searchResult;

    ImageLoader imageLoader;
    
    View headerView;
    
    private SearchResultContentObserver contentObserver;
    
    /**
     * Current filter indexes from the intent; all three at zero means no filter, which
     * updateResultViews uses to hide the retry header.
     */
    int category = 0;
    int size = 0;
    int sort = 0;
    
    /**
     * Filters from the latest filter result, compared with the current ones in onActivityResult.
     */
    private int newCategory = 0;
    private int newSize = 0;
    private int newSort = 0;
    /**
     * empty selects the no-result branch of updateResultViews; countShown keeps the found branch
     * from running more than once.
     */
    boolean empty = false;
    boolean countShown = false;
    /**
     * Passed to getErrorMessage by getEmptyMessage.
     */
    int titleLimit = 400;

    // opens http and market links directly, anything else on the details page
    final void openApp(AppListItemBean bean) {
        if (!bean.getOpenUrl().startsWith("http://") && !bean.getOpenUrl().startsWith("https://") && !bean.getOpenUrl().startsWith("market://")) {
            Intent intent = new Intent(this, AppDetailsFragmentActivity.class);
            intent.putExtra("APPID", bean.getId());
            startActivity(intent);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getOpenUrl())));
        }
    }

    /**
     * True only for a non-null, non-empty open URL.
     */
    static boolean hasOpenUrl(AppListItemBean bean) {
        return bean.getOpenUrl() != null && !bean.getOpenUrl().equals("");
    }

    final void openAppDetails(int appId) {
        Intent intent = new Intent(this, AppDetailsFragmentActivity.class);
        intent.putExtra("APPID", appId);
        startActivity(intent);
    }

    // shows either the no-result state or the result count
    final void updateResultViews() {
        if (empty) {
            listView.removeFooterView(footerView);
            // With no filter set there is nothing to retry or change, so the header, retry button
            // and more button are hidden; with any filter set, the more button stays visible so
            // the filters can be changed.
            if (category == 0 && size == 0 && sort == 0) {
                headerLayout.setVisibility(View.GONE);
                headerRetryButton.setVisibility(View.GONE);
                moreButton.setVisibility(View.GONE);
            } else {
                moreButton.setVisibility(View.VISIBLE);
            }
            countText.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(R.string.search_no_result);
            Map params = new HashMap();
            params.put("keywords", keyword);
            params.put("category", String.valueOf(category));
            params.put("size", String.valueOf(size));
            params.put("sort", String.valueOf(sort));
            tracker.sendEvent("search_result", "show", "no_result", Long.valueOf(1L));
            // The recommendation part of the header is hidden when searchResult holds no items.
            if (searchResult == null || searchResult.items == null || searchResult.items.size() == 0) {
                headerView.findViewById(R.id.recommendTitle).setVisibility(View.GONE);
                headerView.findViewById(R.id.divider).setVisibility(View.GONE);
                headerView.findViewById(R.id.recommendList).setVisibility(View.GONE);
            }
        } else if (searchResult != null && !countShown) {
            // Runs once per instance because countShown is set at its end; the header used by the
            // no-result state is removed from the list.
            if (listView != null) {
                listView.removeHeaderView(headerView);
            }
            countText.setVisibility(View.VISIBLE);
            // The number shown is searchResult.pageIndex.
            countText.setText(String.valueOf(searchResult.pageIndex));
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(R.string.search_result_found);
            moreButton.setVisibility(View.VISIBLE);
            countShown = true;
        }
    }
    
    @Override
    protected final void onLoadData() {
        // The adapter reloads its items when the base class asks for data.
        adapter.reloadItems();
    }

    @Override
    protected final void onDataReady() {
        if (adapter != null) {
            // Stops the adapter's loading once the data is ready.
            adapter.cancelLoad();
        }
    }
    
    @Override
    public final String getEmptyMessage() {
        return getErrorMessage(titleLimit);
    }

    /**
     * Starts a new SearchResultActivity for the same keyword with the current filters, or with all
     * three zeroed when clearFilterCache is true. This instance is not finished and stays below
     * the new one.
     */
    public final void restartSearch(boolean clearFilterCache)
    {
        if (clearFilterCache) {
            category = 0;
            size = 0;
            sort = 0;
        }
        
        // start new search result activity
        Intent searchResultIntent = new Intent(this, SearchResultActivity.class);
        searchResultIntent.putExtra("query", keyword);
        searchResultIntent.putExtra("FILTER_CATEGORY" , category);
        searchResultIntent.putExtra("FILTER_SIZE" , size);
        searchResultIntent.putExtra("FILTER_SORT" , sort);
        startActivity(searchResultIntent);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request code 1 with result code 2 and data. Example: current filters 0, 0,
        // 0 and returned 1, 0, 0 differ in category, so the fields become 1, 0, 0 and a new search
        // starts; identical values start nothing.
        if (1 == requestCode) {

            if (2 == resultCode && data != null) {
                
                newCategory = data.getIntExtra("FILTER_CATEGORY", 0);
                newSize = data.getIntExtra("FILTER_SIZE", 0);
                newSort = data.getIntExtra("FILTER_SORT", 0);
                
                if (newCategory!=category ||  newSize!=size ||  newSort!=sort) {

                    category = newCategory;
                    size = newSize;
                    sort = newSort;
                    restartSearch(false);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_result);
        getWindow().setBackgroundDrawable(null);
        
        // tracker
        tracker = GoogleAnalytics.getInstance(this).getDefaultTracker();

        // get search keyword
        Intent intent = getIntent();
        if (intent != null) {
            keyword = intent.getStringExtra("query");
            category = intent.getIntExtra("FILTER_CATEGORY", 0);
            size = intent.getIntExtra("FILTER_SIZE", 0);  
            sort = intent.getIntExtra("FILTER_SORT", 0);  
        
            // save search keyword
            SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this,
                    BeldaViaSuggestionProvider.getAuthority(),
                    1);
            suggestions.saveRecentQuery(keyword, null);
        }
        
        // activity helper
        menuHelper.setupActionBar(this, keyword);
        
        // image loader
        imageLoader = SystemUtils.createImageLoader(this, R.drawable.img_download_bg);
                
        // more button
        moreButton = (Button)findViewById(R.id.moreButton);
        moreButton.setOnClickListener(new OpenFilterClickListener(this));

        // count
        countText = (TextView)findViewById(R.id.countText);
        statusText = (TextView)findViewById(R.id.statusText);
        
        // listview and adapter
        listView = getListView();        
        // Header and footer are added before setListAdapter, since older Android ListView versions
        // accept them only before an adapter is set.
        listView.addFooterView(footerView);

        headerView = getLayoutInflater().inflate(R.layout.search_result_1column_header, null);
        headerActionButton = (Button) headerView.findViewById(R.id.action);
        headerActionButton.setOnClickListener(new ChangeKeywordsClickListener(this));
        headerRetryButton = (Button) headerView.findViewById(R.id.headRetryButton);
        headerRetryButton.setOnClickListener(new ResetFilterClickListener(this));
        headerLayout = (LinearLayout) headerView.findViewById(R.id.header);
        // The header is added as not selectable.
        listView.addHeaderView(headerView, null, false);

        String listCacheName = keyword;
        // adapter is null on a fresh instance and is set back to null in onDestroy; it is built
        // with a SearchResultRefreshTask bound to this activity.
        if (adapter == null) {
            adapter = new SearchResultAdapter(this,
                    this, new SearchResultRefreshTask(this, this));
        }

        setListAdapter(adapter);
        // The adapter also receives the list's scroll events.
        listView.setOnScrollListener(adapter);
        listView.setOnItemClickListener(new SearchResultItemClickListener(this));
        
        // content observer
        contentObserver = new SearchResultContentObserver(this);

        // setup delta ad
        adContainer = (LinearLayout)findViewById(R.id.adContainer);
        AdWhirlManagerBase.initAdWhirl(this);
        AdWhirlLayout adlayout = new AdWhirlLayout(this, "YOUR_ADWHIRL_KEY", 603);
        adlayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
        adlayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
        adContainer.addView(adlayout);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // de-init ads
        if (adContainer != null) {
            adContainer.removeAllViews();
        }

        // clear adapter
        if (adapter != null) {
            // Loading is cancelled before the adapter reference is dropped.
            adapter.cancelLoad();
            adapter = null;
        }
        
        // clear content observer
        if (contentObserver != null) {
            getContentResolver().unregisterContentObserver(contentObserver);
            contentObserver = null;
        }
        
        // clean image loader
        if (imageLoader != null) {
            imageLoader.release();
        }
        
        setResult(456); // search result done
        
        // GC
        System.gc();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // At the task root, back opens the main page instead of leaving the task; menuHelper is
        // created first if it is missing.
        if (keyCode == KeyEvent.KEYCODE_BACK && isTaskRoot())
        {
            if(menuHelper == null) menuHelper = ActivityHelper.create(this);

            menuHelper.openMainPage();
            return true;
        }
        else
        {
            // Any other back press sets 456 first so SearchReceiver can finish.
            if (keyCode == KeyEvent.KEYCODE_BACK) setResult(456); // search result done
            return super.onKeyDown(keyCode, event);
        } 
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Home and search return false after handling; any other item returns true without action.
        switch(item.getItemId())
        {
            case android.R.id.home:
            {
                setResult(456); // search result done
            
                // root activity also opens the main page
                if(isTaskRoot()) menuHelper.openMainPage();
                finish(); // back
                break;
            }
            case R.id.menu_search:
            {
                menuHelper.trackSearchInput();
                break;
            }
            default:
                return true;
        }
        
        return false;
    }

    // Activity life time method
    @Override
    protected void onStart() {
        super.onStart();
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        
        // The list state is saved and restored around setListAdapter so the scroll position
        // survives the adapter being set again.
        Parcelable listState = listView.onSaveInstanceState();
        
        setListAdapter(adapter);
        listView.onRestoreInstanceState(listState);
        
        // set the content observer according to orientation
        if (contentObserver != null) {
            // In landscape the observer stays unregistered; in portrait it is unregistered first
            // so the register call does not add it twice.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getContentResolver().unregisterContentObserver(contentObserver);
            } else {
                getContentResolver().unregisterContentObserver(contentObserver);
                getContentResolver().registerContentObserver(
                        AppsStatusProvider.getContentUri(this), true, contentObserver);
            }
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();

        if (contentObserver != null) {
            // Pairs with the registration in onResume.
            getContentResolver().unregisterContentObserver(contentObserver);
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        
        // content observer
        if (contentObserver != null) {
            // Registered on every resume and unregistered again in onPause.
            getContentResolver().registerContentObserver(
                AppsStatusProvider.getContentUri(this), true, contentObserver);
        }

        if (adapter != null) {
            // Redraws the rows so changes made while paused show up.
            adapter.notifyDataSetChanged();
        }

        // active loader
        if (imageLoader != null) {
            imageLoader.setPaused(false);
        }
        
        // report here
        tracker.sendView("search_result");
    }
    
    @Override
    protected void onStop() {
        super.onStop();
    }  
    
}
