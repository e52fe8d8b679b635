/*
 * Serves search suggestions as a content provider, merging queries stored in a local SQLite table
 * (through SuggestionDbHelper) with strings fetched from MarketApi, and falling back to a single
 * advertisement row from AppConfig. Remote results and ads are built as lists and wrapped in
 * SuggestionCursor, using the same columns layout as the local table. insert records a typed query
 * once, and delete removes rows. query picks which sources to return from the query text and a
 * suggestions-only flag, both passed as selection arguments.
 */
package me.beldavia.lite.android.search;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.SearchRecentSuggestionsProvider;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MergeCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.net.Uri;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.beldavia.api2.MarketApi;
import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.R;
import me.beldavia.model.AppItem;
import me.beldavia.utility.AppConfig;
import me.beldavia.utility.SystemUtils;

public class BeldaViaSuggestionProvider extends SearchRecentSuggestionsProvider {

    private static String authority = "me.beldavia.lite.android.searchsuggestion";

    public static Uri QUERY_URI = Uri.parse("content://" + authority + "/query");
    public static Uri INSERT_URI = Uri.parse("content://" + authority + "/insert");

    private final static int QUERY_SUGGESTIONS = 1;
    private final static int INSERT_SUGGESTION = 2;
    private final static int ALL_SUGGESTIONS = 3;

    public static String getAuthority() {
        return authority;
    }

    private SuggestionDbHelper dbHelper;

