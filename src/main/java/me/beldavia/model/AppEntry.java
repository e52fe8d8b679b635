/*
 * Pairs an AppBean with the version code, label and package name of an app.
 */
package me.beldavia.model;

import me.beldavia.protobuf.AppBeanProto;

public final class AppEntry {

	public AppEntry() {
		super();
	}

	public AppBeanProto.AppBean appBean;
	public int versionCode;
	public String label;
	public String packageName;

}
