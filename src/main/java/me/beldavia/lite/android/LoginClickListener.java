/*
 * Keeps the LoginActivity it was built with, because submitLogin is static and takes that activity
 * as its argument.
 */
package me.beldavia.lite.android;

import android.view.View;

/**
 * Delegates the tap to submitLogin.
 */
final class LoginClickListener implements android.view.View.OnClickListener {
	final LoginActivity activity;

    LoginClickListener(LoginActivity activity1)
    {
        super();
    	activity = activity1;
    }

    @Override
    public final void onClick(View view)
    {
        LoginActivity.submitLogin(activity);
    }
}
