/*
 * Opens the zone's video URL with an ACTION_VIEW intent, so whichever installed app handles that
 * URI shows it.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class GameZoneVideoClickListener
    implements android.view.View.OnClickListener
{

    GameZoneVideoClickListener(GameZoneDetailsActivity gamezonedetailsactivity)
    {
        activity = gamezonedetailsactivity;
    }

    @Override
    public final void onClick(View view)
    {
        // zoneDetail must already be set, since it is read here without a check.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.zoneDetail.getVideoURL()));
        activity.startActivity(intent);
    }

    final GameZoneDetailsActivity activity;
}
