package me.beldavia.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A small popup under an anchor view with one row per item (icon and title side by side).
 * addActionItem collects the items, prepare builds the rows, show opens the popup. Tapping a row
 * calls that item's listener and closes the popup; tapping outside only closes it.
 */
public class QuickAction {

    private final View anchor;
    private final Context context;
    private final List<QuickActionItem> items = new ArrayList<QuickActionItem>();
    private final PopupWindow window;
    private LinearLayout content;

    public QuickAction(View anchor) {
        this.anchor = anchor;
        this.context = anchor.getContext();
        window = new PopupWindow(context);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setTouchable(true);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        // A background is needed for touches outside to close the window.
        window.setBackgroundDrawable(new ColorDrawable(0xF0333333));
    }

    public void addActionItem(QuickActionItem item) {
        items.add(item);
    }

    public void prepare() {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (10 * density);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        for (final QuickActionItem item : items) {
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextColor(0xFFFFFFFF);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setCompoundDrawablePadding(padding);
            if (item.getIcon() != null) {
                row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View.OnClickListener listener = item.getOnClickListener();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                    window.dismiss();
                }
            });
            content.addView(row);
        }
        window.setContentView(content);
    }

    public void show() {
        window.showAsDropDown(anchor);
    }
}
