/*
 * Handles a pick from the search suggestions. It starts a search with the picked row's query
 * column, then hides the keyboard, closes the drop-down and puts the same query in the box.
 */
package me.beldavia.lite.android.myapps;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import me.beldavia.lite.android.search.BeldaViaSuggestionProvider;
import me.beldavia.lite.android.search.SuggestionAdapter;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final HomeFragment home;
    private final SuggestionAdapter suggestions;

    SearchItemClickListener(HomeFragment h, SuggestionAdapter s) {
        home = h;
        suggestions = s;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> av, View v, int position, long id) {
        final AutoCompleteTextView textView = home.searchInput;
        Cursor source = suggestions.getCursor();
        // If the cursor is null or the position is past its end, no search starts, but the
        // keyboard and drop-down are still closed.
        if ((source != null) && source.moveToPosition(position)) {
            String displayName = source.getString(BeldaViaSuggestionProvider.intentQueryColumn);
            home.startSearch(displayName);
        }
        
        home.hideKeyboard(textView);
        textView.dismissDropDown();
        final Cursor c = suggestions.getCursor();
        if ((c != null) && c.moveToPosition(position)) {
            String displayName = c.getString(BeldaViaSuggestionProvider.intentQueryColumn);
            textView.setText(displayName);
            // Selecting the whole text lets the next keystroke replace it.
            textView.setSelection(0, displayName.length());
        }
    }
}
