/*
 * Shows one category as a two-tab pager holding a top apps fragment and a new apps fragment. The
 * category id and name come from the CATER and CATER_DETAIL extras and are passed to both
 * fragments. showLoadError builds the tabs on a new adapter created with the true flag, using the
 * same argument keys for both fragments. There is no tab config key, the menu is not blocked and
 * sliding is inactive.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.view.MenuItem;

import me.beldavia.lite.android.base.BasePagerActivity;
import me.beldavia.lite.android.base.TabPagerAdapter;
import me.beldavia.lite.android.myapps.NewAppFragment;
import me.beldavia.lite.android.myapps.TopAppFragment;

public class CategoryDetailPagerActivity extends BasePagerActivity {

	private String categoryName = "";
  	private int categoryId = -1;
	
	@Override
	protected final int getDefaultPage() {
		return 0;
	}
	
	@Override
	public final int getStartPage() {
		return 0;
	}

	@Override
	public final void showLoadError() {
		final Intent intent = getIntent();
		if (intent != null) {
			// A missing id extra gives -1, and a missing name extra makes categoryName null.
			categoryId =  intent.getIntExtra("CATER", -1);
			categoryName = intent.getStringExtra("CATER_DETAIL"); 
		}
		
		final TabPagerAdapter adapter = new TabPagerAdapter(this, true);
		setPagerAdapter(adapter);

		// Each tab gets its own bundle, so the two fragments do not share argument objects.
		final Bundle topAppBundle = new Bundle();
		topAppBundle.putString("DETAIL_CHILD_CATER_NAME", categoryName);
		topAppBundle.putInt("DETAIL_CHILD_CATER_ID", categoryId);
		pagerAdapter.addTab(getString(R.string.top_apps), TopAppFragment.class.getName(), topAppBundle, "category_detail_top");

		final Bundle newAppBundle = new Bundle();
		newAppBundle.putString("DETAIL_CHILD_CATER_NAME", categoryName);
		newAppBundle.putInt("DETAIL_CHILD_CATER_ID", categoryId);
		pagerAdapter.addTab(getString(R.string.new_apps), NewAppFragment.class.getName(), newAppBundle, "category_detail_new");
	}

	@Override
	public final String getTabConfigKey() {
		return null;
	}

	@Override
	protected final boolean isMenuBlocked() {
		return false;
	}

	@Override
	protected final boolean isSlidingActive() {
		return false;
	}
	
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.menuHelper.setupActionBar(this, categoryName);
        getSlidingMenu().setTouchModeAbove(2);
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Menu selections go to the shared helper, passing false as its flag.
        return this.menuHelper.onMenuItemSelected(item, false);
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
