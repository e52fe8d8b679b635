package me.beldavia.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;

import me.beldavia.lite.android.myapps.Callback;
import me.beldavia.list.TypedItem;

/**
 * A list of rows of several kinds: an item that is selectable (a banner or a group title) takes a
 * row of its own, the others are laid out side by side, the given number to a row, with empty
 * places (bound with null) filling a short row. Subclasses make and bind the item views; a tap on
 * an item hands it to the result handler.
 */
public abstract class ListAdapterBase extends BaseAdapter {

	private final Activity context;
	private final ArrayList items = new ArrayList();
	/** Each row: the items it shows, null for an empty place. */
	private final ArrayList rows = new ArrayList();
	private int columns;
	private Callback resultHandler;

	public ListAdapterBase(Activity activity, int columns) {
		this.context = activity;
		this.columns = columns > 0 ? columns : 1;
	}

	protected abstract View createItemView(TypedItem item);

	protected abstract void bindItem(View view, TypedItem item);

	public final void addItem(TypedItem item) {
		items.add(item);
		refreshLayout();
		notifyDataSetChanged();
	}

	/**
	 * Takes effect with the next refreshLayout.
	 */
	public final void setColumns(int columns) {
		this.columns = columns > 0 ? columns : 1;
	}

	public final void setResultHandler(Callback handler) {
		resultHandler = handler;
	}

	/**
	 * Lays the items out into rows again.
	 */
	public final void refreshLayout() {
		rows.clear();
		ArrayList row = null;
		for (int i = 0; i < items.size(); i++) {
			TypedItem item = (TypedItem) items.get(i);
			if (item.isSelectable()) {
				closeRow(row);
				row = null;
				ArrayList single = new ArrayList();
				single.add(item);
				rows.add(single);
			} else {
				if (row == null) {
					row = new ArrayList();
					rows.add(row);
				}
				row.add(item);
				if (row.size() == columns)
					row = null;
			}
		}
		closeRow(row);
	}

	private void closeRow(ArrayList row) {
		if (row != null) {
			while (row.size() < columns)
				row.add(null);
		}
	}

	public int getCount() {
		return rows.size();
	}

	public Object getItem(int position) {
		return rows.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ArrayList row = (ArrayList) rows.get(position);
		LinearLayout rowView = new LinearLayout(context);
		rowView.setOrientation(LinearLayout.HORIZONTAL);
		for (int i = 0; i < row.size(); i++) {
			final TypedItem item = (TypedItem) row.get(i);
			View itemView = createItemView(item);
			bindItem(itemView, item);
			if (item != null) {
				itemView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (resultHandler != null)
							resultHandler.onResult(item);
					}
				});
			}
			rowView.addView(itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
		}
		return rowView;
	}
}
