/*
 * Mirrors WebView load progress onto ClientUpdatesWebView: the title is blanked while loading,
 * progress is multiplied by 100, and at 100 the page title is restored.
 */
package me.beldavia.lite.android;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ClientUpdatesChromeClient extends WebChromeClient
{

    ClientUpdatesChromeClient(ClientUpdatesWebView clientupdateswebview)
    {
        webview = clientupdateswebview;
    }

    @Override
    public final void onProgressChanged(WebView webview1, int i)
    {
        webview.setTitle("");
        // Progress 45 becomes 4500, and 100 becomes 10000.
        webview.setProgress(i * 100);
        if (i == 100)
        {
            String s = webview1.getTitle();
            // A null page title is shown as an empty string.
            webview.setTitle(s == null ? "" : s);
        }
    }

    final ClientUpdatesWebView webview;
}
