/*
 * Handles the two updates-notification actions. Delete calls
 * AdWhirlManagerBase.showPermanentNotification with false, and open starts MyAppsActivity on page
 * 1 in a new task before making the same call. Missing, empty or other actions are ignored.
 */
package me.beldavia.lite.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.beldavia.lite.android.base.AdWhirlManagerBase;

public class UpdateNotificationReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent i) {

		String action = i.getAction();
		if(action == null || action.length() == 0) {
			return;
		}

		if (action.equals("me.beldavia.android.UPDATES_NOTIFICATION_DELETE")) {
			AdWhirlManagerBase.showPermanentNotification(context, false);
		} else if (action.equals("me.beldavia.android.UPDATES_NOTIFICATION_OPEN")) {
			Intent updateIntent = new Intent(context, MyAppsActivity.class);

			updateIntent.setAction("ACTION_FROM_UPDATES_NOTIFICATION");
			updateIntent.putExtra("DEFAULT_PAGE", 1);

			// A receiver's context is not an Activity, so starting an activity from it needs
			// FLAG_ACTIVITY_NEW_TASK.
			updateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			context.startActivity(updateIntent);

			AdWhirlManagerBase.showPermanentNotification(context, false);
		}
	}
}
