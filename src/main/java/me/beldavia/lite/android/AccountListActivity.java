/*
 * Lets the user pick a device account and starts LoginActivity with it. onCreate reads account
 * names through AccountManagerHelper. With exactly one account it skips the list and logs in at
 * once; otherwise it shows a single-choice list whose click listener calls
 * loginWithCheckedAccount. Result code 100 from login is passed back to the caller.
 */
package me.beldavia.lite.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.beldavia.utility.AccountManagerHelper;

public class AccountListActivity extends Activity 
{
	int selectedIndex = 0;
	List accounts;
	ListView accountList;
	private boolean fromRatingPage = false;
	
	/**
	 * Uses request code 0, always sends account_type 0, and forwards the from_rating_page flag
	 * read in onCreate.
	 */
	final void startLogin(String account, String userName)
	{
		Intent intent = new Intent(this, LoginActivity.class);
		intent.putExtra("id", account);
		intent.putExtra("name", userName);
		intent.putExtra("account_type", 0);
		intent.putExtra("from_rating_page", this.fromRatingPage);
		startActivityForResult(intent, 0);
	}

	/**
	 * The user name is the part before the last "@": "x@y@z" gives "x@y", and an account without
	 * "@" gives an empty name.
	 */
	static void loginWithCheckedAccount(AccountListActivity activity)
	{
		activity.selectedIndex = activity.accountList.getCheckedItemPosition();
		String account = (String)activity.accounts.get(activity.selectedIndex);
		String userName = "";
		if (account != null && account.indexOf("@") != -1)
		{
			userName = account.substring(0, account.lastIndexOf("@"));
		}
		activity.startLogin(account, userName);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A login that returns 100 is reported upward and this screen closes.
		if (resultCode == 100) 
		{
			setResult(100);
			finish();
		}
		else if(this.accounts != null && this.accounts.size() == 1)
		{
			finish();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_account_list);
		
		if (getIntent() != null) 
		{
			fromRatingPage = getIntent().getBooleanExtra("from_rating_page", false);
		}
		accountList = (ListView) findViewById(android.R.id.list);
		List result = new ArrayList();
		// Below API level 5, or when no names come back, the list stays empty.
		if(Build.VERSION.SDK_INT >= 5)
		{
			new AccountManagerHelper();
			String[] names = AccountManagerHelper.getAccountNames(this);
			result = names == null ? new ArrayList() : Arrays.asList(names);
		}
		accounts = result;
		
		if(accounts != null && accounts.size() == 1)
		{
			String account = (String)accounts.get(0);
			String userName = "";
			if (account != null && account.indexOf("@") != -1)
			{
				userName = account.substring(0, account.lastIndexOf("@"));
			}
			startLogin(account, userName);
		}
		else
		{
			accountList.setAdapter(new ArrayAdapter(this, 
						R.layout.item_account, accounts));
			accountList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			accountList.setItemChecked(selectedIndex, true);
			accountList.setOnItemClickListener(new AccountItemClickListener(this));
		}
	}
	
	@Override
	protected void onStart() 
	{
		super.onStart();
	}

	@Override
	protected void onStop() 
	{
		super.onStop();
	}
}
