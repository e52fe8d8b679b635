/*
 * Shows a GroupListFragment placed in the activity's content area and passes it the EXTRA_DATA int
 * from the launch intent. The fragment reports back through the Callback interface, and each
 * result it sends becomes the action bar title.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.bf;

import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.lite.android.base.BaseActivity;
import me.beldavia.lite.android.myapps.Callback;
import me.beldavia.lite.android.myapps.GroupListFragment;

public class PageableExtraListActivity extends BaseActivity implements Callback {
    
    private bf tracker;
    
    /**
     * -1 when there is no intent or no EXTRA_DATA extra; the fragment receives the same value in
     * its arguments.
     */
    int extraData = -1;

    @Override
    public final void onResult(Object result) {
        try {
        	// A null result throws here and is printed, and the title stays as it was.
        	ActivityHelper.setActionBarTitle(this, result.toString());
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }
    
    @Override
    protected final boolean isSearchable() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getWindow().setBackgroundDrawable(null);
        
        tracker = GoogleAnalytics.getInstance(this).a();

        Intent intent = getIntent();
        if (intent != null) {
            extraData = intent.getIntExtra("EXTRA_DATA", -1);
        }

        GroupListFragment fragment = new GroupListFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_DATA", extraData);
        fragment.setArguments(args);
        
        fragment.setCallback(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(android.R.id.content, fragment);
        transaction.commit();
        
        // Starts with an empty title until the fragment reports one through onResult.
        ActivityHelper.setActionBarTitle(this, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.a("extra_list_new_multi");
    }
}
