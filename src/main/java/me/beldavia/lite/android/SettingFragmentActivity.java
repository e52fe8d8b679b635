/*
 * Shows the settings screen by placing a SettingsFragment in the main content container of a
 * sliding-menu activity. onCreate sets up the action bar through ActivityHelper before committing
 * the fragment, and the same helper inflates the options menu, handles menu items, tracks search
 * requests and opens the main page when back is pressed with the sliding menu closed.
 */
package me.beldavia.lite.android;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.lite.android.base.BaseSlidingFragmentActivity;
import me.beldavia.lite.android.myapps.SettingsFragment;

public class SettingFragmentActivity extends BaseSlidingFragmentActivity {

    private ActivityHelper helper;

    @Override
    protected final int getDefaultPage() {
        return 12;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_fragment);
        
        helper = ActivityHelper.create(this);
        helper.setupActionBar(this, getString(R.string.menu_settings1));  

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Fade in and fade out run when the settings fragment replaces the container content.
        ft.setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out);

        // The fragment goes into main_content of the main_fragment layout set above, with no tag.
        ft.replace(R.id.main_content, new SettingsFragment(), null);
        ft.commit();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return helper.inflateMenu(this, menu, false);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key toggles the sliding menu. Back with the sliding menu closed opens the main
        // page; any other key, or back while the menu is open, goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            toggle();
            return true;
        } else if (getSlidingMenu().isMenuShowing() || keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        } else {
            // open main page
            helper.openMainPage();
            return true;
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return helper.onMenuItemSelected(item, true);
    }

    @Override
    public boolean onSearchRequested() {
        // The search key is routed to the helper's trackSearchInput, whose result is returned.
        return helper.trackSearchInput();
    }
    
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    
}
