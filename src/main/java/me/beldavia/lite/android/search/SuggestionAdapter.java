/*
 * Binds suggestion cursors from BeldaViaSuggestionProvider to list rows. Filtering calls
 * runQueryOnBackgroundThread, which queries the provider with the typed text and the
 * suggestions-only flag. getView then reads each row's user_query cell to choose a layout. The ad
 * layout's icon is a bitmap loaded from a URL, and the normal layout's icon is a drawable resource
 * id. Views carry their layout id as view id and a ViewHolder as tag, so a recycled view is reused
 * only for the same kind of row.
 */
package me.beldavia.lite.android.search;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.R;
import me.beldavia.utility.SystemUtils;

public final class SuggestionAdapter extends CursorAdapter {

    private Context context;

    /**
     * Sent to the provider as the second selection argument; once setSuggestionsOnly sets it, it
     * stays true for this adapter.
     */
    private boolean suggestionsOnly = false;
    private boolean iconsHidden = false;
    /**
     * Created on the first ad row and kept for later rows.
     */
    private ImageLoader imageLoader;

    public SuggestionAdapter(Context context)
    {
        // Starts with no cursor, so no rows appear until a cursor is supplied.
        super(context, null, true);
        this.context = context;
    }

    public final void setSuggestionsOnly()
    {
        suggestionsOnly = true;
    }

    public final void hideIcons()
    {
        iconsHidden = true;
    }

    /**
     * Left empty because getView binds every row itself and calls neither newView nor bindView.
     */
    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
    }

    @Override
    public final int getCount() {
        return super.getCount();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        Cursor cursor = getCursor();
        cursor.moveToPosition(position);
        String userQuery =
                cursor.getString(BeldaViaSuggestionProvider.userQueryColumn);

        LayoutInflater mInflater = LayoutInflater.from(context);

        if (userQuery != null && userQuery.equals("ads"))
        {
            // Reuse the view only when it was built for the same layout
            if (convertView != null && convertView.getId() == R.layout.market_search_ads
                    && convertView.getTag() != null) {

            } else {
                convertView = mInflater.inflate(R.layout.market_search_ads, parent, false);
                convertView.setId(R.layout.market_search_ads);

                ViewHolder holder = new ViewHolder();
                holder.icon =
                        (ImageView) convertView.findViewById(R.id.market_search_suggestion_icon);
                convertView.setTag(holder);
            }

            ViewHolder holder = (ViewHolder) convertView.getTag();

            if (imageLoader == null) {
                imageLoader =
                        SystemUtils.createImageLoader(context, 0);
                imageLoader.init();
            }
            Bitmap bitmap =
                    imageLoader.getBitmap(
                            cursor.getString(BeldaViaSuggestionProvider.iconColumn), -1, -1);
            // If the bitmap fails, the icon is cleared so a recycled view shows no stale image.
            if (bitmap != null && bitmap.getHeight() > 0)
            {
                holder.icon.setImageBitmap(bitmap);
            }
            else
            {
                holder.icon.setImageDrawable(null);
            }
        }
        else
        {
            if (convertView != null && convertView.getId() == R.layout.search_suggest_survey_item
                    && convertView.getTag() != null) {

            } else {
                convertView = mInflater.inflate(R.layout.search_suggest_survey_item, parent, false);
                convertView.setId(R.layout.search_suggest_survey_item);

                ViewHolder holder = new ViewHolder();
                holder.icon =
                        (ImageView) convertView.findViewById(R.id.market_search_suggestion_icon1);
                holder.text =
                        (TextView) convertView.findViewById(R.id.market_search_suggestion_text);
                convertView.setTag(holder);
            }

            ViewHolder holder = (ViewHolder) convertView.getTag();

            // Normal rows store a drawable resource id in the icon column, read with getInt; for
            // ad rows that column holds a URL string instead.
            if (iconsHidden)
            {
                holder.icon.setVisibility(View.GONE);
            }
            else
            {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon
                        .setImageResource(cursor
                                .getInt(BeldaViaSuggestionProvider.iconColumn));
            }

            holder.text
                    .setText(cursor.getString(BeldaViaSuggestionProvider.textColumn));
        }

        return convertView;
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        return null;
    }

    @Override
    public final Cursor runQueryOnBackgroundThread(CharSequence query)
    {
        // A null constraint becomes an empty string, which makes the provider return the ad
        // cursor. The flag travels as "true" or "false" and is parsed back with Boolean.valueOf.
        // Results are sorted by the intent query column.
        String mquery = (query == null) ? "" : query.toString();

        String[] selectionArgs =
                new String[] {
                        mquery, String.valueOf(suggestionsOnly)
                };
        return context.getContentResolver().query(BeldaViaSuggestionProvider.QUERY_URI,
                BeldaViaSuggestionProvider.columns, null, selectionArgs,
                SearchManager.SUGGEST_COLUMN_QUERY);
    }

}
