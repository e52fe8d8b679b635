/*
 * A RelativeLayout that loads and displays ads. requestAd hands an AdRequest to a one-thread
 * executor. The task fetches the ad and posts an image task, an HTML task or a failure task to
 * this view's handler, so UI work returns to the thread that built the view. Outcomes reach the
 * registered AdLoadListener through notifyCompleted or notifyFailed. Detaching from the window
 * shuts the executor down, and the next requestAd creates a new one.
 */
package me.beldavia.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.adwhirl.obj.Custom;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OMAdView extends RelativeLayout {
	WebView webView;
	File cacheDir;
	
	private AdLoadListener listener;	
	private ExecutorService executor = Executors.newScheduledThreadPool(1);
	/**
	 * Created together with the view, so posted tasks run on the looper of the thread that
	 * constructed it.
	 */
	Handler handler = new Handler();

	/**
	 * Creates the view from code.
	 **/
	public OMAdView(Context context) {
		super(context);
	}

	/**
	 * Creates the view when inflated from XML.
	 **/
	public OMAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Creates the view when inflated from XML with a default style.
	 **/
	public OMAdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public static Location getLastLocation(Context context) {
		Location location = null;
		// With fine permission the GPS provider's last fix is read. With only coarse permission
		// the network provider's fix is read. Without either permission, or without a cached fix,
		// null is returned.
		if (context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		} else if (context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}
		return location;
	}
	
	
	public static String getNetworkType(Context context) {
		// Returns "1" for Wi-Fi and "0" for any other connection type or when there is no active
		// network.
		String networkTypeName = "0";
		
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
		if (networkInfo != null) {
			switch (networkInfo.getType()) {
			case ConnectivityManager.TYPE_WIFI:
				networkTypeName = "1";
				break;
			default:
				break;
			}
		}
		return networkTypeName;
	}
	
	/**
	 * Each line gets a trailing newline, so a one-line body "{}" becomes "{}\n". Returns null if
	 * reading or closing fails, and the stream is closed in every case.
	 */
	static String readStream(InputStream stream) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(stream), 8192);
		StringBuilder strBuilder = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null)
				strBuilder.append(line + "\n");
		} catch (IOException e) {
			Log.e("OM_ADS", "Caught IOException in convertStreamToString()", e);
			return null;
		} finally {
			try {
				stream.close();
			} catch (IOException e) {
				Log.e("OM_ADS", "Caught IOException in convertStreamToString()",
						e);
				return null;
			}
		}
		return strBuilder.toString();
	}
	
	final void notifyFailed() {
		if (listener != null) {
			listener.onFailed(this);
		}
	}
	
	final void notifyCompleted() {
		if (listener != null) {
			listener.onCompleted(this);
		}
	}
	
	/**
	 * Failures are posted rather than delivered directly because callers such as AdRequestTask run
	 * on the executor thread.
	 */
	final void scheduleFailure() {
		handler.post(new AdRequestFailureTask(this));
	}
	
	public final String getScreenSize() {
		// Example: a display 480 pixels wide and 800 high gives "480x800".
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		return new StringBuilder().append(metrics.widthPixels).append("x").append(metrics.heightPixels).toString();
	}
	
	public final void loadHtmlAd(Custom custom) {
		// Empty ad text fails at once. Otherwise the WebView is only created here. AdWebViewClient
		// adds it to the layout and reports completion once the page finishes loading.
		if ((custom.js != null) && (custom.js.length() != 0)) {
			webView = new WebView(this.getContext());
			webView.setVerticalScrollBarEnabled(false);
			webView.setHorizontalScrollBarEnabled(false);
			webView.setWebViewClient(new AdWebViewClient(this));
			
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setAllowFileAccess(false);
			
			// The ad markup is wrapped in a fixed page that removes padding and margins and hides
			// overflow, so the ad shows without scroll bars.
			String html = String.format(
					Locale.US,
					"<html><head><style type=\"text/css\">*{padding:0;margin:0;list-style:none;} body{overflow:hidden;} .adroot{overflow:hidden;margin:0 auto;}</style></head><body><div id=\"div_ads\" class=\"adroot\">%s</div></body></html>",
					custom.js);
			
			webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
		} else {
			notifyFailed();
		}
	}
	
	public final void requestAd(AdRequest request) {
		// A detached view has shut its executor down, so a fresh single thread is created before
		// the task is queued.
		if (executor.isShutdown()) {
			executor = Executors.newScheduledThreadPool(1);
		}
		AdRequestTask adRequestRunnable = new AdRequestTask(this, request);
		executor.execute(adRequestRunnable);
	}
	
	public final void showImageAd(Custom custom) {
		ImageView imageView = new ImageView(this.getContext());
		imageView.setImageBitmap(custom.image);
		imageView.setOnClickListener(new AdClickListener(this, custom));
		
		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(CENTER_IN_PARENT);
		// Each call adds one more child. Nothing here removes earlier ads.
		addView(imageView, layoutParams);
		notifyCompleted();
	}
		
	public void setLoadAdListener(AdLoadListener l) {
		listener = l;
	}	

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// shutdown lets a running or queued request finish but accepts no new tasks until
		// requestAd replaces the executor.
		executor.shutdown();
	}
}
