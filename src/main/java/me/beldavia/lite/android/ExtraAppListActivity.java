/*
 * Hosts an ExtraListFragment for the app list id from EXTRA_APPLIST_ID, passing the id as a string
 * under EXTRA_DATA. The action bar starts with an empty title and is set again when the fragment
 * reports its title through onTitleAvailable.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import me.beldavia.lite.android.base.BaseActivity;
import me.beldavia.lite.android.myapps.ExtraListFragment;
import me.beldavia.lite.android.myapps.TitleListener;

public class ExtraAppListActivity extends BaseActivity implements TitleListener {

	int appListId = -1;

	@Override
	public final void onTitleAvailable(final Object title) {
		// Any exception, such as one from a null title, is printed and the title stays as it was.
		try {
			this.menuHelper.setupActionBar(this, title.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected final boolean isSearchable() {
		return false;
	}
	
	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extralist);
        getWindow().setBackgroundDrawable(null);
        
        final Intent intent = getIntent();
        if (intent != null) {
        	// Without the extra, -1 is passed on as the string "-1".
        	appListId = intent.getIntExtra("EXTRA_APPLIST_ID", -1);
        }
        final ExtraListFragment fragment = new ExtraListFragment();
        final Bundle extraFragmentExtra = new Bundle();
        extraFragmentExtra.putString("EXTRA_DATA", String.valueOf(appListId));
        fragment.setArguments(extraFragmentExtra);
        // The listener is attached before the commit, so this activity already receives any title
        // the fragment reports once it is added.
        fragment.setTitleListener(this);
        final FragmentManager _mgr = getSupportFragmentManager();
		final FragmentTransaction _tx = _mgr.beginTransaction();
		_tx.add(R.id.extra_fragment_container, fragment);
		_tx.commit();
        
		this.menuHelper.setupActionBar(this, "");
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
    protected void onPause() {
    	super.onPause();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
