/*
 * Home screen activity built on BasePagerActivity. onCreate themes the action bar, reacts to a
 * search-scheme intent, may open a festival web page once per day, and asks the ad manager held by
 * BeldaViaApplication to show an ad. It then starts the update-check, bootstrap and
 * page-view-count tasks. The Back key runs a chain of prompts backed by the BELDAVIA preferences:
 * a one-time shortcut dialog, then an exit-ad dialog when the remote config enables it, then a
 * rating dialog. onDestroy cancels the tasks it holds, calls into GCMRegistrar and may start a
 * version check in the background.
 */
package me.beldavia.lite.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.google.android.gcm.GCMRegistrar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.cache.CacheManager;
import me.beldavia.json.JsonObject;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.lite.android.base.BasePagerActivity;
import me.beldavia.lite.android.base.TabPagerAdapter;
import me.beldavia.lite.android.service.SyncService;
import me.beldavia.protobuf.AdsOnExitListProto;
import me.beldavia.utility.AppConfig;

public class MainPagerActivity extends BasePagerActivity {
    
    @Override
    public void showLoadError() { // show defaults
        // Fallback when the tab configuration cannot be loaded: installs a fresh TabPagerAdapter
        // and adds a fixed set of seven tab ids in this order.
        setPagerAdapter(new TabPagerAdapter(this));
        addTab(102);
        addTab(101);
        addTab(106);
        addTab(108);
        addTab(109);
        addTab(107);
        addTab(103);
    }

    @Override
    public final String getTabConfigKey() {
        return SyncService.homeTabsKey;
    }
    
    @Override
    protected final int getDefaultPage() {
        return 1;
    }
    
