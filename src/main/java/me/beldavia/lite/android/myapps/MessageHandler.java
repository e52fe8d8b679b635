/*
 * Handles AccountFragment messages: what 0 shows msg.obj as a toast, and what 1 resets the views
 * to logged-out, cancels the progress dialog and toasts any non-empty text.
 */
package me.beldavia.lite.android.myapps;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class MessageHandler extends Handler {
	final AccountFragment owner;
	
	MessageHandler(AccountFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Drops messages once the fragment is detached, because its activity and views may be
		// gone.
		if (!owner.isAdded()) return;
		switch (msg.what) {
		case 0:
			// msg.obj must be non-null here because toString is called on it; PushReceiver posts
			// its "msg" extra with this code.
			Toast.makeText(owner.getActivity(), msg.obj.toString(), Toast.LENGTH_LONG).show();
			break;
		case 1:
			owner.updateLoginState(0, false);
			if (owner.progressDialog != null)
				owner.progressDialog.cancel();
			if (msg.obj != null && msg.obj.toString().length() > 0) {
				Toast.makeText(owner.getActivity(), msg.obj.toString(), Toast.LENGTH_LONG).show();
			}
			break;
		}
	}
}
