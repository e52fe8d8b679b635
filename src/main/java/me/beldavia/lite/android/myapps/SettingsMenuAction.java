/*
 * Menu action that opens SettingFragmentActivity through HomeFragment.openActivity with no extra
 * intent data.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.lite.android.SettingFragmentActivity;

final class SettingsMenuAction implements MenuAction {
    
    final HomeFragment home;

    SettingsMenuAction(HomeFragment h) {
        home = h;
    }

    @Override
    public final void onSelected() {
        home.openActivity(SettingFragmentActivity.class, null);
    }
}
