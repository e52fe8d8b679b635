/*
 * Page callbacks for FestivalWebViewActivity: when a page finishes, the activity's loadingView is
 * hidden and webView is laid out again, and URLs go first to the activity's openLink, with only
 * unclaimed ones loading in the WebView.
 */
package me.beldavia.lite.android;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class FestivalWebViewClient extends WebViewClient
{

    private FestivalWebViewClient(FestivalWebViewActivity festivalwebviewactivity)
    {
        vpui = festivalwebviewactivity;
    }

    FestivalWebViewClient(FestivalWebViewActivity festivalwebviewactivity, byte byte0)
    {
        this(festivalwebviewactivity);
    }

    @Override
    public final void onPageFinished(WebView webview, String s)
    {
        // 0 is View.VISIBLE and 8 is View.GONE, so the loading view is taken out of the layout
        // rather than just made invisible.
        if (vpui.loadingView.getVisibility() == 0)
            vpui.loadingView.setVisibility(8);
        vpui.webView.requestLayout();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, String s)
    {
        if (vpui.openLink(s))
            return true;
        else
            return super.shouldOverrideUrlLoading(webview, s);
    }

    final FestivalWebViewActivity vpui;
}
