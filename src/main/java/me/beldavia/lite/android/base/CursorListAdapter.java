package me.beldavia.lite.android.base;

import android.content.Context;
import android.database.Cursor;
import android.widget.AbsListView;
import android.widget.CursorAdapter;

/**
 * A cursor adapter that also listens for scrolling. Both scroll callbacks do nothing, so
 * subclasses override only what they use.
 */
public abstract class CursorListAdapter extends CursorAdapter
  implements AbsListView.OnScrollListener
{
  public Context context;

  public CursorListAdapter(Context ctx, Cursor cursor)
  {
    super(ctx, cursor);
    this.context = ctx;
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
  }
}
