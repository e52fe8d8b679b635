/*
 * Shows a brief card for one app: icon, name, author, size and a screenshot gallery, plus share
 * and download buttons. onCreate reads the "id" extra and looks the app up in CacheManager under
 * "get_app_details". It finishes at once if there is no intent or no cached entry, so later uses
 * of app rely on it being set. The static download and openDetails are the entry points for the
 * button and listener classes. onDestroy releases the image loader, recycles the gallery adapter
 * and drops the references.
 */
package me.beldavia.lite.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import me.beldavia.cache.CacheManager;
import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.protobuf.AppBeanProto;
import me.beldavia.utility.SystemUtils;

public class AppBriefActivity extends Activity 
{
	ActivityHelper menuManager;
	
	private Gallery gallery;
	private ImageLoader imageLoader;
	private ImageView iconView;
	private TextView nameView;
	private TextView authorView;
	private TextView sizeView;
	public int densityDpi;
	public int galleryItemWidth;
	
	private ScreenshotGalleryAdapter galleryAdapter;
	
	AppBeanProto.AppBean app;
	ProgressBar progressBar;

	/**
	 * Does nothing unless the helper, the bean and a non-empty download URL all exist. Once they
	 * do, the activity finishes whether or not startDownload succeeds; the long toast, a string
	 * resource followed by the app name, appears only when startDownload returns true.
	 */
	static void download(AppBriefActivity activity, AppBeanProto.AppBean bean)
	{
		if (activity.menuManager != null && bean != null && bean.getAppsDownloadURL() != null
				&& bean.getAppsDownloadURL().length() > 0)
		{
			if (activity.menuManager.startDownload(bean.getId(), bean.getAppsName(), 
					bean.getPackageName(), bean.getAppsDownloadURL(), bean.getAppsIconURL(), 
					bean.getAppsVersion(), bean.getIntVersion(), bean.getSignature()))
			{
				Toast.makeText(activity, 
						activity.getString(2131427395) + bean.getAppsName(), 
						Toast.LENGTH_LONG).show();
			}
			activity.finish();
		}
	}

	/**
	 * Forwards the same "id" extra as APPID, defaulting to 0. If anything throws, the exception is
	 * swallowed and this activity stays open, because finish comes after startActivity.
	 */
	static void openDetails(AppBriefActivity activity)
	{
		try
		{
			Intent intent = new Intent(activity, AppDetailsFragmentActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("APPID", activity.getIntent().getIntExtra("id", 0));
			activity.startActivity(intent);
			activity.finish();
		}
		catch (Exception e)
		{
		}
	}

	/** Offers the shown app to the share targets, as the details screen does. */
	final void shareApp()
	{
		this.menuManager.shareApp(this.app.getId(), this.app.getAppsName(), "");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_brief);
		
		Intent intent = getIntent();
		
		if (intent == null) 
		{
			finish();
			return;
		}
		
		this.iconView = (ImageView) findViewById(R.id.image);
		this.nameView = (TextView) findViewById(R.id.name);
		this.authorView = (TextView) findViewById(R.id.author);
		this.sizeView = (TextView) findViewById(R.id.size);
		this.progressBar = (ProgressBar) findViewById(R.id.progress);
		this.gallery = (Gallery) findViewById(R.id.gallery);
		this.gallery.setOnItemClickListener(new AppScreenshotClickListener(this));
		
		findViewById(R.id.btn_share).setOnClickListener(new AppBriefShareClickListener(this));
		
		findViewById(R.id.btn_download).setOnClickListener(new AppBriefDownloadClickListener(this));
		
		// Get method cache data.
		this.app = (AppBeanProto.AppBean) CacheManager.getFresh(AppBeanProto.AppBean.class, -1L, 
				"get_app_details", 
				new String[]{String.valueOf(intent.getIntExtra("id", 0))});

		// A cache miss closes the screen; no other source for the details is tried here.
		if (app == null) 
		{
			finish();
			return;
		}
		
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Example: at density 1.5, each gallery item is 147 px wide and densityDpi is 240.
		this.galleryItemWidth = (int)((98.0F * dm.density));
		this.densityDpi = (int)(160.0F * dm.density);
		
		this.menuManager = ActivityHelper.create(this);
		this.imageLoader = SystemUtils.createImageLoader(this, R.drawable.defaulticon);
		
		// An adapter already held in the field is reused; otherwise one is built from the app's
		// screenshot list.
		ScreenshotGalleryAdapter galleryAdapter = this.galleryAdapter;
		if (galleryAdapter == null) 
		{
			galleryAdapter = new ScreenshotGalleryAdapter(this, this, 
					app.getAppsPicList());
			this.galleryAdapter = galleryAdapter;
		}
		
		this.gallery.setAdapter(galleryAdapter);
		
		// Example: three screenshots open on index 1; two or fewer open on index 0.
		if (this.gallery.getCount() > 2)
		{
			this.gallery.setSelection(1);
		}
		else
		{
			this.gallery.setSelection(0);
		}
		
		this.imageLoader.loadImage(app.getAppsIconURL(), 
				this.iconView, -1, -1);
		
		this.nameView.setText(this.app.getAppsName());
		
		this.authorView.setText(this.app.getAppsAuthor());
		
		this.sizeView.setText(this.app.getAppsFilesize());
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		if (this.imageLoader != null) 
		{
			this.imageLoader.release();
		}
		
		if (this.galleryAdapter != null) 
		{
			this.galleryAdapter.recycle();
			this.galleryAdapter = null;
		}
		this.menuManager = null;
		this.app = null;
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
		// Each resume sets the loader's exit-tasks-early flag back to false.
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
