/*
 * Gallery click listener that copies the zone's screenshot URLs into a list and opens
 * ScreenShotActivity with that list under the SCREENSHOT_LIST extra. The clicked position is not
 * used, so every item opens the same full list.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class GameZoneScreenshotListener
    implements android.widget.AdapterView.OnItemClickListener
{

    GameZoneScreenshotListener(GameZoneDetailsActivity gamezonedetailsactivity)
    {
        activity = gamezonedetailsactivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Nothing opens while zone details are not loaded or the gallery list is empty.
        if (activity.zoneDetail == null || activity.zoneDetail.getGalleryList() == null || activity.zoneDetail.getGalleryList().size() <= 0)
        {
            return;
        } else
        {
            Intent intent = new Intent(activity, ScreenShotActivity.class);
            ArrayList<String> arraylist = new ArrayList<String>();
            // Entries are copied by index up to getGalleryCount.
            for (int j = 0; j < activity.zoneDetail.getGalleryCount(); j++)
                arraylist.add(activity.zoneDetail.getGallery(j));

            intent.putStringArrayListExtra("SCREENSHOT_LIST", arraylist);
            activity.startActivity(intent);
            return;
        }
    }

    final GameZoneDetailsActivity activity;
}
