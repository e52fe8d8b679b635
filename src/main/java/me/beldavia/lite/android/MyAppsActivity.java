/*
 * Hosts the my-apps screens in one content area and swaps between them by an int type, where 0 to
 * 4 map to the tags main, update, uninstall, download and move2sd. On launch the type comes from
 * the DEFAULT_PAGE extra, on recreation from saved state, and on a new intent from a type query
 * parameter or the extra. showFragment replaces the fragment, sets the title and decides whether
 * the switch goes on the back stack. Home and Back use currentType, launchedFromIntent and the
 * back stack to return to type 0 or to leave.
 */
package me.beldavia.lite.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.lite.android.base.BaseListFragment;
import me.beldavia.lite.android.base.BaseSlidingFragmentActivity;
import me.beldavia.lite.android.myapps.AppsFragment;
import me.beldavia.lite.android.myapps.AppsUpdateFragment;
import me.beldavia.lite.android.myapps.MyAppsFragment;
import me.beldavia.lite.android.myapps.MyAppsFragment2;
import me.beldavia.lite.android.myapps.MyAppsHomeFragment;
import me.beldavia.utility.SystemUtils;

public class MyAppsActivity extends BaseSlidingFragmentActivity {

    private ActivityHelper menuHandler;
    /**
     * Type of the fragment now shown, saved under CurrentType; only 0 to 4 select a fragment.
     */
    private int currentType = 0;
    /**
     * Set when the activity starts with a positive DEFAULT_PAGE; after that, fragment switches
     * skip the back stack and Home returns to type 0 by replacing instead of popping.
     */
    private boolean launchedFromIntent = false;

    protected ImageLoader imageLoader;

    @Override
    protected final int getDefaultPage() {
        return 7;
    }

    /**
     * Created on first use; onPause pauses it, onResume resumes it and onDestroy releases it.
     */
    public final ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = SystemUtils.createImageLoader(this, R.drawable.avatar);
        }
        return imageLoader;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pageable);
        if (menuHandler == null) {
            menuHandler = ActivityHelper.create(this);
        }
        String title = getString(R.string.my_apps);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(title);
        actionBar.setIcon(2130837723);
        ActivityHelper.applyActionBarTheme(this, actionBar, title, false);
        
        // A fresh start reads DEFAULT_PAGE (0 when absent) and shows that type with no back stack
        // entry; a recreation restores the saved type with firstTime true, which also adds no
        // entry.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
               currentType = getIntent().getIntExtra("DEFAULT_PAGE", 0);
               if (currentType > 0) {
                   launchedFromIntent = true;   
               }
            }
            showFragment(currentType, false);
        } else {
            currentType = savedInstanceState.getInt("CurrentType", 0);
            showFragment(currentType, true);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A data URI takes precedence: its type query parameter is used, and a missing or
        // non-numeric value leaves 0. Without data, the DEFAULT_PAGE extra is used. Nothing
        // changes when that type is already shown.
        int type = 0;
        if (intent != null) {
            if (intent.getData() != null) {
                try {
                    int type1 = Integer.valueOf(intent.getData().getQueryParameter("type"));
                    type = type1;
                } catch (Exception e) {
                    // keep type default value
                }
            } else {
                type = intent.getIntExtra("DEFAULT_PAGE", 0);
            }
            
            if (currentType != type) {
                showFragment(type, true);
            }
        }
    }

    private void showFragment(int type, boolean firstTime) {
        // currentType is updated even for a type outside 0 to 4; no fragment is created for such a
        // type and the screen is left as it is.
        currentType = type;

        BaseListFragment newFragment = null;
        String tag = "main";
        String title = "";
        switch (type) {
            case 0:
                tag = "main";
                newFragment = MyAppsHomeFragment.newInstance(getSupportFragmentManager(), tag);
                title = getString(R.string.my_apps);
                break;
            case 1:
                tag = "update";
                newFragment = AppsUpdateFragment.newInstance(getSupportFragmentManager(), tag);
                title = getString(R.string.home_apps_update);
                break;
            case 2:
                tag = "uninstall";
                newFragment = MyAppsFragment2.newInstance(getSupportFragmentManager(), tag);
                title = getString(R.string.home_uninstall_apps);
                break;
            case 3:
                tag = "download";
                newFragment = MyAppsFragment.findByTag(getSupportFragmentManager(), tag); 
                title = getString(R.string.home_downloads);
                break;
            case 4:
                tag = "move2sd";
                newFragment = AppsFragment.newInstance(getSupportFragmentManager(), tag);
                title = getString(R.string.menu_move_to_sdcard);
                break;
        }

        if (newFragment != null) {
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                transaction.replace(R.id.main_content, newFragment, tag);
                // There is no back stack entry for the home type, the first display or an intent
                // launch; otherwise the switch is stacked under its tag, e.g. switchToType(1) from
                // home lets Back pop back to home.
                if (type == 0 || firstTime || launchedFromIntent) {
                } else {
                    transaction.addToBackStack(tag);
                }
                transaction.commit();
                ActivityHelper.setActionBarTitle(this, title);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
    
    public final void switchToType(int type) {
    	showFragment(type, false);
    }
    
    /**
     * Resets currentType to 0 without changing fragments, so the next Home press takes the type-0
     * branch.
     */
    public final void showTitle(String title) {
        ActivityHelper.setActionBarTitle(this, title);
        this.currentType = 0;
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // A null bundle is replaced so the type can still be written before the superclass
            // saves its state.
            if (outState == null) {
                outState = new Bundle();
            }
            outState.putInt("CurrentType", currentType);
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(2131623936, menu);
        // The shared menu is inflated and its share item is removed.
        menu.removeItem(R.id.menu_share);
        ActivityHelper.applyMenuTheme((Context) this, menu, false);
        return true;    
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home on type 0 calls a(); after an intent launch it shows home directly, since
                // nothing was stacked; otherwise it pops one entry and marks type 0.
                if (currentType == 0) {
                    a();
                } else if (launchedFromIntent) {
                    showFragment(0, false);
                } else {
                    getSupportFragmentManager().popBackStack();
                    currentType = 0;
                }
                break;
            case R.id.menu_search:
                menuHandler.trackSearchInput();
                break;
        }
        // false is returned for every item.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Menu calls a(). Back with c().g() false and an empty back stack opens the main page
        // through the helper and is consumed; other cases go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            a();
        } else if (keyCode == KeyEvent.KEYCODE_BACK && !c().g()
                && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            menuHandler.openMainPage();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (imageLoader != null) {
            imageLoader.setPaused(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (imageLoader != null) {
            imageLoader.setPaused(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imageLoader != null) {
            imageLoader.release();
        }
    }

    @Override
    public boolean onSearchRequested() {
        // Search requests go to the helper's trackSearchInput, the same as the search menu item.
        return menuHandler.trackSearchInput();
    }
}
