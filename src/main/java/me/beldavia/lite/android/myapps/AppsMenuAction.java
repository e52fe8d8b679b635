/*
 * Menu action that opens ApplicationsPagerActivity through HomeFragment.openActivity with no extra
 * intent data.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.lite.android.ApplicationsPagerActivity;

final class AppsMenuAction implements MenuAction {

    final HomeFragment home;

    AppsMenuAction(HomeFragment h) {
        home = h;
    }

    @Override
    public final void onSelected() {
        home.openActivity(ApplicationsPagerActivity.class, null);
    }
    
}
