/*
 * Draws side-menu rows from MenuItem2 objects: headers use a title-only layout, and items use an
 * icon, title, badge and arrow layout. Two rows get badges: position 7 shows the download count
 * and position 13 the account label. Each badge is first drawn from a static cached value, then
 * refreshed by a background task that writes the cache back. Because the caches are static, a new
 * adapter starts with the last known values.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.beldavia.lite.android.R;

final class MenuAdapter extends ArrayAdapter {

    /**
     * Row drawn with the selected background, fixed by the constructor.
     */
    private int selectedIndex = 0;
    static int downloadCount = 0;
    static String accountLabel;
    /**
     * Used to inflate rows and, by the badge tasks, as the Context for their work.
     */
    Activity activity;

    public MenuAdapter(Activity c, List<?> objects, int index) {
        // -1 is passed as the resource because getView inflates every row itself.
        super(c, -1, objects);
        activity = c;
        selectedIndex = index;
    }
    
    @Override
    public final int getItemViewType(int position) {
        return 2;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = null;
        MenuItem2 item = (MenuItem2)getItem(position);
        
        if (item.isHeader) {
            TextView title;
            // The layout id is stored as the row's view id. A recycled view is reused only if it
            // came from the same layout; otherwise a fresh one is inflated.
            if (convertView != null && convertView.getId() == R.layout.listitem_menu_header) {
                row = convertView;
                // Header rows keep their title TextView as the tag and item rows keep a
                // MenuViewHolder, so the id check must come before the cast.
                title = (TextView)row.getTag();
            } else {
                row = activity.getLayoutInflater().inflate(R.layout.listitem_menu_header, null);
                row.setId(R.layout.listitem_menu_header);
                title = (TextView) row.findViewById(2131099924);
                row.setTag(title);
            }
            title.setText(item.title);
            row.setOnClickListener(null);
        } else {
            MenuViewHolder holder = null;
            if (convertView != null && convertView.getId() == R.layout.listitem_menu) {
                row = convertView;
                holder = (MenuViewHolder)row.getTag();
            } else {
                row = activity.getLayoutInflater().inflate(R.layout.listitem_menu, null);
                row.setId(R.layout.listitem_menu);
                holder = new MenuViewHolder();
                holder.icon = (ImageView) row.findViewById(R.id.icon);
                holder.title = (TextView) row.findViewById(R.id.title);
                holder.badge = (TextView) row.findViewById(R.id.detail);
                holder.arrow = (ImageView) row.findViewById(R.id.arrow);
                row.setTag(holder);
            }
            if (holder == null || item == null) {
                return row;
            }
            holder.icon.setImageResource(item.iconRes);
            holder.title.setText(item.title);
            if (row != null && selectedIndex == position) {
                row.setBackgroundResource(2131230766);
            } else {
                row.setBackgroundResource(R.drawable.selector_menu_items);
            }
            // In the list HomeFragment builds, 7 is the manage-apps row and 13 is the about row.
            // Every getView of these rows starts a new task, so each redraw also refreshes the
            // value.
            if (position == 7) {
                final TextView downloadCountTV = holder.badge;
                if (downloadCount > 0) {
                    downloadCountTV.setVisibility(View.VISIBLE);
                    downloadCountTV.setText(String.valueOf(downloadCount));
                } else {
                    downloadCountTV.setVisibility(View.GONE);
                }
                new DownloadCountTask(this, downloadCountTV).execute();
            } else if (position == 13) {
                final TextView accountLabelTV = holder.badge;
                if (accountLabel != null && accountLabel.length() > 0) {
                    accountLabelTV.setVisibility(View.VISIBLE);
                    accountLabelTV.setText(accountLabel);
                } else {
                    accountLabelTV.setVisibility(View.GONE);
                }
                new AccountLabelTask(this, accountLabelTV).execute();
            } else {
                holder.badge.setVisibility(View.GONE);
            }
            holder.arrow.setVisibility(item.hideArrow ? View.GONE : View.VISIBLE);
        }
        return row;
    }
}
