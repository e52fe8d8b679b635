/*
 * Shows the about screen: a version line, a check-for-update row, feedback and contact rows, and a
 * license link, each wired to a listener class that receives this activity. onCreate builds the
 * views, then passes the result of getNewVersionPath to showUpdateNotice, so a pending update is
 * shown as soon as the screen opens. checkUpdate is static so a listener can call it. It treats
 * the visibility of updateNotice as shared state: once visible, it opens ClientUpdatesWebView with
 * the profile's update URL; otherwise it runs the same check again. Menu, back and search handling
 * go through ActivityHelper.
 */
package me.beldavia.lite.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.File;

import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.lite.android.base.BaseSlidingFragmentActivity;
import me.beldavia.model.ProfileInfo;
import me.beldavia.utility.AppConfig;
import me.beldavia.utility.SystemUtils;

public class AboutUsActivity extends BaseSlidingFragmentActivity
{
	@Override
	protected final int getDefaultPage() 
	{
		return 13;
	}
	
	private com.google.analytics.tracking.android.bf tracker;
	ActivityHelper menuManager;

	private View updateRow;
	private View feedbackRow;
	private View contactRow;

	private TextView updateTitle;
	TextView updateNotice;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutus);
		
		tracker = com.google.analytics.tracking.android.aj.a(this).a();
		menuManager = ActivityHelper.create(this);
		ActivityHelper.setupActionBar(this, getString(R.string.nav_aboutus));
		
		updateRow = findViewById(R.id.check_update);
		feedbackRow = findViewById(R.id.feedback);
		contactRow = findViewById(R.id.contact_us);

		updateTitle = (TextView) findViewById(R.id.update_title);
		updateNotice = (TextView) findViewById(R.id.result_update);
		
		updateRow.setOnClickListener(new AboutUsClickListener3(this));

		feedbackRow.setOnClickListener(new AboutUsClickListener4(this));
		
		contactRow.setOnClickListener(new AboutUsClickListener2(this));
		
		TextView versioninfo = (TextView)findViewById(R.id.versioninfo);
		String version = getString(R.string.app_name) + "  " + getString(R.string.version);
		versioninfo.setText(version);
		
		findViewById(R.id.license).setOnClickListener(new AboutUsClickListener(this));

		showUpdateNotice(getNewVersionPath(this));
	}

	/**
	 * Returns null unless all of these hold: the AppConfig profile exists, its city is non-empty,
	 * its level is above the installed version code, and the stored NEW_VERSION_INSTALL_PATH names
	 * a file that exists. In that case it returns profile.nickname, not the path. Example: version
	 * code 12 and level 12 give null before preferences are read; level 13 with an existing file
	 * gives the nickname.
	 */
	private String getNewVersionPath(Context context)
	{
		AppConfig.init(this);
		ProfileInfo profile = AppConfig.getProfile();
		String result = null;
		if (profile == null || 
			profile.city == null || 
			profile.city.length() == 0 || 
			SystemUtils.getVersionCode(context) >= profile.level) 
		{
			return result;
		}
		
		String installPath = context.getSharedPreferences("BELDAVIA", 
							Context.MODE_PRIVATE)
							.getString("NEW_VERSION_INSTALL_PATH", "");
		// The empty default means an unset key fails the length test before any File is built.
		if (installPath.length() > 0 && new File(installPath).exists()) 
		{
			result = profile.nickname;
		}

		return result;
	}

	/**
	 * Null or empty text leaves the views untouched, and nothing here hides the notice again, so
	 * once shown it stays visible for checkUpdate to see.
	 */
	private void showUpdateNotice(String noticeText)
	{
		if (noticeText != null && noticeText.length() > 0) 
		{
			this.updateTitle.setText(R.string.aboutus_update);
			this.updateNotice.setVisibility(TextView.VISIBLE);
			this.updateNotice.setText(noticeText);
		}
	}

	// Opens the update page when a new version is already shown, otherwise looks for a downloaded one.
	static void checkUpdate(AboutUsActivity activity)
	{
		// A visible notice means an earlier check found a newer version, so this click opens the
		// update page instead of checking again.
		if (activity.updateNotice.getVisibility() == View.VISIBLE)
		{
			try
			{
				// Any exception is printed and swallowed, including one from a null profile.
				Intent intent = new Intent(activity, ClientUpdatesWebView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				AppConfig.init(activity);
				intent.putExtra("URL", AppConfig.getProfile().updateUrl);
				activity.startActivity(intent);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			// The check is repeated here because the file may have appeared since onCreate ran.
			String path = activity.getNewVersionPath(activity);
			if (path != null && path.length() != 0)
			{
				activity.showUpdateNotice(path);
			}
			else
			{
				// When nothing is found, the user only gets a short toast.
				Toast.makeText(activity, activity.getResources().getString(2131427405), 
						Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		return ActivityHelper.inflateMenu(this, menu, false);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		return menuManager.onMenuItemSelected(item, true);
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
	protected void onResume() 
	{
		super.onResume();
		tracker.a("about_us");
	}

	@Override
	protected void onStop() 
	{
		super.onStop();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// The menu key is consumed by toggle(). Back opens the main page only when c().g() is
		// false. Every other key, and back otherwise, goes to the superclass.
		boolean result = true;
		if(keyCode == KeyEvent.KEYCODE_MENU)
		{
			toggle();
		}
		else if(!this.c().g() && keyCode == KeyEvent.KEYCODE_BACK)
		{
			this.menuManager.openMainPage();
		}
		else
		{
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	@Override  
	public boolean onSearchRequested() 
	{
		return menuManager.trackSearchInput();
    } 
}
