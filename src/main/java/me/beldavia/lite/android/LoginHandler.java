/*
 * Handler that maps message.what codes: 100 finishes login, 0 shows a toast from a string resource
 * id, and 200 makes the hint view VISIBLE.
 */
package me.beldavia.lite.android;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class LoginHandler extends Handler {
	final LoginActivity activity;

	LoginHandler(LoginActivity activity1) {
		super();
		activity = activity1;
	}

	@Override
	public final void dispatchMessage(Message message) {
		// Runs before the switch, so the progress dialog is cancelled for every code, including
		// codes the switch ignores.
		if (activity.progressDialog != null)
			activity.progressDialog.cancel();
		switch (message.what) {
		case 100:
			LoginActivity.finishLogin(activity);
			break;
		case 0:
			Toast.makeText(activity, 0x7f0b0024, 1).show();
			break;

		case 200:
			activity.hintView.setVisibility(0);
			break;
		}
	}
}
