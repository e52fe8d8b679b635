package me.beldavia.lite.android.push;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's loading progress in the activity's title bar progress.
 */
final class PushWebChromeClient extends WebChromeClient {

	private final PushWebViewActivity activity;

	PushWebChromeClient(PushWebViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		// The window progress runs from 0 to 10000.
		activity.setProgress(newProgress * 100);
	}
}
