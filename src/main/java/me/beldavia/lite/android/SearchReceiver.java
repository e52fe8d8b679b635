package me.beldavia.lite.android;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;

import me.beldavia.lite.android.push.PushMessage;
import me.beldavia.lite.android.push.PushMessageHandler;

public class SearchReceiver extends SherlockActivity  {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 123 is the request code used in onCreate, and 456 is the result code
        // SearchResultActivity sets when it is done.
        if (requestCode==123 && resultCode==456) {
            finish();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String query = intent.getStringExtra(SearchManager.QUERY);
        if (query != null && query.length() > 0 && query.startsWith("ads://")) {
            try {
                Uri u = Uri.parse(query);
                if (u != null) {
                    String scheme = u.getScheme();
                    if (scheme.equals("ads")) {
                        int linkType = Integer.valueOf(u.getQueryParameter("linkType"));
                        String link = u.getQueryParameter("link");
                        
                        PushMessage message = new PushMessage();
                        message.linkType = linkType;
                        message.link = link;
                        
                        PushMessageHandler.handleMessage(this, message, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Null and plain queries are forwarded unchanged, with each filter extra defaulting to
            // 0.
            int category = getIntent().getIntExtra("FILTER_CATEGORY", 0);
            int size = getIntent().getIntExtra("FILTER_SIZE", 0);
            int sort = getIntent().getIntExtra("FILTER_SORT", 0);
            
            Intent searchResultIntent = new Intent(this, SearchResultActivity.class);
            searchResultIntent.putExtra("query", query);
            searchResultIntent.putExtra("FILTER_CATEGORY", category);
            searchResultIntent.putExtra("FILTER_SIZE", size);
            searchResultIntent.putExtra("FILTER_SORT", sort);
            startActivityForResult(searchResultIntent, 123);
        }
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Finishes on every resume, including the first one right after onCreate.
        finish();
    }
}
