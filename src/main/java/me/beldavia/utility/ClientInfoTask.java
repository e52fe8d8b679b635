/*
 * A Runnable that AppEnvironment.loadClientInfoAsync() runs once on a background thread: it
 * fetches metadata for the current country, fills in the topics and a device identifier, and
 * starts PushService with it. A null fetch result does nothing.
 */
package me.beldavia.utility;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import me.beldavia.api2.MarketApi;
import me.beldavia.lite.android.push.PushService;
import me.beldavia.model.Metadata;

final class ClientInfoTask implements Runnable {
    final AppEnvironment outer;

    ClientInfoTask(AppEnvironment m) {
        outer = m;
    }

    public final void run() {
        // Reads AppEnvironment.countryCode, which is null until init() or updateCountryCode() sets
        // it.
        Metadata clientinfo = MarketApi.getMqttSwitch(AppEnvironment.countryCode);

        if (clientinfo != null) {
            String[] topics = MarketApi.getMqttTopics();
            // A missing or empty topic list leaves the topics (screenshots) as received.
            if (topics != null && topics.length > 0) {
                clientinfo.screenshots = topics;
            }
            String ANDROID_ID = Settings.Secure.getString(AppEnvironment.application.getContentResolver(), "android_id");
            // Falls back to "0000000000", then tries the telephony device id. An exception keeps
            // the fallback, while a null device id leaves the value null.
            if (ANDROID_ID == null) {
                ANDROID_ID = "0000000000";

                try {
                    TelephonyManager telephonyManager = (TelephonyManager)AppEnvironment.application.getSystemService(Context.TELEPHONY_SERVICE);
                    ANDROID_ID = telephonyManager.getDeviceId();
                } catch (Exception e) {
                }
            }
            // The device identifier travels to PushService in the icon field.
            clientinfo.icon = ANDROID_ID;
            PushService.start(AppEnvironment.application, clientinfo);
        }
    }
}
