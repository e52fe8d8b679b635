package me.beldavia.lite.android.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * A grid in a list: each list row holds up to the given number of items side by side. Subclasses
 * make and bind the item views; a tap on an item tells the item listener its position in the data.
 */
public abstract class GridAdapter extends BaseAdapter {

	private final Activity context;
	private final ArrayList items = new ArrayList();
	private int columns;
	private OnItemSelectedListener itemListener;

	public GridAdapter(Activity activity, int columns) {
		this.context = activity;
		this.columns = columns > 0 ? columns : 1;
	}

	protected abstract View createItemView();

	protected abstract void bindItem(View view, Object item);

	public final void add(Object item) {
		items.add(item);
		notifyDataSetChanged();
	}

	/**
	 * Takes effect on the next redraw.
	 */
	public final void setColumns(int columns) {
		this.columns = columns > 0 ? columns : 1;
	}

	public final void setItemListener(OnItemSelectedListener listener) {
		itemListener = listener;
	}

	public int getCount() {
		return (items.size() + columns - 1) / columns;
	}

	/**
	 * The item at the given position in the data (not the row).
	 */
	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int row, View convertView, ViewGroup parent) {
		LinearLayout rowView;
		if (convertView instanceof LinearLayout && ((LinearLayout) convertView).getChildCount() == columns) {
			rowView = (LinearLayout) convertView;
		} else {
			rowView = new LinearLayout(context);
			rowView.setOrientation(LinearLayout.HORIZONTAL);
			for (int i = 0; i < columns; i++) {
				View itemView = createItemView();
				rowView.addView(itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
			}
		}
		for (int i = 0; i < columns; i++) {
			View itemView = rowView.getChildAt(i);
			final int position = row * columns + i;
			if (position < items.size()) {
				itemView.setVisibility(View.VISIBLE);
				bindItem(itemView, items.get(position));
				itemView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (itemListener != null)
							itemListener.onItemSelected(position);
					}
				});
			} else {
				// The last row keeps the space of the missing items.
				itemView.setVisibility(View.INVISIBLE);
				itemView.setOnClickListener(null);
			}
		}
		return rowView;
	}
}
