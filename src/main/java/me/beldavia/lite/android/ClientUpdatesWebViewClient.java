/*
 * Navigation callbacks for ClientUpdatesWebView: after each page load the embedded webView is laid
 * out again, and every URL is first offered to ClientUpdatesWebView.handleLink, with only declined
 * links loading in the WebView.
 */
package me.beldavia.lite.android;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ClientUpdatesWebViewClient extends WebViewClient
{

    private ClientUpdatesWebViewClient(ClientUpdatesWebView clientupdateswebview)
    {
        webview = clientupdateswebview;
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    ClientUpdatesWebViewClient(ClientUpdatesWebView clientupdateswebview, byte byte0)
    {
        this(clientupdateswebview);
    }

    @Override
    public final void onPageFinished(WebView webview1, String s)
    {
        webview.webView.requestLayout();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview1, String s)
    {
        // Returning true tells the WebView that the URL was handled and must not be loaded.
        if (ClientUpdatesWebView.handleLink(webview, s))
            return true;
        else
            return super.shouldOverrideUrlLoading(webview1, s);
    }

    final ClientUpdatesWebView webview;
}
