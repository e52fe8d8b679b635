/*
 * Watches the WebView that shows an HTML ad. The first finished page load adds the WebView to the
 * ad view, centred, and reports completion. Links using the "beldavia" scheme are turned into
 * clicks for the shared handler in AdWhirlTargeting.
 */
package me.beldavia.ads;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.adwhirl.AdWhirlTargeting;

final class AdWebViewClient extends WebViewClient {
	
	final OMAdView view;
	
	private boolean pageLoaded = false;

	AdWebViewClient(OMAdView view) {
		super();
		this.view = view;
	}

	@Override
	public final void onPageFinished(WebView webView, String url) {
		// The flag means later page loads in the same WebView neither add it a second time nor
		// report completion again.
		if (!pageLoaded) {
			RelativeLayout.LayoutParams webParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			webParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			view.addView(view.webView, webParams);
			view.notifyCompleted();
			pageLoaded = true;
		}
	}
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
		try {
			Uri uri = Uri.parse(url);
			if (uri != null) {
				String scheme = uri.getScheme();
				if (scheme.equals("beldavia")) {
					String adId = uri.getQueryParameter("id");
					String linkType = uri.getQueryParameter("linkType");
					String link = uri.getQueryParameter("link");

					// Both linkType and link must be non-empty. The URL is consumed only when a
					// handler is set. Otherwise, or on any exception such as a non-numeric
					// linkType, it falls through to the default WebView behaviour.
					if (linkType != null && linkType.length() > 0 && link != null && link.length() > 0) {
						if (adId != null && adId.length() != 0) {
							// throws on a malformed id, which aborts the click handling
							Integer.valueOf(adId);
						}
						int linkTypeId = Integer.valueOf(uri.getQueryParameter("linkType"));
						if (AdWhirlTargeting.beldaViaAdHandler != null) {
							synchronized (AdWhirlTargeting.beldaViaAdHandler) {
								AdWhirlTargeting.beldaViaAdHandler.onClick(view.getContext(), linkTypeId, link);
							}
							return true;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.shouldOverrideUrlLoading(webView, url);
	}
}
