/*
 * Serves search suggestions from a local "suggestions" table, sometimes extended with keyword
 * suggestions fetched through MarketApi, and records each submitted query in that table. onCreate
 * builds the SuggestionDbHelper that query, insert and delete all use, so it must run before them.
 * A query URI (code 1) with non-blank search text returns matching history rows, merged with
 * network rows when the text is longer than one character. An insert URI (code 2) adds the keyword
 * once and skips duplicates.
 */
package me.beldavia.lite.android;

import android.content.ContentValues;
import android.content.SearchRecentSuggestionsProvider;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MergeCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.beldavia.api.MarketApi;

public class BeldaViaSuggestionProvider extends SearchRecentSuggestionsProvider {

	public static Uri queryUri = Uri
			.parse("content://me.beldavia.lite.searchsuggestion/query");
	public static Uri insertUri = Uri
			.parse("content://me.beldavia.lite.searchsuggestion/insert");

	private static final UriMatcher uriMatcher = new UriMatcher(
			UriMatcher.NO_MATCH);

	/**
	 * Column order is shared by the table query and the rows built in loadNetSuggestions, which
	 * ListCursor reads by position, so both must keep this order: id, text, icon, query.
	 */
	private static String suggestionColumns[] = { "_id", "suggest_text_1",
			"suggest_icon_1", "suggest_intent_query" };

	static {
		// Two paths map to each code: search_suggest_query and query both select the suggestion
		// lookup (1), and suggestions and insert both select history recording (2).
		uriMatcher.addURI(
				"me.beldavia.lite.searchsuggestion",
				"search_suggest_query", 1);
		uriMatcher.addURI(
				"me.beldavia.lite.searchsuggestion",
				"suggestions", 2);
		uriMatcher.addURI(
				"me.beldavia.lite.searchsuggestion",
				"query", 1);
		uriMatcher.addURI(
				"me.beldavia.lite.searchsuggestion",
				"insert", 2);
	}

	private SuggestionDbHelper dbHelper;

	public BeldaViaSuggestionProvider() {
		setupSuggestions(
				"me.beldavia.lite.searchsuggestion",
				SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES);
	}

	/**
	 * Turns each network keyword into a row matching suggestionColumns: id -1, the keyword as
	 * display text, the network icon, and the keyword again as the query sent on selection; a null
	 * list yields an empty result.
	 */
	private static ArrayList loadNetSuggestions(String keyword) {
		ArrayList results = new ArrayList();
		List l = MarketApi.getSearchKeywordSuggestions(keyword);
		if (l != null) {
			Iterator i = (Iterator) l.iterator();
			while (i.hasNext()) {
				String s = (String) i.next();
				ArrayList al = new ArrayList();
				al.add(-1);
				al.add(s);
				al.add(R.drawable.fromnet);
				al.add(s);
				results.add(al);
			}
		}
		return results;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int result = 0;
		try {
			// Any exception here is printed and reports 0 rows deleted.
			result = dbHelper.getWritableDatabase().delete(
					"suggestions", selection,
					selectionArgs);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		try {
			if (uriMatcher.match(uri) == 2) {
				String keyword = values.getAsString("query");
				SQLiteDatabase database = dbHelper.getWritableDatabase();
				SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
				qb.setTables("suggestions");
				Cursor cursor = qb.query(database, suggestionColumns,
						"suggest_text_1 = ? ", new String[] { keyword }, null,
						null, null);

				// An existing row with the same text means the keyword is already recorded, so
				// nothing is inserted and the URI is still returned.
				if (cursor.getCount() > 0) {
					cursor.close();
					return uri;
				}
				cursor.close();

				ContentValues cv = new ContentValues();
				cv.put("suggest_text_1", keyword);
				cv.put("suggest_icon_1", R.drawable.history);
				cv.put("suggest_intent_query", keyword);
				cv.put("date", System.currentTimeMillis());
				database.insert("suggestions", null, cv);
				return uri;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached for a URI that is not the insert path, or after an exception.
		return Uri.EMPTY;
	}

	@Override
	public boolean onCreate() {
		dbHelper = new SuggestionDbHelper(this, getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		String queryString = "";
		if (selectionArgs != null && selectionArgs.length != 0) {
			queryString = selectionArgs[0];
		}
		// Only the first selection argument is used as the search text; missing or blank text
		// returns no cursor at all.
		if ((queryString == null) || (queryString.trim().length() == 0)) {
			return null;
		}
		try {
			if (uriMatcher.match(uri) == 1) {
				SQLiteDatabase database = dbHelper.getReadableDatabase();
				SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
				qb.setTables("suggestions");
				Cursor cursor = qb.query(database, suggestionColumns,
						"suggest_text_1 like ? ",
						new String[] { "%" + queryString + "%" }, null, null,
						sortOrder);
				// A one-character query such as "a" stays local; "ab" also asks the network, and
				// if that returns at least one keyword the history rows come first, followed by
				// the network rows.
				if (queryString.trim().length() != 1) {
					ArrayList netSuggestions = loadNetSuggestions(queryString);
					if ((netSuggestions != null) && (netSuggestions.size() != 0)) {
						return new MergeCursor(new Cursor[] { cursor,
								new ListCursor(suggestionColumns, netSuggestions) });
					}
				}
				return cursor;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
