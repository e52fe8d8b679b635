/*
 * Implements the library's a() callback by passing the menu given at construction to the home
 * fragment's handleSlidingMenu. The listener holds the activity, the fragment and the menu.
 */
package me.beldavia.lite.android.base;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.l;

import me.beldavia.lite.android.myapps.HomeFragment;

final class SlidingMenuOpenListener implements l {
	final BaseSlidingFragmentActivity activity;
	private final HomeFragment homeFragment;
	private final SlidingMenu menu;

	SlidingMenuOpenListener(BaseSlidingFragmentActivity activity,
			HomeFragment homeFragment, SlidingMenu menu) {
		this.activity = activity;
		this.homeFragment = homeFragment;
		this.menu = menu;
	}

	public final void a() {
		homeFragment.handleSlidingMenu(menu);
	}
}
