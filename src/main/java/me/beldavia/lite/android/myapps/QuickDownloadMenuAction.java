/*
 * Menu action that opens TempSlidingFragmentActivity hosting QuickDownloadFragment, titled with
 * the quick-download string.
 */
package me.beldavia.lite.android.myapps;

import android.content.Intent;

import me.beldavia.lite.android.R;
import me.beldavia.lite.android.TempSlidingFragmentActivity;

final class QuickDownloadMenuAction implements MenuAction {

    final HomeFragment home;

    QuickDownloadMenuAction(HomeFragment h) {
        home = h;
    }
    @Override
    public final void onSelected() {
        Intent intent = new Intent();
        intent.putExtra("fragment_class", QuickDownloadFragment.class.getName());
        intent.putExtra("actionbar_title", home.getString(R.string.menu_item_quick_download));
        // 10 is the quick-download row's index in the list HomeFragment builds.
        intent.putExtra("menu_default_item", 10);
        home.openActivity(TempSlidingFragmentActivity.class, intent);
    }
    
}
