/*
 * Keeps the clear button's visibility in step with the search text.
 */
package me.beldavia.lite.android.myapps;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher implements TextWatcher {

    final HomeFragment home;

    SearchTextWatcher(HomeFragment h) {
        home = h;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The button appears from two characters up: "a" hides it, "ab" shows it, and emptying the
        // box hides it again.
        if (s.toString().length() >= 2) {
            home.clearButton.setVisibility(View.VISIBLE);
        } else {
            home.clearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // do nothing
    }
}
