/*
 * Exposes in-memory rows, each a list of cell objects, as a read-only Android cursor. The
 * constructor fixes the column names and the row array. fillWindow copies rows into a
 * CursorWindow, and the typed getters read the cell at the current position mPos.
 */
package me.beldavia.lite.android.search;

import android.database.AbstractCursor;
import android.database.CursorWindow;

import java.util.ArrayList;
import java.util.Collection;

public final class SuggestionCursor extends AbstractCursor {

	private String[] columnNames;
	private ArrayList[] rows;

	public SuggestionCursor(String[] columns, ArrayList rows) {
		// If any column is named _id, ignoring case, the names and row lists are used as given.
		// Otherwise _id is prepended and each row gets its index, so columns {a, b} become {_id,
		// a, b} and the second row starts with 1.
		boolean containsId = false;
		int i = 0;
		for (int n = columns.length; i < n; i++) {
			if (columns[i].compareToIgnoreCase("_id") == 0) {
				columnNames = columns;
				containsId = true;
				break;
			}
		}

		if (!containsId) {
			columnNames = new String[columns.length + 1];
			columnNames[0] = "_id";
			System.arraycopy(columns, 0, columnNames, 1, columns.length);
		}

		int size = rows.size();
		this.rows = new ArrayList[size];
		for (int j = 0; j < size; j++) {
			if (!containsId) {
				this.rows[j] = new ArrayList();
				this.rows[j].add(j);
				this.rows[j].addAll((Collection) rows.get(j));
			} else {
				this.rows[j] = (ArrayList) rows.get(j);
			}
		}

	}

	@Override
	public final void fillWindow(int position, CursorWindow window) {
		// A position equal to getCount is accepted and copies nothing.
		if (position < 0 || position > getCount()) {
			return;
		}
		window.acquireReference();
		try {
			// mPos is set just before position so moveToNext walks from there, then restored so
			// the caller's position is unchanged.
			int oldpos = mPos;
			mPos = position - 1;
			window.clear();
			window.setStartPosition(position);
			int columnNum = getColumnCount();
			window.setNumColumns(columnNum);
			// A put that fails frees the partly filled row and leaves the column loop; the outer
			// loop then tries to allocate the next row.
			while (moveToNext() && window.allocRow()) {
				for (int i = 0; i < columnNum; i++) {
					Object field = rows[mPos].get(i);
					if (field != null) {
						if (field instanceof byte[]) {
							if (!window.putBlob((byte[]) field, mPos, i)) { // May
								// fail
								// when
								// window
								// is
								// full
								window.freeLastRow();
								break;
							}
						}
						else {
							if (!window.putString(field.toString(), mPos, i)) { // May
								// fail
								// when
								// window
								// is
								// full
								window.freeLastRow();
								break;
							}
						}
					}
					else {
						if (!window.putNull(mPos, i)) { // May fail when
							// window is full
							window.freeLastRow();
							break;
						}
					}
				}
			}
			mPos = oldpos;
		}
		catch (IllegalStateException e) {
            // simply ignore it
		}
		finally {
			window.releaseReference();
		}
	}

	@Override
	public final byte[] getBlob(int column) {
		return (byte[]) rows[mPos].get(column);
	}

	@Override
	public final String[] getColumnNames() {
		return columnNames;
	}

	@Override
	public final int getCount() {
		return rows.length;
	}

	@Override
	public final double getDouble(int column) {
		return ((Number) rows[mPos].get(column)).doubleValue();
	}

	@Override
	public final float getFloat(int column) {
		return ((Number) rows[mPos].get(column)).floatValue();
	}

	@Override
	public final int getInt(int column) {
		// The numeric getters cast the cell to Number, so they throw ClassCastException on text
		// cells; read those with getString.
		return ((Number) rows[mPos].get(column)).intValue();
	}

	@Override
	public final long getLong(int column) {
		return ((Number) rows[mPos].get(column)).longValue();
	}

	@Override
	public final short getShort(int column) {
		return ((Number) rows[mPos].get(column)).shortValue();
	}

	@Override
	public final String getString(int column) {
		Object cell = rows[mPos].get(column);
		if (cell == null) {
			return null;
		}
		return cell.toString();
	}

	@Override
	public final boolean isNull(int column) {
		return rows[mPos].get(column) == null;
	}
}
