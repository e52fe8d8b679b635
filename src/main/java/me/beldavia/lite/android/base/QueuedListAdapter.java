/*
 * A list adapter that keeps the same LinkedList it passes to the parent constructor, so
 * prependItem puts items at the front of that list without notifying observers.
 */
package me.beldavia.lite.android.base;

import android.app.Activity;

import java.util.LinkedList;

import me.beldavia.lite.android.ActionListener;

public abstract class QueuedListAdapter extends ImageListAdapter {

    private LinkedList items;

    public QueuedListAdapter(Activity activity, ActionListener actionListener, LinkedList items) {
        super(activity, actionListener, items);
        this.items = items;
    }

    public final void prependItem(Object item) {
        // This check runs only when Java assertions are enabled.
        assert items != null;
        items.addFirst(item);
    }
}
