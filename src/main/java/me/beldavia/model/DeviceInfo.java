package me.beldavia.model;

/**
 * The device, build and account reported by the install and online counters.
 */
public final class DeviceInfo {

	public String locale;
	public String model;
	public String brand;
	public String product;
	public String device;
	public String osRelease;
	public String buildId;
	public String tags;
	public String buildType;
	public String appVersion;
	public String operatorName;
	public String clientVersion;
	public String adKeywords;
	public String imei;
	public String sdkVersion;
	public String uid;
	public String account;
}
