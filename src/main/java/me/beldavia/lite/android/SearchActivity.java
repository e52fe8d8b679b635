/*
 * Shows a search dialog with a text field, three buttons and up to eight app icons taken from an
 * extra app list. onCreate attaches listener objects holding this activity to the buttons, looks
 * up the icon and slot views, and then either builds appList through loadExtraList and fills the
 * slots with showAppIcons, or starts SearchLoadTask when the cache is not valid or yields no
 * items. search hands the entered text to SearchResultActivity and closes the dialog. The image
 * loader created in onCreate is unpaused in onResume and released in onDestroy.
 */
package me.beldavia.lite.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import me.beldavia.api2.MarketApi;
import me.beldavia.cache.CacheManager;
import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;
import me.beldavia.protobuf.ExtraListProto.ExtraList;
import me.beldavia.utility.SystemUtils;

public class SearchActivity extends Activity {
    
/**
 * Eight image views that receive app icons in list order from showAppIcons; iconView n pairs with
 * slotView n.
 */
private ImageView iconView0;
private ImageView iconView1;
private ImageView iconView2;
private ImageView iconView3;
private ImageView iconView4;
private ImageView iconView5;
private ImageView iconView6;
private ImageView iconView7;
/**
 * Eight clickable slot views; slot n gets a click listener carrying the same item whose icon went
 * into iconView n.
 */
private ImageView slotView0;
private ImageView slotView1;
private ImageView slotView2;
private ImageView slotView3;
private ImageView slotView4;
private ImageView slotView5;
private ImageView slotView6;
private ImageView slotView7;

/**
 * Raw list of AppListItemBean with no duplicate ids; it stays null until loadExtraList succeeds,
 * and showAppIcons does nothing while it is null or empty.
 */
private List appList;

EditText searchInput;
/**
 * Used by downloadApp, which checks it for null before use.
 */
ActivityHelper helper;
private ImageLoader imageLoader;

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	setContentView(R.layout.search_dialog);
	searchInput = (EditText) this.findViewById(R.id.search_input);
	
    this.findViewById(R.id.btn_search).setOnClickListener(new SearchClickListener(this));
    
	this.findViewById(R.id.btn_cancel).setOnClickListener(new CloseSearchClickListener(this));

	this.findViewById(R.id.btn_bottom).setOnClickListener(new SearchHistoryClickListener(this));
    
	iconView0 = (ImageView) this.findViewById(R.id.image_view_0);
	iconView1 = (ImageView) this.findViewById(R.id.image_view_1);
	iconView2 = (ImageView) this.findViewById(R.id.image_view_2);
	iconView3 = (ImageView) this.findViewById(R.id.image_view_3);
	iconView4 = (ImageView) this.findViewById(R.id.image_view_4);
	iconView5 = (ImageView) this.findViewById(R.id.image_view_5);
	iconView6 = (ImageView) this.findViewById(R.id.image_view_6);
	iconView7 = (ImageView) this.findViewById(R.id.image_view_7);
	
	slotView0 = (ImageView) this.findViewById(R.id.slot_view_0);
	slotView1 = (ImageView) this.findViewById(R.id.slot_view_1);
	slotView2 = (ImageView) this.findViewById(R.id.slot_view_2);
	slotView3 = (ImageView) this.findViewById(R.id.slot_view_3);
	slotView4 = (ImageView) this.findViewById(R.id.slot_view_4);
	slotView5 = (ImageView) this.findViewById(R.id.slot_view_5);
	slotView6 = (ImageView) this.findViewById(R.id.slot_view_6);
	slotView7 = (ImageView) this.findViewById(R.id.slot_view_7);
	
    
    helper = ActivityHelper.create(this);
    
    // Created here, unpaused in onResume and released in onDestroy.
    imageLoader = SystemUtils.createImageLoader(this, R.drawable.img_download_bg);
    
    boolean loaded = false;
    // The cache entry is checked by name and by the string form of 44, the same number passed to
    // MarketApi.getExtraList in loadExtraList.
    if(CacheManager.isCacheValid("get_extra_list", String.valueOf(44))) {
        // if we have the cache file, load the app list
		if (loadExtraList()) {
		    loaded = true;
		    showAppIcons();
        }
    }

    // Reached both when the cache is not valid and when the cached list has no items, so a usable
    // list leads to showAppIcons and every other case to SearchLoadTask.
    if (!loaded){
        // load from server, show them after download
        new SearchLoadTask(this, (byte) 0).execute();
    }
    
}

