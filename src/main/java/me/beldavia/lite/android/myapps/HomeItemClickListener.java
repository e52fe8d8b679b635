/*
 * Handles taps on side-menu rows. After a check against a sliding host activity, it queues the
 * row's action on MenuHandler and records the tap under the row's tracking name.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.slidingmenu.lib.app.SlidingFragmentActivity;

final class HomeItemClickListener implements AdapterView.OnItemClickListener {

    final HomeFragment home;

    HomeItemClickListener(HomeFragment h) {
        home = h;
    }

    @Override
    public final void onItemClick(AdapterView<?> av, View v, int position, long id) {
        if (home.isAdded()) {
            Activity ac = home.getActivity();
            if (ac instanceof SlidingFragmentActivity) {
                SlidingFragmentActivity sf = (SlidingFragmentActivity)ac;
                // For a SlidingFragmentActivity host, the tap goes on only when c().g() is true,
                // and d() is called first; otherwise the tap is ignored. Other hosts skip this
                // check.
                if (sf.c().g()) {
                    sf.d();    
                } else {
                    return;
                }
            }
            // Taps on the current screen's row (defaultItem) do nothing.
            if (home.defaultItem != position) {
                MenuItem2 item = (MenuItem2)((MenuAdapter)av.getAdapter()).getItem(position);
                if (item.action != null) {
                    if (home.handler == null) { 
                        home.handler = new MenuHandler();
                    }
                    // The action runs 50 ms later on the handler, not inside the click callback.
                    // MenuHandler relies on action being non-null, which the check above
                    // guarantees.
                    Message msg = Message.obtain(null, 0, item);
                    home.handler.sendMessageDelayed(msg, 50); 
                }
                // Header rows have no tracking name, so they are never recorded.
                if (item.trackingName != null && item.trackingName.length()>0) {
                    home.tracker.a("sliding_menu", "click_item", item.trackingName, Long.valueOf(1));
                }
            }
        }
    }
}
