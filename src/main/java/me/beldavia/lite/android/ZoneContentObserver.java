/*
 * Content observer that redraws the zone list on any change notice, ignoring selfChange, and does
 * nothing while zone.listAdapter is null.
 */
package me.beldavia.lite.android;

import android.database.ContentObserver;
import android.os.Handler;

final class ZoneContentObserver extends ContentObserver {
	final GameZoneDetailsActivity zone;

    public ZoneContentObserver(GameZoneDetailsActivity zone)
    {
        // new Handler() makes onChange run on the Looper of the thread that builds the observer.
        super(new Handler());
        this.zone = zone;
    }

    @Override
    public final void onChange(boolean selfChange)
    {
        if(zone.listAdapter != null)
            zone.listAdapter.notifyDataSetChanged();
    }
}
