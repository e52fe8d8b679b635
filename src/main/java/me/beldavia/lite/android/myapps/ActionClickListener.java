/*
 * Handles taps on the account action button. With no network it shows a toast. With a stored
 * account it shows the sign-out progress dialog, switches the views to logged-out and starts GCM
 * registration. With no stored account it opens PrivacyActivity. PushReceiver or MessageHandler
 * later cancels the same dialog.
 */
package me.beldavia.lite.android.myapps;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gcm.GCMRegistrar;

import me.beldavia.lite.android.PrivacyActivity;
import me.beldavia.lite.android.R;

final class ActionClickListener implements View.OnClickListener {
	final AccountFragment owner;
	
	ActionClickListener(AccountFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		boolean networkEnabled = true;
        if (!owner.loginManager.isNetworkAvailable()) {
            Toast.makeText(owner.getActivity(), owner.getString(R.string.network_error), Toast.LENGTH_LONG).show();
            networkEnabled = false;
        }
        if (networkEnabled) {
        	boolean isLogin = false;
    		String account = owner.getActivity().getSharedPreferences("BELDAVIA", 0).getString("account", "null");
    		// Unlike updateLoginState, this does not check the account type, so any stored account
    		// other than "null" takes the sign-out path.
    		isLogin = (account != null && account.length() > 0 && !"null".equals(account));
        	if (isLogin) {
        		// The dialog is created once, reused across taps and cannot be dismissed by
        		// touching outside it.
        		if (owner.progressDialog == null) {
        			owner.progressDialog = new ProgressDialog(owner.getActivity());
        			owner.progressDialog.setCanceledOnTouchOutside(false);
        			owner.progressDialog.setMessage(owner.getResources().getString(R.string.sign_out_hint));        			
        		}
        		owner.progressDialog.show();
        		owner.updateLoginState(0, false);
        		GCMRegistrar.register(owner.getActivity(), new String[]{"YOUR_GCM_SENDER_ID"});
        		// Records that registration started so onDestroyView can react to it.
        		owner.gcmRegistering = true;
        	} else {
        		Intent intent = new Intent(owner.getActivity(), PrivacyActivity.class);
        		owner.startActivity(intent);
        	}
        }
        		
	}
}
