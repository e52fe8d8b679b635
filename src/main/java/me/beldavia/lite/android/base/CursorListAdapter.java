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

  public CursorListAdapter(Context paramContext, Cursor paramCursor)
  {
    super(paramContext, paramCursor);
    this.context = paramContext;
  }

  @Override
  public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  @Override
  public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
  }
}
