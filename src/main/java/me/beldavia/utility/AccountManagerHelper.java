/*
 * Reads account names from the system AccountManager and turns any exception into a fallback value
 * ("EMPTY" or null), so callers never see an exception.
 */
package me.beldavia.utility;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/**
 * API Level 05
 */
public class AccountManagerHelper {

	/**
	 * Get The First Account Name, or "EMPTY" if there is none
	 */
	public static String getFirstAccountName(Context context) {
		try {
			AccountManager accountManager = AccountManager.get(context);
			Account[] accounts = accountManager.getAccounts();

			// Takes the first account in getAccounts order; with none, the literal "EMPTY" comes
			// back, so callers test for that string, not null.
			if (accounts != null && accounts.length > 0) {
				return accounts[0].name;
			}

			return "EMPTY";
		} catch (Exception e) {
			return "EMPTY";
		}

	}

	/**
	 * Same result as getFirstAccountName.
	 */
	public static String getAccountName(Context context) {
		return getFirstAccountName(context);
	}

	/**
	 * Get Account Names, or null on failure
	 */
	public static String[] getAccountNames(Context context) {
		try {
			AccountManager accountManager = AccountManager.get(context);
			Account[] accounts = accountManager.getAccounts();
			// An empty array gives an empty result; a null array throws here and, like any
			// exception, makes the method return null.
			String[] accountNames = new String[accounts.length];

			for (int i = 0; i < accounts.length; i++) {
				accountNames[i] = accounts[i].name;
			}

			return accountNames;
		} catch(Exception e) {
			return null;
		}
	}
}
