/*
 * Binds rows for AppsFragment from the provider cursor, doing all the work in getView. Each row
 * reads the app name, version label, column 6 as the package and column 19 as the location. Rows
 * with location 0 or 2 get an action icon, and the first row of each location group shows a header
 * whose count comes from a separate provider query. Tap listeners keep the adapter and the package
 * name and route to AppsFragment.openAppDetails. Icons are loaded through the fragment's image
 * loader.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.lite.android.R;
import me.beldavia.lite.android.base.CursorListAdapter;

final class AppsStatusAdapter extends CursorListAdapter {
	
	final AppsFragment fragment;

	public AppsStatusAdapter(AppsFragment fragment, Activity context, Cursor c) {
		super(context, c);
		
		this.fragment = fragment;
	}

	@Override
	public final void bindView(View view, Context context, Cursor cursor) {

	}

	@Override
	public final View newView(Context context, Cursor cursor, ViewGroup parent) {

		return null;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		// A detached fragment has no activity or resources, so a blank placeholder view is
		// returned instead of binding the row.
		if(!fragment.isAdded()) {
			if(convertView==null) {
				convertView = new View(context);
			}
			
			return convertView;
		}
		
		Cursor cursor = getCursor();
		cursor.moveToPosition(position);
		final String lastloc = cursor.getString(6);
		final String appname = cursor.getString(1);
		final String verlabel = cursor.getString(9);
		final int location = cursor.getInt(19);
		// a section header is shown where the location differs from the previous row
		boolean header = false;
		if(position==0) {
			header = true; 
		}
		else if (position > 0) {
			// For example, with locations 0, 0, 2: row 0 gets a header, row 1 matches row 0 and
			// gets none, and row 2 differs and gets one. The cursor is then moved back to this
			// row.
			if(cursor.moveToPosition(position-1)) {
				if(location != cursor.getInt(19)) {
					header = true;
				}
				cursor.moveToPosition(position);
			}
		}
		
		ViewHolder3 vh = null;
		// A view is recycled only if it carries the layout id set below. Any other view, including
		// the placeholder above, is replaced by a fresh inflation, so the tag cast in the else
		// branch always finds a ViewHolder3.
		if (convertView == null || convertView.getId()!=R.layout.list_item_upgrade) {
			convertView = fragment.getLayoutInflater(null).inflate(R.layout.list_item_upgrade, null);
			convertView.setId(R.layout.list_item_upgrade);

			vh = new ViewHolder3();
			vh.titleView = (TextView) convertView.findViewById(R.id.title);
			vh.summaryView = (TextView) convertView.findViewById(R.id.summary);
			vh.iconView = (ImageView) convertView.findViewById(R.id.icon);
			vh.actionIcon = (ImageView)convertView.findViewById(R.id.action_icon);
			vh.actionContainer = convertView.findViewById(R.id.action_container);
			vh.countView = (TextView) convertView.findViewById(R.id.status);
			vh.countView.setOnClickListener(null);
			vh.headerView = (View) convertView.findViewById(R.id.header);

			vh.rowContainer = (LinearLayout) convertView.findViewById(R.id.item);

			convertView.setTag(vh);
		}
		else {
			vh = (ViewHolder3) convertView.getTag();
		}
 
		vh.titleView.setText(appname);
		vh.summaryView.setText(fragment.getResources().getString(R.string.apps_installUpdates) + verlabel);
		// Location 0 shows the SD icon, location 2 shows the phone icon, and any other value hides
		// the icon and its container. Visibility is set in every branch because a recycled view
		// keeps the previous row's state.
		switch (location) {
		case 0:
			vh.actionIcon.setVisibility(View.VISIBLE);
			vh.actionContainer.setVisibility(View.VISIBLE);
			vh.actionIcon.setImageResource(R.drawable.btn_move_to_sd_card);
			vh.actionIcon.setOnClickListener(new MoveToSdClickListener(this, lastloc, appname));
			break;
		case 2:
			vh.actionIcon.setVisibility(View.VISIBLE);
			vh.actionContainer.setVisibility(View.VISIBLE);
			vh.actionIcon.setImageResource(R.drawable.btn_move_to_phone);
			vh.actionIcon.setOnClickListener(new MoveToPhoneClickListener(this, lastloc, appname));
			break;
		default:
			vh.actionIcon.setVisibility(View.GONE);
			vh.actionContainer.setVisibility(View.GONE);
		}
		
		if(header == true) {
			vh.headerView.setVisibility(View.VISIBLE);
			int title = -1;
			String selection = "";
			// The header counts the provider rows that share this row's status filter and
			// location. For example, a count of 3 shows as the title followed by " ( 3 )".
			switch(location) {
			case 0:
				selection = "(status='600'  OR status='500')  AND location=0 ";
				title = R.string.myapps_move2phone;
				break;
			case 2:
				selection = "(status='600'  OR status='500')  AND location=2 ";
				title = R.string.myapps_move2sd;
				break;
			case 4:
				selection = "(status='600'  OR status='500')  AND location=4 ";
				title = R.string.department_all_sm;
				break;
			}

			// This query runs on the main thread each time a header row is bound.
			Cursor locCursor = fragment.getActivity().getContentResolver().query(AppsStatusProvider.getContentUri(fragment.getActivity()),
																				 new String[] { "package" },
																				 selection,
																				 null,
																				 null);
			if(locCursor != null) {
				vh.countView.setText(fragment.getString(title) +" ( "+ locCursor.getCount() +" )");
			}
			locCursor.close();
		}
		else {
			vh.headerView.setVisibility(View.GONE);
		}

		//! CLICK
		if(location != 4) {
			// The listener is replaced on every bind. For location 4 it is cleared, so a recycled
			// view never keeps the previous row's action.
			vh.rowContainer.setOnClickListener(new OpenAppDetailsClickListener(this, lastloc, appname));
		}
		else {
			vh.rowContainer.setOnClickListener(null);
		}

		//! LOAD ICON
		fragment.initViews().loadImage("pkg://"+lastloc, vh.iconView, 48, 48);

		return convertView;
	}
}