    private static final UriMatcher uriMatcher;
    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, "query", QUERY_SUGGESTIONS);
        uriMatcher.addURI(authority, "insert", INSERT_SUGGESTION);
        uriMatcher.addURI(authority, "suggestions", ALL_SUGGESTIONS);
    }

    /**
     * Each index is the position of a name in columns; adapters read cursor cells by these
     * positions, so they must follow any reordering of columns.
     */
    public static int idColumn = 0;
    public static int textColumn = 1;
    public static int iconColumn = 2;
    public static int intentQueryColumn = 3;
    public static int userQueryColumn = 4;

    public static String[] columns = {
            "_id", SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_ICON_1,
            SearchManager.SUGGEST_COLUMN_QUERY, "user_query"
    };

    /**
     * Each remote string becomes a row with id -1, the string as both display text and intent
     * query, the search icon resource id, and an empty user_query; a null result list gives an
     * empty list.
     */
    private static ArrayList buildSuggestions(String query) {
        ArrayList suggestions = new ArrayList();
        List results = MarketApi.getSearchSuggestions(query);
        if (results != null) {
            for (Iterator i = results.iterator(); i.hasNext();) {
                String result = (String) i.next();

                ArrayList row = new ArrayList();
                row.add(-1);
                row.add(result);
                row.add(R.drawable.search_suggest_search_icon);
                row.add(result);
                row.add("");
                suggestions.add(row);
            }
        }
        return suggestions;
    }

    /**
     * Returns a one-row cursor for the search ad, or null when there is no ad with an icon URL or
     * its bitmap cannot be loaded. Unlike other rows, the icon cell holds the URL and user_query
     * is "ads", which SuggestionAdapter uses to pick the ad layout.
     */
    private Cursor getAdsCursor() {
        ArrayList suggestions = new ArrayList();
        AppConfig.init(getContext());
        AppItem app = AppConfig.getSearchAd();
        if (app != null && app.iconUrl != null && app.iconUrl.length() > 0)
        {
            ImageLoader imageLoader = SystemUtils.createImageLoader(getContext(), 0);
            imageLoader.init();
            Bitmap bitmap = imageLoader.getBitmap(app.iconUrl,
                    -1, -1);
            if (bitmap != null && bitmap.getHeight() > 0)
            {
                ArrayList row = new ArrayList();
                row.add(-1);
                row.add(app.name);
                row.add(app.iconUrl);
                row.add("ads://ads?linkType=" + app.count +
                        "&link=" + URLEncoder.encode(app.description));
                row.add("ads");
                suggestions.add(row);
            }

            // The loader is released whether or not a row was added.
            imageLoader.release();
        }

        return suggestions.size() > 0 ? new SuggestionCursor(columns, suggestions) : null;
    }

    @Override
    public boolean onCreate() {
        dbHelper = new SuggestionDbHelper(this, getContext());
        setupSuggestions(authority, DATABASE_MODE_QUERIES);
        return true;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            // Ignores the URI and deletes from the suggestions table with the caller's selection;
            // any failure returns 0.
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            return db.delete("suggestions", selection, selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Uri.EMPTY is returned for URIs other than insert or suggestions, and when the insert
        // throws.
        Uri returnUri = Uri.EMPTY;
        try {
            if (uriMatcher.match(uri) == INSERT_SUGGESTION
                    || uriMatcher.match(uri) == ALL_SUGGESTIONS) {
                String query = (String) values.getAsString("query");
                SQLiteDatabase writableDB = dbHelper.getWritableDatabase();
                SQLiteQueryBuilder sb = new SQLiteQueryBuilder();
                sb.setTables("suggestions");
                Cursor c = sb.query(writableDB, columns, SearchManager.SUGGEST_COLUMN_TEXT_1 + " = ? ",
                        new String[] {
                            query
                        }, null, null, null);
                // An exact match on the display text keeps one row per query; a duplicate returns
                // the URI without refreshing its date.
                if (c.getCount() > 0) {
                    c.close();
                    return uri;
                }
                c.close();

                ContentValues arg = new ContentValues();
                arg.put(SearchManager.SUGGEST_COLUMN_TEXT_1, query);
                arg.put(SearchManager.SUGGEST_COLUMN_ICON_1,
                        R.drawable.comment_dialog_search_icon);
                arg.put(SearchManager.SUGGEST_COLUMN_QUERY, query);
                arg.put("date", System.currentTimeMillis());
                writableDB.insert("suggestions", null, arg);
                returnUri = uri;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return returnUri;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // selectionArgs[0] is the typed text and selectionArgs[1] is the suggestions-only flag as
        // "true" or "false". Blank text returns the ad cursor, which may be null. URIs other than
        // query return null, and so do exceptions.
        String query = selectionArgs != null && selectionArgs.length != 0 ? selectionArgs[0] : "";

        boolean suggestionsOnly = false;
        if (selectionArgs != null && selectionArgs.length >= 2) {
            suggestionsOnly = Boolean.valueOf(selectionArgs[1]);
        }

        Cursor items = null;
        if (query == null || query.trim().length() == 0) {
            return getAdsCursor();
        }

        try {
            if (uriMatcher.match(uri) == QUERY_SUGGESTIONS) {
                SQLiteDatabase readableDB = dbHelper.getReadableDatabase();
                SQLiteQueryBuilder sb = new SQLiteQueryBuilder();
                sb.setTables("suggestions");
                // Matches stored text that contains the query anywhere, so "ab" also finds "cab".
                items = sb.query(readableDB, columns, SearchManager.SUGGEST_COLUMN_TEXT_1 + " like ? ",
                        new String[] {
                            "%" + query + "%"
                        }, null, null, sortOrder);
                // A one-character query without the flag skips the remote call and returns stored
                // matches if there are any, otherwise the ad cursor. With the flag set, it goes on
                // to the remote lookup.
                if (!suggestionsOnly && query.trim().length() == 1) {
                    if (items != null && items.getCount() > 0) {
                        return items;
                    }

                    if (items != null) {
                        items.close();
                    }
                    return getAdsCursor();
                }

                ArrayList remoteSuggestions = buildSuggestions(query);
                // With no remote results and no flag, the same local-or-ad fallback applies; with
                // the flag set, an empty remote cursor is still returned.
                if (!suggestionsOnly
                        && (remoteSuggestions == null || remoteSuggestions.size() == 0)) {
                    if (items != null && items.getCount() > 0) {
                        return items;
                    }

                    if (items != null) {
                        items.close();
                    }
                    return getAdsCursor();
                }
                Cursor ideaCursor = new SuggestionCursor(columns, remoteSuggestions);
                if (suggestionsOnly) {
                    if (items != null) {
                        items.close();
                    }
                    return ideaCursor;
                }

                // Local rows come first and remote rows follow in one merged cursor.
                Cursor[] cursors = {
                        items, ideaCursor
                };
                items = new MergeCursor(cursors);
            }
        } catch (Exception e) {
            e.printStackTrace();
            items = null;
        }
        return items;
    }
}
