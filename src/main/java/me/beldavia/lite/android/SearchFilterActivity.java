/*
 * Lets the user choose a category, size and sort order through three radio groups, starting from
 * the query and filter indexes in the launching intent. onCreate maps each filter index to a radio
 * button id, attaches change listeners holding this activity, checks the buttons for the current
 * indexes and wires the two buttons. showSearchResult passes the query and the chosen indexes to
 * SearchResultActivity and closes this screen, and resetFilters sets every group back to its first
 * option.
 */
package me.beldavia.lite.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioGroup;

import java.util.HashMap;

public class SearchFilterActivity extends Activity{
    
    RadioGroup categoryGroup;
    RadioGroup sizeGroup;
    RadioGroup sortGroup;
    String query;
    
    /**
     * Filter indexes: category 0 to 2, size and sort 0 to 3, matching the keys put in onCreate; 0
     * selects the first option of each group.
     */
    int category = 0;
    int size = 0;
    int sort = 0;

    /**
     * Map each filter index to its radio button id; an index with no key makes get return null,
     * and the Integer cast then fails when unboxed for check.
     */
    HashMap categoryIds = new HashMap();
    HashMap sizeIds = new HashMap();
    HashMap sortIds = new HashMap();

    private Button applyButton;
    private Button cancelButton;

    // opens the search result page with the chosen filters
    final void showSearchResult(int selectedCategory, int selectedSize, int selectedSort) {
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("query", query);
        intent.putExtra("FILTER_CATEGORY", selectedCategory);
        intent.putExtra("FILTER_SIZE", selectedSize);
        intent.putExtra("FILTER_SORT", selectedSort);
        // No intent flags are set; finish closes the filter screen once the result screen is
        // started.
        startActivity(intent);
        finish();
    }

    /**
     * Uses the maps and groups set up in onCreate, so it can only run after onCreate.
     */
    final void resetFilters() {
        category = 0;
        size = 0;
        sort = 0;
        categoryGroup.check((Integer)categoryIds.get(category));
        sizeGroup.check((Integer)sizeIds.get(size));
        sortGroup.check((Integer)sortIds.get(sort));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_filter);
        
        // get query string
        Intent intent = getIntent();
        if (intent != null) {
            query = intent.getStringExtra("query");
            category = intent.getIntExtra("FILTER_CATEGORY", 0);
            size = intent.getIntExtra("FILTER_SIZE", 0);  
            sort = intent.getIntExtra("FILTER_SORT", 0);  
        }
        
        // The maps are filled before the check calls below, which look up the indexes read from
        // the intent.
        categoryIds.put(0, R.id.categoryAll);
        categoryIds.put(1, R.id.categoryApp);
        categoryIds.put(2, R.id.categoryGame);
        sizeIds.put(0, R.id.sizeAll);
        sizeIds.put(1, R.id.size50);
        sizeIds.put(2, R.id.size100);
        sizeIds.put(3, R.id.sizeLarger);
        sortIds.put(0, R.id.sortMostPopular);
        sortIds.put(1, R.id.sortRecent);
        sortIds.put(2, R.id.sortAZ);
        sortIds.put(3, R.id.sortZA);
        
        categoryGroup = (RadioGroup)findViewById(R.id.category);
        // The listeners are attached before the initial check calls, so those calls can already
        // reach them.
        categoryGroup.setOnCheckedChangeListener(new CategoryChangeListener(this));
        
        sizeGroup = (RadioGroup)findViewById(R.id.size);
        sizeGroup.setOnCheckedChangeListener(new SizeChangeListener(this));
        
        sortGroup = (RadioGroup)findViewById(R.id.sort);
        sortGroup.setOnCheckedChangeListener(new SortChangeListener(this));
        
        categoryGroup.check((Integer)categoryIds.get(category));
        sizeGroup.check((Integer)sizeIds.get(size));
        sortGroup.check((Integer)sortIds.get(sort));

        applyButton = (Button)findViewById(R.id.applyButton);
        applyButton.setOnClickListener(new SearchFilterApplyClickListener(this));
        
        cancelButton = (Button)findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new SearchFilterResetClickListener(this));
    }
    
    // Activity life time method
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
