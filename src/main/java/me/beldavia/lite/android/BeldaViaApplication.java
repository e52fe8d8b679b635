/*
 * Sets up process-wide services when the app starts: a CrashHandler becomes the default handler
 * for uncaught exceptions, an AdWhirlManagerBase is created, initialized and kept in baseManager
 * for activities to use, and a delayed message is posted to an ApplicationMessageHandler.
 * Configuration changes are passed to AdWhirlManagerBase.updateCountry.
 */
package me.beldavia.lite.android;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;

import java.util.HashMap;

import me.beldavia.api2.MarketApi;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.utility.CrashHandler;

public class BeldaViaApplication extends Application {

    public AdWhirlManagerBase baseManager;

    public static HashMap sharedCache = new HashMap();
        
    Handler handler = new ApplicationMessageHandler(this);
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AdWhirlManagerBase.updateCountry(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Context ctx = this.getApplicationContext();
        CrashHandler crashHandler = new CrashHandler(ctx, "");
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        
        baseManager = new AdWhirlManagerBase(this.getApplicationContext());
        baseManager.initialize();
        
        // Posts message what=0 with a delay of 12 * 1000 = 12000 ms, so the handler runs twelve
        // seconds after start.
        handler.sendEmptyMessageDelayed(0, 12 * 1000);
       
        Log.i("StoreClient", ">>>> C:" + MarketApi.channelId);
    }
}
