/*
 * Hosts an AppDetailsFragment for one app, chosen by numeric id or by package name. handleIntent
 * reads the id from a URI with scheme "APPID", whose host is the number, or from the APPID and
 * APPPKG extras. showApp then replaces the content with a new fragment tagged by buildTag.
 * currentTag is shared state: asking again for the shown tag does nothing, and every fragment
 * after the first goes on the back stack. handleBack pops that stack or, when this is the task
 * root, opens the main page. Both the back key and exitOnBack use it.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.actionbarsherlock.view.MenuItem;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.lite.android.base.BaseActivity;
import me.beldavia.lite.android.myapps.AppDetailsFragment;
import me.beldavia.utility.SystemUtils;

public class AppDetailsFragmentActivity extends BaseActivity 
{
	private int appId = -1;
	private String appPkg = "";
	private String currentTag = "";
	private ImageLoader imageLoader;

	private void handleIntent(Intent intent) 
	{
		if (intent != null) 
		{
			Uri uri = intent.getData();
			
			if (uri != null 
					&& uri.getScheme() != null 
					&& uri.getScheme().equals("APPID")) 
			{
				try 
				{
					// Example: a host of "17" gives 17, and a non-numeric host gives -1. On this
					// path appPkg keeps its previous value.
					this.appId = Integer.valueOf(uri.getHost()).intValue();
				} catch (Exception e) 
				{
					this.appId = -1;
				}
			} 
			else
			{
				this.appId = intent.getIntExtra("APPID", -1);
				this.appPkg = intent.getStringExtra("APPPKG");
			}
			if (this.appPkg == null) 
			{
				this.appPkg = "";
			}
			showApp(this.appId, this.appPkg);
		}
	}

	/**
	 * The id wins over the package. Example: (42, "a.b") gives "APPID42", (0, "a.b") gives
	 * "APPPKGa.b", and (0, "") gives an empty tag.
	 */
	private static String buildTag(int appId, String appPkg) 
	{
		String result = "";
		if (appId > 0) 
		{
			result = "APPID" + appId;
		} 
		else if (appPkg != null && appPkg.length() > 0)
		{
			result = "APPPKG" + appPkg;
		}
		return result;
	}

	@Override
	protected final boolean isSearchable()
	{
		return true;
	}

	/**
	 * Returns false only when the back stack is empty and another activity lies below this one in
	 * the task, leaving the caller to finish or defer to the superclass.
	 */
	private boolean handleBack() 
	{
		boolean popped = false;
		if (this.getSupportFragmentManager()
				.getBackStackEntryCount() > 0) 
		{
			this.onBackPressed();
			popped = true;
		} 
		else
		{
			if (this.isTaskRoot()) 
			{
				if (this.menuHelper == null) 
				{
					this.menuHelper = ActivityHelper.create(this);
				}
				this.menuHelper.openMainPage();
				popped = true;
			}
		}
		return popped;
	}

	public final void showApp(int appId, String appPkg) 
	{
		String tag = buildTag(appId, appPkg);

		// An empty tag equals the starting currentTag, so a request with neither id nor package
		// shows nothing.
		if (tag.equals(this.currentTag)) 
		{
			return;
		}

		try 
		{
			android.support.v4.app.FragmentManager fm = 
				this.getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.setCustomAnimations(android.R.anim.fade_in, 
					android.R.anim.fade_out);
			Bundle args = new Bundle();
			args.putInt("APPID", appId);
			args.putString("APPPKG", appPkg);

			AppDetailsFragment newFragment = new AppDetailsFragment();
			newFragment.setArguments(args);

			ft.replace(android.R.id.content, newFragment, tag);

			// The first fragment is not added to the back stack, so popping never leaves the
			// container empty.
			if (this.currentTag != null 
					&& this.currentTag.length() > 0) 
			{
				ft.addToBackStack(tag);
			}
			ft.commit();
			// The tag and id are recorded only after the commit; on an exception both keep their
			// old values.
			this.currentTag = tag;
			this.appId = appId;

		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * Records the tag without a transaction, so a later showApp for the same app is ignored.
	 */
	public final void setCurrentTag(int appId, String appPkg) 
	{
		this.currentTag = buildTag(appId, appPkg);
	}

	/**
	 * Always reports the key as handled, finishing the activity when handleBack had nothing to do.
	 */
	public final boolean exitOnBack()
	{
		if (!this.handleBack()) 
		{
			this.finish();
		}
		return true;
	}

	public final ActivityHelper getMenuManager()
	{
		return menuHelper;
	}

	public final ImageLoader getImageLoader() 
	{
		return imageLoader;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		if (this.menuHelper == null) 
		{
			this.menuHelper = ActivityHelper.create(this);
		}
		
		ActivityHelper.setupActionBar(this, "");
		
		this.imageLoader = SystemUtils.createImageLoader(this, R.drawable.defaulticon);

		// After recreation the intent is not read again and currentTag starts empty, so the next
		// showApp does not add to the back stack.
		if (savedInstanceState == null) 
		{
			this.handleIntent(this.getIntent());
		}
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		if (this.imageLoader != null) 
		{
			this.imageLoader.release();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean result = true;
		// Back is consumed when handleBack acted; otherwise it reaches the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && this.handleBack())
		{
			return result;
		}
		result = super.onKeyDown(keyCode, event);
		return result;
	}

	@Override
	protected void onNewIntent(Intent intent) 
	{
		super.onNewIntent(intent);
		this.handleIntent(intent);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result = false;
		switch (item.getItemId()) 
		{
		case android.R.id.home:
			if (this.getSupportFragmentManager()
					.getBackStackEntryCount() > 0) 
			{
				this.onBackPressed();
				break;
			}
			// Without a back stack, home is handled like any other menu item.

		default:
			result = menuHelper.handleMenuItem(item, false);
			break;
		}
		return result;
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		if (this.imageLoader != null) 
		{
			this.imageLoader.setExitTasksEarly(false);
		}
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
}
