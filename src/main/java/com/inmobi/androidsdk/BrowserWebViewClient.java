package com.inmobi.androidsdk;

import android.graphics.Bitmap;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.inmobi.androidsdk.ai.container.ButtonImage;

/**
 * 
 * This is WebViewClient the webview associated with the BrowserActivity which
 * monitors the web page loading events.
 * 
 * 
 */
final class BrowserWebViewClient extends WebViewClient {

	final IMBrowserActivity activity;

	/**
	 * Instantiates a new browser web view client.
	 * 
	 * @param activity
	 *            the curr activity
	 */
	BrowserWebViewClient(final IMBrowserActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(final WebView view, final String url) {
		super.onPageFinished(view, url);
		// forwardButton may be null; the button updates are skipped then.
		if (activity.forwardButton != null) {
			// After each load, the forward button shows whether forward history exists.
			if (view.canGoForward()) {
				activity.forwardButton.setSwitchInt(ButtonImage.FORWARD_ACTIVE);
				activity.forwardButton.invalidate();
			} else {
				activity.forwardButton.setSwitchInt(ButtonImage.FORWARD_INACTIVE);
				activity.forwardButton.invalidate();
			}
		}

		// Cookies are synced after every finished page so they persist.
		CookieSyncManager.getInstance().sync();
	}

	@Override
	public final void onPageStarted(final WebView view, final String url,
			final Bitmap favicon) {
		super.onPageStarted(view, url, favicon);

		// Forward stays inactive while a page loads; onPageFinished sets it again.
		if (activity.forwardButton != null) {
			activity.forwardButton.setSwitchInt(ButtonImage.FORWARD_INACTIVE);
			activity.forwardButton.invalidate();
		}

	}
}
