/*
 * Menu action that opens AllFeaturedActivity through HomeFragment.openActivity with no extra
 * intent data.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.lite.android.AllFeaturedActivity;

final class FeaturedMenuAction implements MenuAction {

    final HomeFragment home;

    FeaturedMenuAction(HomeFragment h) {
        home = h;
    }

    @Override
    public final void onSelected() {
        home.openActivity(AllFeaturedActivity.class, null);
    }
    
}
