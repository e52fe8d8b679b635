/*
 * Any tap on a row of the account list, whatever its position or id, calls loginWithCheckedAccount
 * on the owning activity.
 */
package me.beldavia.lite.android;

import android.view.View;
import android.widget.AdapterView;

final class AccountItemClickListener implements AdapterView.OnItemClickListener {
	
	final AccountListActivity activity;
	
	AccountItemClickListener(AccountListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		AccountListActivity.loginWithCheckedAccount(activity);
	}
}