    @Override
    public final int getStartPage() {
        // The DEFAULT_PAGE extra picks the first page; without an intent or without that extra it
        // is 1, matching getDefaultPage.
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getIntExtra("DEFAULT_PAGE", 1);
        } else {
            return 1;
        }
    }
    
    /**
     * Launches FestivalWebViewActivity with the configured festivalPage URL at most once per
     * calendar day. The last shown time lives under FESTIVAL_WEBVIEW_LASTTIME, where 0 means never
     * shown. Returns true only when the activity was started.
     */
    private boolean showFestivalIfNeeded() {
        SharedPreferences sp = getSharedPreferences("BELDAVIA", Context.MODE_PRIVATE);
        long lastShownTime = sp.getLong("FESTIVAL_WEBVIEW_LASTTIME", 0);
        
        // AppConfig.init is called before getConfig, here and in onKeyDown; a null config means no
        // festival page and so no launch.
        AppConfig.init(this);
        JsonObject config = AppConfig.getConfig();
        String festivalPage = config == null ? null : config.getString("festivalPage");
        
        if (isBeforeToday(festivalPage, lastShownTime)) {
            Intent intent;
            try {
                intent = new Intent();
                intent.setClass(this, FestivalWebViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("URL", festivalPage);
                startActivity(intent);
                // The time is saved only after startActivity returns, so a failed launch leaves
                // the page eligible again next time.
                sp.edit().putLong("FESTIVAL_WEBVIEW_LASTTIME", System.currentTimeMillis()).commit();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
        
        return false;
    }
    
    /**
     * Cleared after the rating dialog is shown, so it appears at most once per instance of this
     * activity.
     */
    private boolean ratingPromptEnabled = true;

    /**
     * Cancelled in onDestroy, but only while its status is still RUNNING.
     */
    private ClientUpdateCheckTask startupTask; 
    /**
     * Holds the GcmRegisterTask started by registerGcm; onDestroy cancels it whenever it is set,
     * and clearSearchTask drops the reference.
     */
    AsyncTask searchTask;

    static void clearSearchTask(MainPagerActivity activity) {
        activity.searchTask = null;
    }

    // Registers with GCM when no registration id is known yet, otherwise hands the id to GcmRegisterTask
    static void registerGcm(MainPagerActivity activity, String registrationId) {
        try {
            // An empty id starts a new registration; a null id throws inside the try and is only
            // printed.
            if (registrationId.equals("")) {
                GCMRegistrar.register(activity, new String[]{"YOUR_GCM_SENDER_ID"});
            } else if (!GCMRegistrar.f(activity)) {
                activity.searchTask = new GcmRegisterTask(activity, activity, registrationId);
                activity.searchTask.execute(new Void[]{null, null, null});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getString(R.string.home);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        ActivityHelper.applyActionBarTheme(this, actionBar, title, true);
        // Order in onCreate: theme the action bar, handle the launch intent, try the festival
        // page, show an ad, then start the background tasks.
        handleIntent(getIntent());

        showFestivalIfNeeded();
        ((BeldaViaApplication) this.getApplication()).baseManager.checkAndShowAd();
        
        startupTask = new ClientUpdateCheckTask(this, (byte) 0);
        startupTask.execute();
        
        // A failure creating or starting BootstrapTask is printed and does not stop
        // PageViewCountTask below from starting.
        try {
            BootstrapTask task = new BootstrapTask(this);
            task.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        new PageViewCountTask(this, (byte) 0).execute();
    }
    
    @Override
    protected final boolean isMenuBlocked() {
        return true;
    }
    
    @Override 
    protected final boolean isSlidingActive() {
        return true;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        // Passes false to showPermanentNotification when the home screen is destroyed.
        AdWhirlManagerBase.showPermanentNotification(this, false);
        if(startupTask != null){
        	// A task that already finished is left alone; only a RUNNING one is cancelled and its
        	// reference cleared.
        	if(startupTask.getStatus() == AsyncTask.Status.RUNNING){
        		startupTask.cancel(true);
        		startupTask = null;
        	}
        }
        if(searchTask!= null){
        	searchTask.cancel(true);
        }
        
        try {
            GCMRegistrar.b(this);
        } catch (Exception e) {
        	e.printStackTrace();
        }
        
        // When the AUTO_UPDATE_CLIENT preference is on (default false), a VersionCheckRunnable
        // runs on a new cached thread pool, so it can outlast this activity.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("AUTO_UPDATE_CLIENT", false)) {
            Executors.newCachedThreadPool().execute(new VersionCheckRunnable(this));
        }
        
        // imageLoader2 is released only when it was set.
        if(imageLoader2 != null)
        	imageLoader2.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs up to three prompts in turn; showing the shortcut dialog or the exit-ad dialog
        // consumes the key, while the rating dialog still lets super.onKeyDown handle Back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean shouldShowFinish = true;

            // If user has not created shortcuts yet, we show "create shortcuts" prompt
            SharedPreferences sp = getSharedPreferences("BELDAVIA", Context.MODE_PRIVATE);
            // The first Back shows the shortcut dialog and stores the flag, so the dialog appears
            // only once while that flag stays stored.
            if (!sp.getBoolean("CREATED_SHORTCUTS_ON_EXIT", false)) {
                shouldShowFinish = false;
                ActivityHelper.showCheckboxDialog(this, true);
                sp.edit().putBoolean("CREATED_SHORTCUTS_ON_EXIT", true).commit();
            }
            
            // If "create shortcuts" dialog is shown, skip the following
            if (!shouldShowFinish) {
                return true;
            }

            AppConfig.init(this);
            JsonObject config = AppConfig.getConfig();
            // A missing config counts as adsOnExit being off, which skips straight to the rating
            // check.
            if (config == null ? true : !config.getBoolean("adsOnExit")) {
                shouldShowFinish = false;
            } else {
                AdsOnExitListProto.AdsOnExitList adsOnExitList = (AdsOnExitListProto.AdsOnExitList) CacheManager.get(
                        AdsOnExitListProto.AdsOnExitList.class, "get_ads_on_exit");
                // The exit-ad dialog is shown only when the cached get_ads_on_exit list exists and
                // has at least one entry.
                if (adsOnExitList != null && adsOnExitList.getAdsListCount() > 0) {
                    shouldShowFinish = true;
                } else {
                    shouldShowFinish = false;
                }

                if (shouldShowFinish) {
                    final AlertDialog dialog = new AlertDialog.Builder(this).create();
                    View dialogContentView = getLayoutInflater().inflate(R.layout.dialog_exit_ad, null);

                    ListView adsListView = (ListView) dialogContentView.findViewById(android.R.id.list);
                    ExitAdListAdapter adapter = new ExitAdListAdapter(this, this, adsOnExitList.getAdsListList());
                    adsListView.setAdapter(adapter);
                    adsListView.setOnItemClickListener(new ExitAdItemClickListener(this, adapter));
                    dialogContentView.findViewById(R.id.dialog_confirm).setOnClickListener(
                            new DialogCancelFinishListener(this, dialog));
                    dialogContentView.findViewById(R.id.dialog_cancel).setOnClickListener(
                            new DialogCancelListener(this, dialog));

                    dialog.setView(dialogContentView, -1, -1, -1, -1);
                    dialog.show();
                    // Window size and gravity are set after show(), giving a full-width dialog
                    // that is as tall as its content and centred.
                    dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    // Touches outside do not dismiss it, so the list or one of the two buttons
                    // must be used.
                    dialog.setCanceledOnTouchOutside(false);

                    shouldShowFinish = true;
                }

                // Runs whenever adsOnExit is on, whether or not the dialog appeared; shutdown lets
                // the one queued MainPagerInitRunnable finish and then ends the thread.
                ExecutorService initExecutor = Executors.newSingleThreadExecutor();
                initExecutor.execute(new MainPagerInitRunnable(this));
                initExecutor.shutdown();
            }

            // If AD dialog is shown, skip the following
            if (shouldShowFinish) {
                return true;
            }

            SharedPreferences sp1 = getSharedPreferences("BELDAVIA", Context.MODE_PRIVATE);
            int viewCount = sp1.getInt("MAIN_PAGE_VIEW_COUNT", 0);
            boolean isRatingPromptDisabled = sp1.getBoolean("NEVER_SHOW_RATING_DIALOG", false);
            
            // The rating prompt shows when MAIN_PAGE_VIEW_COUNT is even, NEVER_SHOW_RATING_DIALOG
            // is not set, and this instance has not shown it yet; e.g. counts 0, 2 and 4 qualify,
            // while 3 does not.
            if (viewCount % 2 == 0 && !isRatingPromptDisabled && this.ratingPromptEnabled) {
                LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.dialog_rate_1m, null);
                TextView titleTextView = (TextView) layout.findViewById(R.id.dialog_rate_1m_text);
                titleTextView.setText(R.string.rate_1m_title);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(layout);
                builder.setTitle(R.string.rate_1m_title2);
                builder.setPositiveButton(R.string.rate_1m_positive, new RatingDialogClickListener(this));
                builder.setNeutralButton(R.string.rate_1m_neutral, new ResetClickListener(this));
                builder.setNegativeButton(R.string.rate_1m_negative, new NoOpDialogClickListener(this));
                builder.create().show();
                
                this.ratingPromptEnabled = false;
            }
        }
        // Other keys, and Back after the rating check, fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            // A data URI with the search scheme opens the search UI; this runs for the launch
            // intent and for each new intent.
            if (data != null && data.getScheme().equals("search")) {
                onSearchRequested();
            }
        }
    }
    
    ImageLoader imageLoader2;
    
    @Override
    protected void onPause() {
        super.onPause();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        if (imageLoader2 != null) {
            imageLoader2.setPaused(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Opens the system package installer for an APK file through ACTION_VIEW with the
     * package-archive MIME type; NEW_TASK lets a non-activity context start it. Any exception is
     * printed and swallowed.
     */
    public static void installApk(Context context, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // True for a page that was never shown or was last shown on an earlier day
    private static boolean isBeforeToday(String url, long lastShownTime) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // 0 is the preference default, meaning the page was never shown.
        if (lastShownTime == 0) {
            return true;
        }
        
        boolean shouldShow = false;
        try {
            // Both times are formatted as yyyyMMdd integers, which grow with each calendar day, so
            // a positive difference means the last showing was on an earlier day; the same day
            // gives 0 and a clock set back gives a negative value, and both return false.
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
            int lastShownDate = Integer.valueOf(df.format(new Date(lastShownTime)));
            int currentDate = Integer.valueOf(df.format(new Date()));

            if (currentDate - lastShownDate > 0) {
                shouldShow = true;
            }
        } catch (Exception e) {
            // Errors keep the default false, so the page is not shown.
            ;
        }

        return shouldShow;
    }
}
