/*
 * Hides the login hint view (GONE) on every text change, undoing the VISIBLE state that
 * LoginHandler sets for code 200; the before and after callbacks do nothing.
 */
package me.beldavia.lite.android;

import android.text.Editable;
import android.text.TextWatcher;

final class LoginTextWatcher implements TextWatcher {
	final LoginActivity activity;

    LoginTextWatcher(LoginActivity activity1)
    {
        super();
    	activity = activity1;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        activity.hintView.setVisibility(8);
    }
}
