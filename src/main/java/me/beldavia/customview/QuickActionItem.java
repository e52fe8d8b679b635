package me.beldavia.customview;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One entry of a QuickAction popup: an icon, a title and the listener its row calls when tapped.
 * The listener is read at tap time, so it may be set after the popup is prepared.
 */
public class QuickActionItem {

    private Drawable icon;
    private String title;
    private View.OnClickListener listener;

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    Drawable getIcon() {
        return icon;
    }

    String getTitle() {
        return title;
    }

    View.OnClickListener getOnClickListener() {
        return listener;
    }
}
