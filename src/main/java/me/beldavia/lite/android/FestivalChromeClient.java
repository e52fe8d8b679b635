/*
 * Mirrors load progress onto FestivalWebViewActivity: the title is blanked while loading, progress
 * is multiplied by 100, and the page title returns at 100.
 */
package me.beldavia.lite.android;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class FestivalChromeClient extends WebChromeClient
{

    FestivalChromeClient(FestivalWebViewActivity festivalwebviewactivity)
    {
        vpui = festivalwebviewactivity;
    }

    @Override
    public final void onProgressChanged(WebView webview, int i)
    {
        vpui.setTitle("");
        // Progress 100 becomes 10000.
        vpui.setProgress(i * 100);
        if (i == 100)
        {
            String s = webview.getTitle();
            vpui.setTitle(s == null ? "" : s);
        }
    }

    final FestivalWebViewActivity vpui;
}
