/*
 * Menu action that opens TempSlidingFragmentActivity hosting AccountFragment, titled with the
 * login string.
 */
package me.beldavia.lite.android.myapps;

import android.content.Intent;

import me.beldavia.lite.android.R;
import me.beldavia.lite.android.TempSlidingFragmentActivity;

final class AccountMenuAction implements MenuAction {
    
    final HomeFragment home;

    AccountMenuAction(HomeFragment h) {
        home = h;
    }

    @Override
    public final void onSelected() {
        Intent intent = new Intent();
        intent.putExtra("fragment_class", AccountFragment.class.getName());
        intent.putExtra("actionbar_title", home.getString(R.string.menu_item_login));
        // 8 is the index of the login row in the list HomeFragment builds.
        intent.putExtra("menu_default_item", 8);
        home.openActivity(TempSlidingFragmentActivity.class, intent);
    }
}
