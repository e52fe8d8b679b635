/*
 * Menu action that opens MyAppsActivity through HomeFragment.openActivity with no extra intent
 * data.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.lite.android.MyAppsActivity;

final class MyAppsMenuAction implements MenuAction {

    final HomeFragment home;

    MyAppsMenuAction(HomeFragment h) {
        home = h;
    }
    @Override
    public final void onSelected() {
        home.openActivity(MyAppsActivity.class, null);
    }
    
}
