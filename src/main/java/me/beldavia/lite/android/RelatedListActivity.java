/*
 * Shows apps related to one app in a paged list, under a header filled from the "appsName",
 * "appsAuthor" and "appsIconURL" intent extras. IconLoadTask loads the icon asynchronously into
 * detailImage. getCachedDrawable provides a disk cache for images fetched by URL: it looks for a
 * file in StorageDirs.CACHE_DIR keyed by the URL's hashCode, downloads the image when the file is
 * missing or unreadable, and decodes it subsampled through loadScaledDrawable. As on the developer
 * list, the adapter pages the data, a content observer is registered in onResume and removed in
 * onPause, and an AdWhirl banner is attached in onCreate, detached in onPause and reattached in
 * onResume.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import me.beldavia.android.base.BaseListActivity;
import me.beldavia.android.base.ListManager;
import me.beldavia.util.AnalyticsEvents;
import me.beldavia.util.AppsUtils;
import me.beldavia.util.StorageDirs;
import me.beldavia.analytics.sdk.AnalyticsTracker;

public class RelatedListActivity extends BaseListActivity {
    public RelatedAppsAdapter adapter;
    int appId;
    ImageView detailImage;
    private AppsContentObserver observer;
    private ListView listView;
    ListManager manager;

    private LinearLayout adContainer;
    private AdWhirlLayout adLayout;

    public RelatedListActivity() {
        super();
        appId = -1;
    }

    /**
     * Decodes the file twice: first for its bounds only, then with a power-of-two inSampleSize
     * chosen so both sides stay at least 52 pixels. For a 400x300 image the loop runs twice
     * (200x150, then 100x75) and stops because 50 is below 52, giving scale 4 and a bitmap of
     * about 100x75. Returns null when the bounds cannot be read or the file is missing.
     */
    private static Drawable loadScaledDrawable(File f) {
        Drawable d = null;
        int scale = 1;
        try {
            final BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            final FileInputStream boundsIn = new FileInputStream(f);
            try {
                BitmapFactory.decodeStream(boundsIn, null, opts);
            } finally {
                boundsIn.close();
            }

            int tmpWidth = opts.outWidth;
            int tmpHeight = opts.outHeight;

            // BitmapFactory leaves outWidth and outHeight at -1 when the stream is not a decodable
            // image.
            if (tmpWidth == -1 || tmpHeight == -1)
                return null;

            // halve the sample size while both sides stay at least 52 pixels
            while ((tmpWidth / 2 >= 52) && (tmpHeight / 2 >= 52)) {
                tmpWidth /= 2;
                tmpHeight /= 2;
                scale *= 2;
            }
            final BitmapFactory.Options opts2 = new BitmapFactory.Options();
            opts2.inSampleSize = scale;

            final Bitmap bm;
            final FileInputStream bitmapIn = new FileInputStream(f);
            try {
                bm = BitmapFactory.decodeStream(bitmapIn, null, opts2);
            } finally {
                bitmapIn.close();
            }
            d = new BitmapDrawable(bm);
        } catch (final IOException e) {
        }
        return d;
    }

    static Drawable getCachedDrawable(final String bannerURL) {
        Drawable cachedImage = null;
        // Each URL maps to a single cache file named from its hashCode, so repeated requests for
        // the same URL reach the same file.
        final File cacheDir = new File(StorageDirs.CACHE_DIR, "IG_BB_" + bannerURL.hashCode());
        if (cacheDir.exists()) {
            cachedImage = RelatedListActivity.loadScaledDrawable(cacheDir);
            // A cached file that exists but cannot be decoded falls through to a fresh download,
            // which overwrites it.
            if ((cachedImage == null) || (cachedImage.getIntrinsicHeight() == -1)) {
                cachedImage = null;
            } else {
                return cachedImage;
            }
        }

        // Any network, file or decoding exception here ends in a null result rather than
        // propagating to the caller.
        try {
            InputStream input = new URL(bannerURL).openStream();
            try {
                OutputStream output = new FileOutputStream(cacheDir);
                try {
                    AppsUtils.copyStream(input, output);
                } finally {
                    output.close();
                }
            } finally {
                input.close();
            }
            // The image is decoded from the saved file rather than from the network stream, so a
            // new download gets the same subsampling as a cached hit.
            cachedImage = RelatedListActivity.loadScaledDrawable(cacheDir);
            if ((cachedImage == null) || (cachedImage.getIntrinsicHeight() == -1)) {
                cachedImage = null;
            }
        } catch (final Exception e) {
            e.printStackTrace();
            cachedImage = null;
        }
        return cachedImage;
    }

    @Override
    protected final void loadData() {
        adapter.loadMore();
    }

    @Override
    protected final void onLoadError() {
        if (adapter != null) {
            adapter.stopLoading();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setContentView(R.layout.related_list);

        manager = ListManager.getInstance(this);
        manager.init("");
        listView = this.getListView();

        final Intent intent = this.getIntent();
        // -1 again stands for an absent app id.
        appId = intent.getIntExtra("APPID", -1);
        detailImage = (ImageView) this.findViewById(R.id.detail_image);
        (new IconLoadTask(this, intent.getStringExtra("appsIconURL"))).execute();
        final TextView appName = (TextView) this.findViewById(R.id.app_names);
        appName.setText(intent.getStringExtra("appsName"));
        final TextView publisherName = (TextView) this.findViewById(R.id.app_publisher);
        publisherName.setText(intent.getStringExtra("appsAuthor"));

        // hide header
        final View headerLayout = this.findViewById(R.id.header);
        headerLayout.setVisibility(View.GONE);

        // The inherited footerView is added before setListAdapter so the list wraps the adapter
        // with it.
        listView.addFooterView(footerView);
        if (adapter == null) {
            adapter = new RelatedAppsAdapter(this, this, createLoader());
        }
        this.adapter = adapter;
        this.setListAdapter(adapter);
        // The adapter doubles as the scroll listener, so it tracks the scroll position of its own
        // list.
        listView.setOnScrollListener(adapter);

        // OnItemClickListener
        listView.setOnItemClickListener(new RelatedItemClickListener(this));

        observer = new AppsContentObserver(this);

        // show ad
        adContainer = (LinearLayout)findViewById(R.id.adView);
        adLayout = new AdWhirlLayout(RelatedListActivity.this, "YOUR_ADWHIRL_SDK_KEY");
        // 1000 * 45 = 45,000 ms, a 45-second expiry for AdWhirl's configuration.
        AdWhirlManager.setConfigExpireTimeout(1000 * 45);
        this.adContainer.addView(adLayout);
    }

    @Override
    protected void onDestroy() {
        adContainer = null;
        adLayout = null;
        super.onDestroy();
        // Stopping the adapter and setting it to null makes a later onLoadError a no-op.
        if (adapter != null) {
            adapter.stopLoading();
            adapter = null;
        }
        if (observer != null) {
            // Pairs with the registration in onResume; onPause normally has already removed it, and
            // unregistering an unregistered observer is harmless.
            this.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    @Override
    protected void onPause() {
        AnalyticsTracker.getInstance(this).track(AnalyticsEvents.RELATED_LIST);
        super.onPause();
        // detach ad view
        this.adContainer.removeView(adLayout);
        if (observer != null) {
            this.getContentResolver().unregisterContentObserver(observer);
        }
    }

    @Override
    protected void onResume() {
        AnalyticsTracker.getInstance(this).track(AnalyticsEvents.RELATED_LIST);
        if (observer != null) {
            this.getContentResolver().registerContentObserver(AppsUtils.CONTENT_URI, true, observer);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (adLayout.getParent() == null) {
            this.adContainer.addView(adLayout);
        }
        super.onResume();
    }
}
