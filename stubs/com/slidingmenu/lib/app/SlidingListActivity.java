/*
 * Stand-in for the SlidingMenu library's SlidingListActivity, here over ActionBarSherlock's
 * SherlockListActivity (the app's subclasses override its menu methods). The window holds a
 * SlidingMenu; setContentView fills the content above the menu. a() (obfuscated name kept)
 * toggles the menu. Written for this project from the app's calls.
 */
package com.slidingmenu.lib.app;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockListActivity;
import com.slidingmenu.lib.SlidingMenu;

public abstract class SlidingListActivity extends SherlockListActivity implements a {
	private SlidingMenu slidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
	}

	@Override
	public void setContentView(int layoutResID) {
		setContentView(getLayoutInflater().inflate(layoutResID, slidingMenu.getContentFrame(), false));
	}

	@Override
	public void setContentView(View view) {
		setContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		slidingMenu.setContent(view, params);
		// The menu joins the window with the first content, as ListActivity wants its list there.
		if (slidingMenu.getParent() == null) {
			super.setContentView(slidingMenu, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		} else {
			onContentChanged();
		}
	}

	@Override
	public void a() {
		slidingMenu.toggle();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back closes an open menu first.
		if (keyCode == KeyEvent.KEYCODE_BACK && slidingMenu.isMenuShowing()) {
			slidingMenu.showContent();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
}
