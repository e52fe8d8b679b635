/*
 * Routes page navigation in the push web view: URLs that the activity's handleMarketUrl accepts
 * are consumed, and all others get the default WebView handling.
 */
package me.beldavia.lite.android.push;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PushWebViewClient extends WebViewClient {
	
	private final PushWebViewActivity activity;
	
	PushWebViewClient(PushWebViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        
		if (activity.handleMarketUrl(url)) {
			return true;
		}
		return super.shouldOverrideUrlLoading(view, url);
    }

}
