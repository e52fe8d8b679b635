/*
 * Handler that adds the zone's footer view to its list for what 1 and removes it for what 2; other
 * codes change nothing.
 */
package me.beldavia.lite.android;

import android.os.Handler;
import android.os.Message;

final class FooterHandler extends Handler {
	final GameZoneDetailsActivity zone;

    FooterHandler(GameZoneDetailsActivity zone)
    {
        // The no-argument Handler constructor binds to the calling thread's Looper, so build this
        // on the thread that owns listView.
        super();
        this.zone = zone;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 1:
            zone.listView.addFooterView(zone.footerView);
            break;
            
        case 2:
            zone.listView.removeFooterView(zone.footerView);
            break;
        }
        super.handleMessage(message);
    }
}
