/*
 * Public holder for profile fields; the bio starts as an empty string, and both verified and
 * premium start false.
 */
package me.beldavia.model;

public final class ProfileInfo {

	public ProfileInfo() {
		bio = "";
		verified = false;
		premium = false;
	}

	public String nickname;
	public int level;
	public String country;
	public String city;
	public String bio;
	public boolean premium;
	public String avatar;
	public boolean verified;
	public String signature;
	public String updateUrl;
}
