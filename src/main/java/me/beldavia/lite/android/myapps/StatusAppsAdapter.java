/*
 * Shows apps from a cursor as rows of title, size and icon; tapping a row opens that package's
 * details through AppClickListener. getView inflates and binds each row itself and reuses a
 * recycled view only if it carries the row layout's id. newView and bindView stay empty.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import me.beldavia.lite.android.base.CursorListAdapter;

final class StatusAppsAdapter extends CursorListAdapter {
	/**
	 * Replaced in the constructor by a string resource, which is put in front of each row's size.
	 */
	private String sizeLabel = "";
	final MyAppsHomeFragment fragment;

	public StatusAppsAdapter(MyAppsHomeFragment fragment, Activity activity, Cursor cursor) {
		super(activity, cursor);
		this.fragment = fragment;
		sizeLabel = activity.getString(2131427381);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return null;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// While detached, returns the recycled view or a blank View without using the fragment's
		// inflater.
		if (!fragment.isAdded()) {
			return view == null ? new View(context) : view;
		}
		Cursor cursor = getCursor();
		AppRowHolder appHolder;
		if (view != null && view.getId() == 2130903144) {
			appHolder = (AppRowHolder) view.getTag();
		} else {
			View v = fragment.getLayoutInflater(null).inflate(2130903144, null);
			v.setId(2130903144);
			AppRowHolder appRowHolder = new AppRowHolder();
			appRowHolder.title = ((TextView) v.findViewById(2131099731));
			appRowHolder.subtitle = ((TextView) v.findViewById(2131099733));
			appRowHolder.icon = ((ImageView) v.findViewById(2131099821));
			v.setTag(appRowHolder);
			appHolder = appRowHolder;
			view = v;
		}
		// Columns 1, 6 and 9 supply the title, package id and size.
		cursor.moveToPosition(position);
		String title = cursor.getString(1);
		String packageId = cursor.getString(6);
		String size = cursor.getString(9);
		appHolder.title.setText(title);
		appHolder.subtitle.setText(new StringBuilder(String.valueOf(sizeLabel)).append(size).toString());
		// A fresh listener on each bind ties the click to this row's package even when the view is
		// recycled.
		view.setOnClickListener(new AppClickListener(this, packageId));
		fragment.getImageLoader().loadImage("pkg://" + packageId, appHolder.icon, 48, 48);
		return view;
	}
}
