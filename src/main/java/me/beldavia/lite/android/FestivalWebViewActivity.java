/*
 * Opens a page in a WebView with JavaScript enabled, a progress bar and a close button. The page
 * comes from the URL extra or, when present, the intent's data URI. Before loading, the URL is
 * tried as an app link. A beldavia-scheme URI with linkType and link query values becomes a
 * PushMessage, PushMessageHandler handles it, and the screen closes without showing a page.
 */
package me.beldavia.lite.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import me.beldavia.lite.android.push.PushMessage;
import me.beldavia.lite.android.push.PushMessageHandler;
import me.beldavia.utility.SystemUtils;

public class FestivalWebViewActivity extends Activity {
	
	WebView webView;
	private String url;
	View loadingView;
	
	/**
	 * There is no upgrade host case here. Other schemes, missing linkType or link, and parse
	 * errors such as a non-numeric id all give null.
	 */
	private static PushMessage parseLink(final String link) {
		PushMessage msg = null;
		try {
			Uri myUri = Uri.parse(link);
			if (myUri != null && myUri.getScheme().equals("beldavia")) {
				final String id = myUri.getQueryParameter("id");
				final String linkType = myUri.getQueryParameter("linkType");
				final String linkString = myUri.getQueryParameter("link");
				if (linkType != null && linkType.length() > 0 && linkString != null && linkString.length() > 0) {
					msg = new PushMessage();
					msg.msgId = (id == null || id.length() == 0) ? -1 : Integer.valueOf(id);
					msg.linkType = Integer.valueOf(myUri.getQueryParameter("linkType"));
					msg.link = myUri.getQueryParameter("link");
				}
			}
		} catch (Exception e) {
			msg = null;
		}
		return msg;
	}
	
	/**
	 * Returns true only when the link was handled, and the activity is finished by then.
	 */
	public final boolean openLink(final String link) {
		final PushMessage msg = parseLink(link);
		if (msg != null) {
			PushMessageHandler.handleMessage(this, msg, false);
			this.finish();
			return true;
		}
		return false;
	}
	
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_PROGRESS);
        setProgressBarVisibility(true);
        setContentView(R.layout.festival);
        
        final Intent intent = getIntent();
		if (intent == null) {
			finish();
			return;
		}

		url = intent.getStringExtra("URL");
		final Uri data = intent.getData();
		// The data URI takes precedence over the URL extra.
		if (data != null) {
			url = data.toString();
		} else {
			if (url == null || url.trim().length() == 0) {
				finish();
			}
		}
		
		loadingView = findViewById(R.id.loading_progress);
		
		// A link handled as an app action ends setup here, because openLink has already finished
		// the activity.
		if (openLink(url)) {
			return;
		}
		// Only URLs that pass the check reach the WebView.
		if (!SystemUtils.isValidUrl(url)) {
			finish();
			return;
		}
		
		webView = (WebView) findViewById(R.id.festival_web);
		webView.setVerticalScrollBarEnabled(true);
		webView.setHorizontalScrollBarEnabled(true);
		webView.setWebViewClient(new FestivalWebViewClient(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		
		webView.setWebChromeClient(new FestivalChromeClient(this));
		webView.loadUrl(url);
		
		findViewById(R.id.btn_close).setOnClickListener(new FestivalCloseListener(this));
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    protected void onStart() {
        super.onStart();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
    }
}
