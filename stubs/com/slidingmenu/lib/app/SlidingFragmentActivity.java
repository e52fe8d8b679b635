/*
 * Stand-in for the SlidingMenu library's SlidingFragmentActivity, here over ActionBarSherlock's
 * SherlockFragmentActivity (the app's subclasses override its menu methods). The window holds a
 * SlidingMenu; setContentView fills the content above the menu. Obfuscated names kept as the app
 * calls them: a() toggle, b() set the menu view (a frame with the app's id
 * "theFragmentToReplaceContainerId" that the app fills with its menu fragment), c()
 * getSlidingMenu, d() showContent. Written for this project from the app's calls.
 */
package com.slidingmenu.lib.app;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends SherlockFragmentActivity implements a {
	private SlidingMenu slidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
		super.setContentView(slidingMenu, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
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
		onContentChanged();
	}

	/** Sets the menu (behind) view: an empty frame the app fills with its menu fragment. */
	public void b() {
		FrameLayout frame = new FrameLayout(this);
		frame.setId(getResources().getIdentifier("theFragmentToReplaceContainerId", "id", getPackageName()));
		slidingMenu.setMenu(frame);
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	public SlidingMenu c() {
		return getSlidingMenu();
	}

	public void toggle() {
		slidingMenu.toggle();
	}

	@Override
	public void a() {
		toggle();
	}

	public void d() {
		slidingMenu.showContent();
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
