/*
 * Cursor wrapper that also implements CrossProcessCursor. The window-filling, window and move
 * calls go straight to the wrapped cursor, while CursorWrapper handles every other cursor call.
 */
package me.beldavia.android.download;

import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

final class CrossProcessCursorWrapper extends CursorWrapper
	implements CrossProcessCursor
{

	final DownloadProvider provider;
	private CrossProcessCursor cursor;

	public CrossProcessCursorWrapper(DownloadProvider downloadprovider, Cursor cursor1)
	{
		super(cursor1);
		provider = downloadprovider;
		// The cast happens here, so a cursor that is not a CrossProcessCursor fails with
		// ClassCastException at construction rather than at the first window call.
		cursor = (CrossProcessCursor)cursor1;
	}

	public final void fillWindow(int i, CursorWindow cursorwindow)
	{
			cursor.fillWindow(i, cursorwindow);
	}

	public final CursorWindow getWindow()
	{
		return cursor.getWindow();
	}

	public final boolean onMove(int i, int j)
	{
		return cursor.onMove(i, j);
	}
}