// starts the download of the given app and reports it with a toast
final void downloadApp(AppListItemBean bean) {
    // The checks short-circuit in order, so the download URL is never read from a null bean. The
    // toast appears only when the URL is non-empty and helper.downloadApp accepts the bean.
    if (helper != null && bean != null && bean.getAppsDownloadURL() != null
            && bean.getAppsDownloadURL().length() > 0 && helper.downloadApp(bean)) {
        Toast.makeText(this, getString(R.string.start_download) + bean.getAppsName(),
                Toast.LENGTH_LONG).show();
    }
}

// opens the search result page for the entered text
final void search() {
    // An empty field does nothing. If startActivity throws, the exception is swallowed and finish
    // is skipped, so the dialog stays open.
    String query = searchInput.getText().toString();
    if (query != null && query.length() != 0) {
        try {
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("query", query);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } catch (Exception e) {
        }
    }
}

/**
 * Starts LaunchActivity in a new task and closes this dialog; as in search, a failing start is
 * ignored and leaves the dialog open.
 */
final void openLaunchActivity() {
    try {
        Intent intent = new Intent(this, LaunchActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    } catch (Exception e) {
    }
}

/**
 * Replaces appList with the items of MarketApi.getExtraList(44), keeping the first item for each
 * id; for ids 5, 7, 5 the list holds the items with ids 5 and 7. Returns false and leaves appList
 * untouched when the result is null or has no items.
 */
final boolean loadExtraList() {
    ExtraList list = MarketApi.getExtraList(44);
    
    if(list != null && list.getAppListCount() > 0 ) {
        HashSet ids = new HashSet();
        appList = new ArrayList();
        
        for(AppListItemBean appListItemBean : list.getAppListList()) 
        {    	
        	if (!ids.contains(appListItemBean.getId())){

        		ids.add(appListItemBean.getId());
        		appList.add(appListItemBean);
        	}
        }
        
        return true;
    }
    
	return false;
}

/**
 * Walks appList in order and gives the next free slot to each item with a non-empty icon URL, so i
 * counts filled slots only. Example: with ten items where the third lacks an icon URL, items one
 * and two fill slots 0 and 1, items four to nine fill slots 2 to 7, and item ten matches no case
 * and is ignored.
 */
final void showAppIcons() {
    if (appList != null && appList.size() > 0) { 
        int i = 0;
        for (int j = 0; j < appList.size(); j++) {

            AppListItemBean item = (AppListItemBean) appList.get(j);
            
            if (item != null && item.getAppsIconURL() != null && item.getAppsIconURL().length() != 0) {
            	
            	switch (i) {

        		case 0:
        			loadIcon(item.getAppsIconURL(), iconView0);
        			slotView0.setOnClickListener(new SearchResultClickListener(this, item));
        			i++; break;
        		case 1:
        			loadIcon(item.getAppsIconURL(), iconView1);
        			slotView1.setOnClickListener(new SearchResultClickListenerB(this, item));
        			i++; break;
        		case 2:
        			loadIcon(item.getAppsIconURL(), iconView2);
        			slotView2.setOnClickListener(new SearchResultClickListenerC(this, item));
        			i++; break;
        		case 3:
        			loadIcon(item.getAppsIconURL(), iconView3);
        			slotView3.setOnClickListener(new SearchResultClickListenerD(this, item));
        			i++; break;
        		case 4:
        			loadIcon(item.getAppsIconURL(), iconView4);
        			slotView4.setOnClickListener(new SearchResultClickListenerE(this, item));
        			i++; break;
        		case 5:
        			loadIcon(item.getAppsIconURL(), iconView5);
        			slotView5.setOnClickListener(new SearchResultClickListenerF(this, item));
        			i++; break;
        		case 6:
        			loadIcon(item.getAppsIconURL(), iconView6);
        			slotView6.setOnClickListener(new SearchResultClickListenerG(this, item));
        			i++; break;
        		case 7:
        			loadIcon(item.getAppsIconURL(), iconView7);
        			slotView7.setOnClickListener(new SearchResultClickListenerH(this, item));
        			i++; break;
        		}
            }
        }
    }
}

/**
 * Uses a 48 by 48 bitmap from the loader's cache when present; otherwise asks the loader to load
 * the URL into the view at that size.
 */
private void loadIcon(String url, ImageView slot) {
	
	Bitmap bitmap = imageLoader.getBitmapFromCache(url, 48, 48);
	
	if (bitmap != null) {
		slot.setImageBitmap(bitmap);
	} else {
		imageLoader.loadImage(url, slot, 48, 48);
	}
}

@Override
protected void onDestroy() {
    super.onDestroy();
    
    if (imageLoader != null) {
        imageLoader.release();
    }

}

@Override
protected void onPause() {
    super.onPause();
}

@Override
protected void onResume() {
    super.onResume();
    
    if (imageLoader != null) {
        // Unpauses the image loader each time the activity returns to the foreground.
        imageLoader.setPaused(false);
    }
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
