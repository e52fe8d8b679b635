/*
 * Shows a web page from the URL extra in a WebView with JavaScript enabled and a progress bar, and
 * turns app links into actions. parsePushLink maps a beldavia-scheme URI to a PushMessage.
 * handleLink then either installs a downloaded upgrade package or hands the message to
 * PushMessageHandler, and closes the screen.
 */
package me.beldavia.lite.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import java.io.File;

import me.beldavia.lite.android.base.ActivityHelper;
import me.beldavia.lite.android.base.BaseActivity;
import me.beldavia.lite.android.push.PushMessage;
import me.beldavia.lite.android.push.PushMessageHandler;
import me.beldavia.utility.SystemUtils;

public class ClientUpdatesWebView extends BaseActivity {
	
	private ActivityHelper titleHelper;
	WebView webView;
	private String url;
	
	static PushMessage parsePushLink(final String link) {
		PushMessage msg = null;
		try {
			Uri myUri = Uri.parse(link);
			if (myUri != null && myUri.getScheme().equals("beldavia")) {
				if (myUri.getHost().equals("upgrade")) {
					msg = new PushMessage();
					// -9 marks a client upgrade link
					msg.linkType = -9;
					return msg;
				}
				final String id = myUri.getQueryParameter("id");
				final String linkType = myUri.getQueryParameter("linkType");
				final String linkFromString = myUri.getQueryParameter("link");
				if (linkType == null || linkType.length() <= 0 || linkFromString == null || linkFromString.length() <= 0) {
					return null;
				}
				msg = new PushMessage();
				msg.msgId = (id == null || id.length() == 0) ? -1 : Integer.valueOf(id);
				msg.linkType = Integer.valueOf(myUri.getQueryParameter("linkType"));
				msg.link = myUri.getQueryParameter("link");
			}
		} catch (Exception e) {
			msg = null;
		}
		return msg;
	}

	static boolean handleLink(final ClientUpdatesWebView activity, final String link) {
		final PushMessage msg = parsePushLink(link);
		if (msg == null) {
			return false;
		}
		// The upgrade path comes from shared preferences. If the file no longer exists, true is
		// still returned and the screen stays open.
		if (msg.linkType == -9) {
			final String path = activity.getSharedPreferences("BELDAVIA", 0).getString("NEW_VERSION_INSTALL_PATH", "");
			final File apkFile = new File(path);
			if (!apkFile.exists()) {
				return true;
			}
			MainPagerActivity.installApk(activity, apkFile);
		} else {
			PushMessageHandler.handleMessage(activity, msg, false);
		}
		// The screen finishes after either action, and true tells the caller the link was
		// consumed.
		activity.finish();
		return true;
	}
	
	@Override
	protected final boolean isSearchable() {
		return false;
	}
	
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_PROGRESS);
        setProgressBarVisibility(true);
        setContentView(R.layout.help);
        
        final Intent intent = getIntent();
		if (intent == null) {
			finish();
			return;
		} else {
			url = intent.getStringExtra("URL");
			// A URL that fails the check ends the screen before any view is set up.
			if (!SystemUtils.isValidUrl(url)) {
				finish();
				return;
			}
		}
		
    	titleHelper = ActivityHelper.create(this);
		titleHelper.setupActionBar(this, getString(R.string.supports_label));
		
		webView = (WebView) findViewById(R.id.helpweb);
		webView.setVerticalScrollBarEnabled(true);
		webView.setHorizontalScrollBarEnabled(true);
		webView.setWebViewClient(new ClientUpdatesWebViewClient(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		
		webView.setWebChromeClient(new ClientUpdatesChromeClient(this));
		webView.loadUrl(url);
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
