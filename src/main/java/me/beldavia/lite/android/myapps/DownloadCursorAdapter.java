/*
 * Builds the rows of the downloads list from a cursor of app status records for MyAppsFragment.
 * Each row shows a title and icon plus either progress or the downloaded file, depending on its
 * status column. Each row gets click listeners that call back into the fragment. A group header
 * with a count is shown on the first row and wherever the status differs from the previous row.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.lite.android.ButtonState;
import me.beldavia.lite.android.R;
import me.beldavia.utility.SystemUtils;

final class DownloadCursorAdapter extends me.beldavia.lite.android.base.CursorListAdapter {
  /**
   * Listeners reach the fragment through this field, which holds a MyAppsFragment and not a
   * MyAppsFragment2.
   */
  final MyAppsFragment fragment;
  
  public DownloadCursorAdapter(MyAppsFragment myAppsFragment, Activity activity, Cursor cursor) {
    super(activity, cursor);
    fragment = myAppsFragment;
  }

  /**
   * bindView and newView do nothing here; getView builds and fills every row itself.
   */
  @Override
  public final void bindView(View view, Context context, Cursor cursor) {
  }

  @Override
  public final View getView(int position, View itemView, ViewGroup parent) {
    ViewHolder2 viewHolder;
    // Once the fragment is detached, an empty placeholder view is returned so the adapter never
    // inflates views or queries through a detached fragment.
    if (!fragment.isAdded()) {
      if (itemView == null) {
        itemView = new View(context);
      }
      return itemView;
    }
    Cursor cursor = getCursor();
    cursor.moveToPosition(position);
    // The cursor is read by column index, so these numbers must match the column order of the
    // query that produced it.
    int downloadId = cursor.getInt(10);
    String appPackageName = cursor.getString(6);
    String appName = cursor.getString(1);
    String fileName = cursor.getString(9);
    String url = cursor.getString(8);
    int versionCode = cursor.getInt(11);
    int appStatus = cursor.getInt(7);
    String filePath = cursor.getString(4);
    // a group header is shown on the first row and where the status changes
    boolean isNewGroup = false;
    if (position == 0) {
      isNewGroup = true;
    } else if (position > 0 && cursor.moveToPosition(position-1)){
      isNewGroup = appStatus != cursor.getInt(7);
      // Moving back to the current position matters, because the progress branch below reads
      // columns 2 and 3 from the cursor. For example, if row 3 has status 200 and row 2 has status
      // 100, row 3 starts a new group.
      cursor.moveToPosition(position);
    }
    
    // Only a view this method inflated carries the layout id as its view id, so only such a view
    // has a ViewHolder2 tag to reuse.
    if (itemView != null && itemView.getId() == R.layout.list_item_download) {
      viewHolder = (ViewHolder2) itemView.getTag();
    } else {
      viewHolder = new ViewHolder2();
      itemView = fragment.getLayoutInflater(null).inflate(R.layout.list_item_download, null);
      // The layout id is stored as the view id to mark the view for recycling by the check above.
      itemView.setId(R.layout.list_item_download);
      viewHolder.titleView = (TextView)itemView.findViewById(R.id.title);
      viewHolder.subtitleView = (TextView)itemView.findViewById(R.id.subtitle);
      viewHolder.iconView = (ImageView)itemView.findViewById(R.id.icon);
      viewHolder.progressLayout = ((LinearLayout)itemView.findViewById(R.id.downloading_layout));
      viewHolder.actionButton = ((ImageView)itemView.findViewById(R.id.action)); 
      viewHolder.progressBar = ((ProgressBar)itemView.findViewById(R.id.downloadprogress));
      viewHolder.progressText = ((TextView)itemView.findViewById(R.id.progress_text));
      viewHolder.countText = ((TextView)itemView.findViewById(R.id.count_textView));
      // The count text stays a plain label; only the row and the action views take clicks.
      viewHolder.countText.setOnClickListener(null);
      viewHolder.rowLayout = ((LinearLayout)itemView.findViewById(R.id.item_row));
      viewHolder.deleteIcon = ((ImageView)itemView.findViewById(R.id.delete_action));
      viewHolder.actionDivider = itemView.findViewById(R.id.action_divider);
      viewHolder.groupHeader = itemView.findViewById(R.id.group_header);
      itemView.setTag(viewHolder);
    }
    
    
    
    viewHolder.titleView.setText(appName);
    
    // Status 100 and 800 rows show progress and status 200 rows show the downloaded file. Any
    // other status leaves these views as they were on the recycled row.
    switch(appStatus) {
      default:
        break;
        
      // both statuses show the download progress, only the click listener differs
      case 100:
      case 800:
        // Column 3 is the maximum and column 2 the progress. For example, 512 of 2048 fills a
        // quarter of the bar, and the text shows both sizes formatted.
        viewHolder.progressBar.setMax(cursor.getInt(3));
        viewHolder.progressBar.setProgress(cursor.getInt(2));
        // Before any bytes arrive, the text shows the in-progress string instead of sizes.
        if (cursor.getInt(2) > 0) {
          viewHolder.progressText.setText(SystemUtils.formatFileSize(cursor.getInt(2)) + "/"
            + SystemUtils.formatFileSize(cursor.getInt(3)));
        } else {
          viewHolder.progressText.setText(R.string.download_in_progress);
        }
    
        viewHolder.subtitleView.setVisibility(View.GONE);
        viewHolder.progressLayout.setVisibility(View.VISIBLE);
    
        if (appStatus == 100) {
          viewHolder.actionButton.setImageResource(ButtonState.downloading.iconRes); 
          viewHolder.actionButton.setOnClickListener(new ActiveDownloadClickListener(this, downloadId, appName,
              appPackageName, versionCode, fileName));
        } else {
          viewHolder.actionButton.setImageResource(ButtonState.downloading.iconRes);
          viewHolder.actionButton.setOnClickListener(new QueuedDownloadClickListener(this, downloadId, appName,
              appPackageName, versionCode, fileName));
        }
    
        viewHolder.actionDivider.setVisibility(View.GONE);
        viewHolder.deleteIcon.setVisibility(View.GONE);
        break;
        
      // The subtitle is the downloaded string with the file name appended. The delete icon and
      // divider appear only on these rows.
      case 200:
        viewHolder.subtitleView.setText(fragment.getResources().getString(R.string.downloded)
            + fileName);
        viewHolder.subtitleView.setVisibility(View.VISIBLE);
        viewHolder.progressLayout.setVisibility(View.GONE);
        viewHolder.actionButton.setImageResource(ButtonState.downloaded.iconRes);
        viewHolder.actionButton.setOnClickListener(new InstalledClickListener(this, downloadId,
            appPackageName));
        viewHolder.actionDivider.setVisibility(View.VISIBLE);
        viewHolder.deleteIcon.setVisibility(View.VISIBLE);
        viewHolder.deleteIcon.setOnClickListener(new UninstallClickListener2(this, downloadId,
            appName, filePath, appPackageName, fileName, versionCode));
        break;
    }

    if (isNewGroup) {
      viewHolder.groupHeader.setVisibility(View.VISIBLE);
      
      // first row or status differs from the previous row
      ContentResolver cr = fragment.getActivity().getContentResolver();
      Uri url2 = AppsStatusProvider.getContentUri(context);
      String[] projection = new String[] {"package"};
      // The header count comes from a fresh query using the selection for this row's status. For
      // example, a status 800 row uses pausedSelection and gets the Queued header.
      String selection = (appStatus == 100) ? MyAppsFragment.downloadingSelection() :
        (appStatus == 800 ? MyAppsFragment.pausedSelection() : MyAppsFragment.downloadedSelection());
      
      Cursor cursor2 = cr.query(url2, projection, selection, null, null);
      if (cursor2 != null) {
        String header = appStatus == 100 ? 
          fragment.getString(R.string.current_downloads) : appStatus == 800 ? 
            fragment.getString(R.string.contentGroupHeader_Queued) : fragment.getString(R.string.contentGroupHeader_Downloaded);
        // The header reads as the group name, then the row count in parentheses, such as the
        // downloaded header followed by ( 3 ).
        viewHolder.countText.setText(new StringBuilder(header).append(" ( ").append(cursor2.getCount()).append(" )").toString());
        cursor2.close();
      }
    } else {
      viewHolder.groupHeader.setVisibility(View.GONE);
    }
        
    // A new listener is made on each bind, so it always carries the values of the row now shown.
    viewHolder.rowLayout.setOnClickListener(new DetailClickListener(this, appStatus, appName, 
        downloadId, filePath, appPackageName, versionCode, fileName));
    
    if (url == null || url.length() == 0) {
      fragment.initViews().loadImage("pkg://" + appPackageName, viewHolder.iconView, 48, 48);
    } else {
      fragment.initViews().loadImage(url, viewHolder.iconView, 48, 48);
    }
    
    return itemView;
  }

  /**
   * Returns null, which is only harmless because getView never calls it.
   */
  @Override
  public final View newView(Context context, Cursor cursor, ViewGroup parent) {
    return null;
  }
}
