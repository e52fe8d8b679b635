/*
 * AsyncListAdapter that keeps its own reference to the LinkedList it passes to ArrayAdapter. That
 * lets addFirstItem insert at the head of the same list the adapter displays.
 */
package me.beldavia.lite.android.base;

import android.app.Activity;
import me.beldavia.lite.android.ZoneCallback;

import java.util.LinkedList;

/**
 * 异步加载 adapter，并且允许添加第一条记录
 */
public abstract class LinkedListAdapter extends AsyncListAdapter {

  private LinkedList items;

  public LinkedListAdapter(Activity activity, ZoneCallback callback, LinkedList items) {
    super(activity, callback, items);
    this.items = items;
  }

  /**
   * 添加第一条记录
   */
  public final void addFirstItem(Object item) {
    // The insert goes straight into the list and does not go through the adapter, so the caller
    // must call notifyDataSetChanged before the new row shows.
    assert items != null;
    items.addFirst(item);
  }

}
