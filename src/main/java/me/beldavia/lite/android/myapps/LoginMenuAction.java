/*
 * Menu action that opens LoginEnterActivity through HomeFragment.openActivity with no extra intent
 * data.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.lite.android.LoginEnterActivity;

final class LoginMenuAction implements MenuAction {

    final HomeFragment home;

    LoginMenuAction(HomeFragment h) {
        home = h;
    }
    @Override
    public final void onSelected() {
        home.openActivity(LoginEnterActivity.class, null);
    }
    
}
