/*
 * Side-menu screen: builds the menu rows with their actions and tracking names, wires the list and
 * search box to their listeners, and gives those listeners shared helpers for searching, hiding
 * the keyboard and opening activities. onCreateView finds the list, search box and clear button,
 * and onCreate sets up the tracker. onActivityCreated runs after both, fills the list and attaches
 * the listeners, so the views must already exist. Row clicks reach the menu actions through
 * HomeItemClickListener and MenuHandler, and those actions call back into openActivity or the
 * navigator.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;

import com.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.List;

import me.beldavia.lite.android.R;
import me.beldavia.lite.android.SearchReceiver;
import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.lite.android.search.SuggestionAdapter;

public final class HomeFragment extends Fragment {

    private ListView listView;
    /**
     * Package-visible, like clearButton, so the search listeners can read the text and toggle the
     * button.
     */
    AutoCompleteTextView searchInput;
    ImageView clearButton;
    /**
     * Created lazily by HomeItemClickListener on the first menu click and reused after that.
     */
    MenuHandler handler;

    /**
     * Index of the row for the current screen, read from the "default" argument. MenuAdapter
     * highlights this row and HomeItemClickListener ignores clicks on it.
     */
    int defaultItem;

    /**
     * Set in onActivityCreated, so openActivity and ReloadMenuAction work only after that point.
     */
    ActivityHelper navigator; 
    com.google.analytics.tracking.android.bf tracker;
    
    /**
     * Does nothing once the fragment is detached, because getActivity would then be null. A
     * RuntimeException from startActivity is printed and dropped so the menu stays usable.
     */
    void startSearch(String query) {
        if (this.isAdded()) {
            try {
                Intent i = new Intent(getActivity(), SearchReceiver.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("query", query);
                getActivity().startActivity(i);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Uses the given view's window token. There is no isAdded check here, so call it only while
     * the fragment is attached.
     */
    final void hideKeyboard(View mSearchText) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mSearchText.getWindowToken(), 0);
        }
    }

    /**
     * Emptying the box also hides the clear button through SearchTextWatcher.
     */
    public final void clearSearch(View v) {
        if (this.isAdded()) {
            hideKeyboard(v);
            if (searchInput != null) {
                searchInput.setText("");
            }
        }
    }

    /**
     * Every menu action opens its screen through this method. The intent may be null when no
     * extras are needed.
     */
    public final void openActivity(Class activity, Intent intent) {
        navigator.openActivity(activity, intent, false);
    }

    /**
     * Called each time the side menu has opened: the rows are drawn again, so the badges are
     * counted anew.
     */
    public final void handleSlidingMenu(SlidingMenu menu) {
        // This makes the list redraw its rows. Each redraw of rows 7 and 13 in MenuAdapter starts
        // a fresh DownloadCountTask or AccountLabelTask.
        if (listView != null && listView.getAdapter() != null) {
            ((MenuAdapter) listView.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        navigator = ActivityHelper.create(getActivity());
        Bundle extras = getArguments();
        // With no arguments the value is 0, the first header row, so no real item is highlighted.
        defaultItem = (extras == null) ? 0 : extras.getInt("default", 0);
        List<MenuItem2> items = new ArrayList<MenuItem2>();
        // Row order matters. Indices from 0 are: header, home, games, apps, featured, lab, header,
        // manage apps, login, header, quick download, notifications, settings, about. MenuAdapter
        // hard-codes badges at 7 and 13, and the Lab, Account, QuickDownload and Notifications
        // actions pass their own index as menu_default_item. Inserting or removing a row shifts
        // all of these.
        items.add(new MenuItem2(getActivity().getString(R.string.menu_item_header_1), true));
            MenuItem2 homeItem = new MenuItem2(getActivity().getString(R.string.menu_item_home));
            homeItem.iconRes = R.drawable.selector_menu_home;
            homeItem.trackingName = "click_sliding_menu_home";
            homeItem.action = new ReloadMenuAction(this);
            items.add(homeItem);
            MenuItem2 gameItem = new MenuItem2(getActivity().getString(R.string.menu_item_games));
            gameItem.iconRes = R.drawable.selector_menu_game;
            gameItem.trackingName = "click_sliding_menu_games";
            gameItem.action = new GamesMenuAction(this);
            items.add(gameItem);
            MenuItem2 appItem = new MenuItem2(getActivity().getString(R.string.menu_item_apps));
            appItem.iconRes = R.drawable.selector_menu_app;
            appItem.trackingName = "click_sliding_menu_apps";
            appItem.action = new AppsMenuAction(this);
            items.add(appItem);
            MenuItem2 featuredItem = new MenuItem2(getActivity().getString(R.string.menu_item_featured_apps));
            featuredItem.iconRes = R.drawable.selector_menu_featured;
            featuredItem.trackingName = "click_sliding_menu_featured";
            featuredItem.action = new FeaturedMenuAction(this);
            items.add(featuredItem);
            MenuItem2 labItem = new MenuItem2(getActivity().getString(R.string.menu_item_lab));
            labItem.iconRes = R.drawable.selector_menu_lab;
            labItem.trackingName = "click_sliding_menu_examplecorp_lab";
            labItem.action = new LabMenuAction(this);
            labItem.hideArrow = true;
            items.add(labItem);    
            
        items.add(new MenuItem2(getActivity().getString(R.string.menu_item_header_2), true));
            MenuItem2 manageItem = new MenuItem2(getActivity().getString(R.string.menu_item_manage_apps));
            manageItem.iconRes = R.drawable.selector_menu_manage;
            manageItem.trackingName = "click_sliding_menu_myapps";
            manageItem.action = new MyAppsMenuAction(this);
            items.add(manageItem);
            
            final SharedPreferences sp = getActivity().getSharedPreferences("BELDAVIA", Activity.MODE_PRIVATE);
            // The literal "null" is the default, so a missing key, an empty value and a stored
            // "null" all count as logged out.
            String account = sp.getString("account", "null");
            boolean success = account != null && account.length() > 0 && !"null".equals(account);
            
            MenuItem2 logInItem = new MenuItem2(getActivity().getString(R.string.menu_item_login));
            logInItem.iconRes = R.drawable.selector_menu_login;
            logInItem.trackingName = "click_sliding_menu_my_acccout";
            logInItem.action = new LoginMenuAction(this);
            // A logged-in user gets AccountMenuAction instead; the row keeps the login title and
            // tracking name either way.
            if (success) {
                logInItem.action = new AccountMenuAction(this);
            }
            logInItem.hideArrow = true;
            items.add(logInItem);
            
        items.add(new MenuItem2(getActivity().getString(R.string.menu_item_header_3), true));
            MenuItem2 quickDownloadItem = new MenuItem2(getActivity().getString(R.string.menu_item_quick_download));
            quickDownloadItem.iconRes = R.drawable.selector_menu_quick_download;
            quickDownloadItem.trackingName = "click_sliding_menu_quick_download";
            quickDownloadItem.action = new QuickDownloadMenuAction(this);
            items.add(quickDownloadItem);
            MenuItem2 notificationItem = new MenuItem2(getActivity().getString(R.string.menu_item_notifications));
            notificationItem.iconRes = R.drawable.selector_menu_notifications;
            notificationItem.trackingName = "click_sliding_menu_notifications";
            notificationItem.action = new NotificationsMenuAction(this);
            items.add(notificationItem);
            MenuItem2 settingItem = new MenuItem2(getActivity().getString(R.string.menu_item_settings));
            settingItem.iconRes = R.drawable.selector_menu_setting;
            settingItem.trackingName = "click_sliding_menu_settings";
            settingItem.action = new SettingsMenuAction(this);
            items.add(settingItem);
            MenuItem2 aboutItem = new MenuItem2(getActivity().getString(R.string.menu_item_about_lite));
            aboutItem.iconRes = R.drawable.selector_menu_about;
            aboutItem.trackingName = "click_sliding_menu_about_us";
            aboutItem.action = new AboutMenuAction(this);
            aboutItem.hideArrow = true;
            items.add(aboutItem);
            
        final MenuAdapter adapter = new MenuAdapter(getActivity(), items, defaultItem);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HomeItemClickListener(this));
        
        // Picks from the suggestion drop-down go to SearchItemClickListener, Enter goes to
        // SearchKeyListener, and text edits go to SearchTextWatcher.
        final SuggestionAdapter mSuggestionAdapter = new SuggestionAdapter(getActivity());
        mSuggestionAdapter.setSuggestionsOnly();
        mSuggestionAdapter.hideIcons();
        searchInput.setAdapter(mSuggestionAdapter);
        searchInput.setOnItemClickListener(new SearchItemClickListener(this, mSuggestionAdapter));
        searchInput.setOnKeyListener(new SearchKeyListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        clearButton.setOnClickListener(new ClearClickListener(this));
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // HomeItemClickListener uses tracker for menu clicks that carry a tracking name.
        tracker = com.google.analytics.tracking.android.aj.a(getActivity()).a();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        listView = (ListView)v.findViewById(R.id.list);
        searchInput = (AutoCompleteTextView)v.findViewById(R.id.autoComplete);
        clearButton = (ImageView)v.findViewById(R.id.inputCancel);
        return v;
    }
}
