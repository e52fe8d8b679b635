/*
 * Registers the user: it builds device info, overwrites its nick name, account type and account
 * with the activity's fields, calls MarketApi.registerUser, and posts the returned int as
 * message.what, with a null obj, to activity.messageHandler.
 */
package me.beldavia.lite.android;

import android.os.Message;

import me.beldavia.api2.MarketApi;
import me.beldavia.model.DeviceInfo2;
import me.beldavia.utility.SystemUtils;

final class LoginRunnable implements Runnable {
	final LoginActivity activity;

    LoginRunnable(LoginActivity activity1)
    {
        super();
    	activity = activity1;
    }

    @Override
    public final void run()
    {
        DeviceInfo2 deviceInfo = SystemUtils.buildDeviceInfo(activity);
        deviceInfo.nickName = activity.accountName;
        deviceInfo.accountType = activity.accountType;
        deviceInfo.account = activity.accountId;
        int response = MarketApi.registerUser(deviceInfo);
        Message.obtain(activity.messageHandler, response, null).sendToTarget();
    }
}
