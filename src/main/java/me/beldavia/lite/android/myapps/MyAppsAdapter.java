/*
 * Lists apps from a cursor for batch selection and uninstall, grouping rows into sections by their
 * location column. Selection state lives in the fragment's selectedItems map, from package name to
 * list position. The check box and whole-row listeners both call toggleSelection, which edits that
 * map, sets whether the batch button is clickable and asks the fragment to refresh. getView does
 * all inflating and binding itself, and newView and bindView are empty.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.lite.android.ButtonState;
import me.beldavia.lite.android.base.CursorListAdapter;

final class MyAppsAdapter extends CursorListAdapter {
	/**
	 * Loaded once from a string resource and put in front of each row's size text.
	 */
	private String sizeLabel;
	final MyAppsFragment2 fragment;

	public MyAppsAdapter(MyAppsFragment2 fragment, Activity activity, Cursor cursor) {
		super(activity, cursor);
		this.fragment = fragment;
		sizeLabel = activity.getResources().getString(2131427381);
	}
	
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return null;
	}
	
	/**
	 * Returns true when the package becomes selected, and false when it is deselected or
	 * selectedItems is null. A key counts as selected only if its stored value is zero or more, so
	 * a key mapped to a negative value is overwritten with the position. Example: tapping row 3 of
	 * an unselected package stores 3 and returns true; tapping again removes the key and returns
	 * false.
	 */
	public final boolean toggleSelection(String packageName, int position) {
		boolean flag = false;
		
		if (fragment.selectedItems != null) {
			if (fragment.selectedItems.containsKey(packageName) && ((Integer) fragment.selectedItems.get(packageName)).intValue() >= 0) {
				fragment.selectedItems.remove(packageName);
				flag = false;
			} else {
				fragment.selectedItems.put(packageName, position);
				flag = true;
			}
			
			// The batch button is clickable exactly while at least one package is in the map.
			if (fragment.batchButton != null) {
				if (!fragment.selectedItems.isEmpty()) {
					fragment.batchButton.setClickable(true);
				} else {
					fragment.batchButton.setClickable(false);
				}
			}
		}
		
		// Redraws the list so check boxes match the map; this runs even when selectedItems is
		// null.
		notifyDataSetChanged();
		fragment.updateBatchButton();
		return flag;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		// Once the fragment is detached, nothing is inflated: the recycled view, or a blank View,
		// is returned.
		if (!fragment.isAdded()) {
			return view == null ? new View(context) : view;
		}
		Cursor cursor = getCursor();
		cursor.moveToPosition(position);
		
		final int apptype = cursor.getInt(5);
		final String packageName = cursor.getString(6);
		final String title = cursor.getString(1);
		final String icon = cursor.getString(12);
		final String versionCode = cursor.getString(8);
		final String size = cursor.getString(9);
		final String checksum = cursor.getString(13);
		final int location = cursor.getInt(18);
		// section becomes 1 when this row starts a new group: the first row, or a row whose
		// location differs from the previous row's. Example: locations 1, 1, 0 put headers on rows
		// 0 and 2.
		int section = 0;
		
		if (position == 0) {
			section = 1;
		} else if (position > 0 && cursor.moveToPosition(position - 1)) {
			// 判断当前该不该show section
			if (location != cursor.getInt(18)) {
				section = 1;
			}
			// Puts the cursor back on this row after checking the previous one.
			cursor.moveToPosition(position);
		}
		
		MyAppsViewHolder holder;
		// A recycled view is reused only if it carries the row layout's id, which is set on every
		// view inflated below; otherwise a new view is inflated and its holder is stored as the
		// tag.
		if (view != null && view.getId() == 2130903142) {
			holder = (MyAppsViewHolder) view.getTag();
		} else {
			view = fragment.getLayoutInflater(null).inflate(2130903142, null);
			view.setId(2130903142);
			holder = new MyAppsViewHolder();
			holder.title = (TextView) view.findViewById(2131099731);
			holder.sizeText = (TextView) view.findViewById(2131099733);
			holder.icon = (ImageView) view.findViewById(2131099821);
			holder.uninstallButton = (ImageView) view.findViewById(2131099855);
			holder.uninstallButton.setImageResource(ButtonState.installed.iconRes);
			holder.checkBox = (CheckBox) view.findViewById(2131099938);
			holder.sectionHeader = view.findViewById(2131099850);
			holder.sectionTitle = (TextView) view.findViewById(2131099924);
			holder.sectionTitle.setOnClickListener(null);
			holder.selectRow = (LinearLayout) view.findViewById(2131099937);
			view.setTag(holder);
		}
		
		holder.title.setText(title);
		holder.sizeText.setText(new StringBuilder(String.valueOf(sizeLabel)).append(size).toString());
		// Listeners are rebuilt on every bind, so they carry this row's package and position
		// rather than those of the row the view showed before.
		holder.uninstallButton.setOnClickListener(new UninstallRowClickListener(this, apptype, title, packageName, icon, versionCode, checksum));
		// Checked only when the package is in the map with a value of zero or more, the same test
		// toggleSelection uses.
		holder.checkBox.setChecked(fragment.selectedItems != null && fragment.selectedItems.containsKey(packageName) ? ((Integer) fragment.selectedItems.get(packageName)).intValue() >= 0 : false);
		holder.checkBox.setOnClickListener(new CheckClickListener(this, packageName, position));
		
		if (section == 1) {
			holder.sectionHeader.setVisibility(View.VISIBLE);
			// The header counts matching rows in the apps status provider, using
			// MyAppsFragment2.initViews() as the selection for location 1 and
			// getSystemAppsSelection() otherwise. With label L and 12 matches, the title reads "L
			// ( 12 )". A null cursor leaves the earlier title text in place.
			Cursor c = fragment.getActivity().getContentResolver().query(
				AppsStatusProvider.getContentUri(context),
				new String[] {"package"},
				(location == 1) ? MyAppsFragment2.initViews() : MyAppsFragment2.getSystemAppsSelection(),
				null,
				null
			);
			
			if (c != null) {
				holder.sectionTitle.setText(new StringBuilder(String.valueOf(fragment.getString((location == 1) ? 2131427605 : 2131427606))).append(" ( ").append(c.getCount()).append(" )").toString());
				c.close();
			}
		} else {
			holder.sectionHeader.setVisibility(View.GONE);
		}
		
		holder.selectRow.setOnClickListener(new RowClickListener(this, packageName, position));
		fragment.getImageLoader().loadImage("pkg://" + packageName, holder.icon, 48, 48);
		return view;
	}
}
