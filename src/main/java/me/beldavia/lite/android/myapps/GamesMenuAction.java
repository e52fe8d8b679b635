/*
 * Menu action that opens GamePagerActivity through HomeFragment.openActivity with no extra intent
 * data.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.lite.android.GamePagerActivity;

final class GamesMenuAction implements MenuAction {
    
    final HomeFragment home;

    GamesMenuAction(HomeFragment h) {
        home = h;
    }
    @Override
    public final void onSelected() {
        home.openActivity(GamePagerActivity.class, null);
    }
}
