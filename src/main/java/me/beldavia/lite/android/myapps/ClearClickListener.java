/*
 * Click handler for the clear button: it hides the keyboard, closes the suggestion list and starts
 * a search with the box's current text.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {

    final HomeFragment home;

    ClearClickListener(HomeFragment h) {
        home = h;
    }

    @Override
    public void onClick(View v) {
        home.hideKeyboard(home.searchInput);
        home.searchInput.dismissDropDown();
        // SearchTextWatcher shows this button only at two or more characters, so the query
        // normally has at least two.
        String query = home.searchInput.getText().toString();
        home.startSearch(query);
    }
}
