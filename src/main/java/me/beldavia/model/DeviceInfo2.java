package me.beldavia.model;

/**
 * The device and account a user registers with (MarketApi.registerUser).
 */
public final class DeviceInfo2 {

	public String uid;
	public int platform;
	public String channel;
	public int source;
	public int accountType;
	public String account;
	public String nickName;
	public String deviceName;
	public String imei;
	public int regVersion;
	public String regLanguage;
	public String regCountry;
	public String regOs;
	public String avatar;
}
