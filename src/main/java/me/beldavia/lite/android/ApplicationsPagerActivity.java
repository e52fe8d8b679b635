/*
 * Hosts the applications section as a tabbed pager with a sliding side menu. The base pager
 * activity calls the hooks overridden here. The start page comes from the launching intent's
 * DEFAULT_PAGE extra, and showLoadError installs a new adapter with a fixed set of tabs. Key
 * handling sends Back to the main page, but only while the sliding menu is closed.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import me.beldavia.lite.android.base.BasePagerActivity;
import me.beldavia.lite.android.base.TabPagerAdapter;
import me.beldavia.lite.android.service.SyncService;

public class ApplicationsPagerActivity extends BasePagerActivity {

	@Override
	protected final int getDefaultPage() {
		return 3;
	}
	
	@Override
	public final int getStartPage() {
		final Intent intent = getIntent();
		if (intent != null) {
			// A missing extra gives 1, the same page as when there is no intent at all, so both
			// paths agree.
			return intent.getIntExtra("DEFAULT_PAGE", 1);
		}
		return 1;
	}

	@Override
	public final void showLoadError() {
		final TabPagerAdapter adapter = new TabPagerAdapter(this);
		setPagerAdapter(adapter);
		
		// Tab page ids
		addTab(302);
		addTab(301);
		addTab(306);
		addTab(307);
		addTab(305);
		addTab(303);
	}

	@Override
	public final String getTabConfigKey() {
		return SyncService.appsTabsKey;
	}

	@Override
	protected final boolean isMenuBlocked() {
		return true;
	}

	@Override
	protected final boolean isSlidingActive() {
		return true;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.menuHelper.setupActionBar(this, getString(R.string.apps_item));
    }
    
    @Override
    protected void onStart() {
        super.onStart();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        // Menu toggles the sliding menu whatever its state. While the menu is closed, Back opens
        // the main page instead of the default handling. Every other key, and any key while the
        // menu is showing, goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
        	toggle();
        } else if (!getSlidingMenu().isMenuShowing()) {
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	        	this.menuHelper.openMainPage();
	        } else {
	        	ret = super.onKeyDown(keyCode, event);
	        }
        } else {
        	ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }
}
