/*
 * Menu action that opens the about-us screen through HomeFragment.openActivity, passing no extra
 * intent data.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.lite.android.AboutUsActivity;

final class AboutMenuAction implements MenuAction {
    final HomeFragment home;

    AboutMenuAction(HomeFragment h) {
        home = h;
    }
    @Override
    public final void onSelected() {
        home.openActivity(AboutUsActivity.class, null);
    }
}
