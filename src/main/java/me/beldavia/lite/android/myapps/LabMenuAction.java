/*
 * Menu action that opens TempSlidingFragmentActivity hosting LabFragment, titled with the lab
 * string.
 */
package me.beldavia.lite.android.myapps;

import android.content.Intent;

import me.beldavia.lite.android.R;
import me.beldavia.lite.android.TempSlidingFragmentActivity;

final class LabMenuAction implements MenuAction {
    
    final HomeFragment home;

    LabMenuAction(HomeFragment h) {
        home = h;
    }
    @Override
    public final void onSelected() {
        Intent intent = new Intent();
        intent.putExtra("fragment_class", LabFragment.class.getName());
        intent.putExtra("actionbar_title", home.getString(R.string.menu_item_lab));
        // 5 is the lab row's index in the list HomeFragment builds.
        intent.putExtra("menu_default_item", 5);
        home.openActivity(TempSlidingFragmentActivity.class, intent);
    }
}
