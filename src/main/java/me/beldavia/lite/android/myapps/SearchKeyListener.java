/*
 * Starts a search when Enter is released while the search box holds text.
 */
package me.beldavia.lite.android.myapps;

import android.view.KeyEvent;
import android.view.View;

final class SearchKeyListener implements View.OnKeyListener {

    final HomeFragment home;

    SearchKeyListener(HomeFragment h) {
        home = h;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean pressEnter = false;
        String query = home.searchInput.getText().toString();
        // Only Enter's key-up is consumed. Its key-down and all other keys return false and get
        // default handling.
        if (query != null && query.length()>0
                && event.getAction()==KeyEvent.ACTION_UP
                && keyCode == KeyEvent.KEYCODE_ENTER) {
            pressEnter = true;
            v.cancelLongPress();
            home.startSearch(query);
        }
        return pressEnter;
    }
}
