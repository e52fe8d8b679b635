package me.beldavia.customview;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.TextView;

import me.beldavia.lite.android.R;
import me.beldavia.lite.android.SearchReceiver;
import me.beldavia.lite.android.search.BeldaViaSuggestionProvider;
import me.beldavia.lite.android.search.SuggestionAdapter;

/**
 * The in-app search box (layout search_view): a text field with the suggestion provider's rows
 * (history, the server's words, the search ad) and a search button at the top of the screen. A
 * non-empty query, sent with the button or the Enter key, or a picked row's query, goes to
 * SearchReceiver as an ACTION_SEARCH intent (extra SearchManager.QUERY) and closes the dialog; an
 * empty one does nothing.
 */
public class SearchDialog extends Dialog {

    private final AutoCompleteTextView searchInput;
    private final SuggestionAdapter suggestions;

    public SearchDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.search_view);

        suggestions = new SuggestionAdapter(context);
        searchInput = (AutoCompleteTextView) findViewById(R.id.search_auto_complete);
        searchInput.setAdapter(suggestions);
        searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Cursor row = suggestions.getCursor();
                row.moveToPosition(position);
                // The box shows the row's text; the ad row's query is its ads:// link.
                searchInput.setText(row.getString(BeldaViaSuggestionProvider.textColumn), false);
                submit(row.getString(BeldaViaSuggestionProvider.intentQueryColumn));
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                                && event.getAction() == KeyEvent.ACTION_UP)) {
                    submit(searchInput.getText().toString());
                    return true;
                }
                return false;
            }
        });

        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(searchInput.getText().toString());
            }
        });
        setCanceledOnTouchOutside(true);
    }

    /**
     * Shows the dialog at the top of the screen with the keyboard up, keeping the text of the
     * last search.
     */
    public void showSearch() {
        show();
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        searchInput.requestFocus();
        searchInput.selectAll();
        // An empty box lists what the provider gives for no text: the search ad.
        if (searchInput.length() == 0) {
            suggestions.getFilter().filter("", new Filter.FilterListener() {
                @Override
                public void onFilterComplete(int count) {
                    if (count > 0 && isShowing()) {
                        // After the box's own update for the new rows, which closes it below the threshold.
                        searchInput.post(new Runnable() {
                            @Override
                            public void run() {
                                searchInput.showDropDown();
                            }
                        });
                    }
                }
            });
        }
    }

    private void submit(String query) {
        if (query.length() == 0) {
            return;
        }
        Intent intent = new Intent(getContext(), SearchReceiver.class);
        intent.setAction(Intent.ACTION_SEARCH);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(SearchManager.QUERY, query);
        getContext().startActivity(intent);
        dismiss();
    }
}
