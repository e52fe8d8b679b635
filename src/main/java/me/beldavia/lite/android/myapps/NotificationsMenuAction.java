/*
 * Menu action that opens TempSlidingFragmentActivity hosting PushMessageFragment, with a title
 * string from a resource.
 */
package me.beldavia.lite.android.myapps;

import android.content.Intent;

import me.beldavia.lite.android.TempSlidingFragmentActivity;

final class NotificationsMenuAction implements MenuAction {
    
    final HomeFragment home;

    NotificationsMenuAction(HomeFragment h) {
        home = h;
    }

    @Override
    public final void onSelected() {
        Intent intent = new Intent();
        intent.putExtra("fragment_class", PushMessageFragment.class.getName());
        intent.putExtra("actionbar_title", home.getString(2131427487));
        // 11 is the notifications row's index in the list HomeFragment builds.
        intent.putExtra("menu_default_item", 11);
        home.openActivity(TempSlidingFragmentActivity.class, intent);
    }
}
