/*
 * Shows featured content as pager tabs through BasePagerActivity, which reads the tab set from the
 * key SyncService.featuredTabsKey. The overrides hand fixed settings to the base class.
 * getStartPage reads the DEFAULT_PAGE extra. After a load error the adapter is replaced with one
 * holding only tab 501. onCreate sets the title and adjusts touch mode. The back key follows the
 * same rule as the about screen.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.lite.android.base.BasePagerActivity;
import me.beldavia.lite.android.base.TabPagerAdapter;
import me.beldavia.lite.android.service.SyncService;

public class AllFeaturedActivity extends BasePagerActivity
{
	@Override
	protected final int getDefaultPage() 
	{
		return 4;
	}

	@Override
	protected final boolean isPreloadEnabled()
	{
		return true;
	}

	@Override
	public final int getStartPage() 
	{
		// 1 is returned only when there is no intent; an intent without the extra gives 0.
		int result = 1;
		Intent intent = getIntent();
		if (intent != null) 
		{
			result = intent.getIntExtra("DEFAULT_PAGE", 0);
		}
		return result;
	}

	@Override
	public final void showLoadError() 
	{
		setPagerAdapter(new TabPagerAdapter(this, true));
		addTab(501);
	}

	@Override
	public final String getTabConfigKey() 
	{
		return SyncService.featuredTabsKey;
	}

	@Override
	protected final boolean isMenuBlocked() 
	{
		return true;
	}

	@Override
	protected final boolean isSlidingActive() 
	{
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		ActivityHelper.setupActionBar(this, getString(R.string.nav_featured));

		int count = this.pagerAdapter.getCount(); 
		// Example: one page, or three pages starting at page 0, calls setTouchModeAbove(1); three
		// pages starting at page 2 leave the mode unchanged.
		if (count == 1 || (count > 1 && this.getStartPage() == 0)) 
		{
			this.c().setTouchModeAbove(1);
		}
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
	}

	@Override
	protected void onStart() 
	{
		super.onStart();
	}

	@Override
	protected void onStop() 
	{
		super.onStop();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean result = true;
		if(keyCode == KeyEvent.KEYCODE_MENU)
		{
			toggle();
		}
		else if(!this.c().g() && keyCode == KeyEvent.KEYCODE_BACK)
		{
			this.menuHelper.openMainPage();
		}
		else
		{
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
