/*
 * Public holder for account fields: token, email, name, avatar URL and locale.
 */
package me.beldavia.model;

public final class AccountInfo {

	public AccountInfo() {
		super();
	}

	public String token;
	public String email;
	public String name;
	public String avatarUrl;
	public String locale;
}
