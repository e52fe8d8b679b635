package me.beldavia.lite.android.push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import me.beldavia.utility.AppDownloadManager;

public class PushWebViewActivity extends Activity {

	private WebView webView;
	private String url;
	
	final boolean handleMarketUrl(String url) {
		boolean needHandle = false;
		
		Uri uri = Uri.parse(url);
		if (uri != null) {
			String scheme = uri.getScheme();
			String host = uri.getHost();
			
			if (scheme != null && scheme.equalsIgnoreCase("market")) {
				needHandle = true;
			}
			else if (host != null) {
				host = host.toLowerCase();
				if (host.equals("play.google.com") || 
						host.equals("market.android.com"))
					needHandle = true;
			}
		}
		
		if (needHandle) {
			AppDownloadManager.openPlayStore(this, url);
			finish();
		}
		
		return needHandle;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setProgressBarVisibility(true);
        setContentView(2130903152);
        
        // close when cannot get url
        Intent newIntent = this.getIntent();
        if (newIntent == null) {
            finish();
            return;
        }
        
        url = newIntent.getStringExtra("URL");
        if (url == null || url.trim().length() == 0) {
        	finish();
        	return;
        }
        // deal with market url
        if (handleMarketUrl(url)) {
        	return;
        }
        
        webView = (WebView) this.findViewById(2131099864);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setWebViewClient(new PushWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new PushWebChromeClient(this));
        webView.loadUrl(url);
	}
}
