/*
 * Loading screen that takes a scanned or linked URL and runs a background request for it under a
 * 60-second timeout. onCreate picks the source. If the INTERNAL extra is true the URL comes from
 * the DATA extra, otherwise from the intent's data URI. A missing or rejected URL shows an info
 * dialog whose OK button is handled by BarcodeFinishListener. onDestroy removes the pending
 * timeout message and cancels the task.
 */
package me.beldavia.lite.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

public class BarcodeRequestActivity extends Activity {

	ResultHandler helper;
	BarcodeRequestTask requestTask;
	BarcodeRequestHandler timeoutHandler;
    private AlertDialog.Builder dialogBuilder;
    private boolean internal = true;

    private void startRequest(final String url, final boolean internal) {
    	// The host is checked before anything starts, so a rejected URL leaves no timer and no
    	// task running.
    	if (url == null || !ResultHandler.isValidHost(url)) {
    		showDialog(R.string.dialog_invalid_host);
    		return;
    	}

		// Message 1 signals the request timeout
		timeoutHandler = new BarcodeRequestHandler(this, (byte) 0);
		timeoutHandler.sendEmptyMessageDelayed(1, 60000);

		requestTask = new BarcodeRequestTask(this, (byte) 0);
		// The task receives the URL and the internal flag, both as strings.
		requestTask.execute((Object[]) new String[] {url, String.valueOf(internal)});
    }

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.load_page);

		this.helper = new ResultHandler(this);

		final Intent intent = getIntent();
		if (intent != null) {
			// Without the extra the default is false, which takes the data URI path.
			this.internal = intent.getBooleanExtra("INTERNAL", false);
			if (this.internal) {
				final String data = intent.getStringExtra("DATA");
				startRequest(data, true);
			} else {
				final Uri data = intent.getData();
				if (data != null) {
					 final String url = data.toString();
					 startRequest(url, false);
				} else {
					showDialog(R.string.dialog_invalid_host);
				}
			}
		} else {
			finish();
		}
	}

	@Override
	protected Dialog onCreateDialog(final int id) {
        // The builder is created once and reused. Each call sets title and message again, and the
        // dialog id is also the message string resource.
        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(this)
                .setIcon(R.drawable.icon)
                .setPositiveButton(R.string.button_ok, new BarcodeFinishListener(this));
        }
        dialogBuilder.setTitle(R.string.bar_info);
        dialogBuilder.setMessage(id);
        return dialogBuilder.create();
	}

	@Override
	protected void onDestroy() {
		if (timeoutHandler != null) {
			timeoutHandler.removeMessages(1);
		}
		if (requestTask != null) {
			requestTask.cancel(true);
		}
		super.onDestroy();
	}
}
