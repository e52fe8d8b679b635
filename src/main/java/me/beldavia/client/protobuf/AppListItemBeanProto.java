/*
 * Holds the descriptor state for a compact app list entry and declares the read interface for it.
 * The entry has fewer app properties than AppBeanProto, plus Type, From, IsNew, IsAds and OpenUrl.
 * The static initializer registers the encoded strings with cp.a without dependencies. The
 * callback stores the result, takes the first message entry and builds the accessor table.
 * AppListProto passes this class's descriptor as its dependency, so this setup happens first.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

public final class AppListItemBeanProto
{
	
	static cf internal_static_bean_AppListItemBean_descriptor;
	static do_ internal_static_bean_AppListItemBean_fieldAccessorTable;
	/**
	 * Null until the callback stores cp1 here.
	 */
	static cp descriptor;
	
	private AppListItemBeanProto()
	{
	}
	
	public static cp getDescriptor()
	{
		return descriptor;
	}
	
	public static void registerAllExtensions(cw cw1)
	{
	}
	
	// Builds the file descriptor, then resolves the message descriptor and its accessor table
	static
	{
		String as[] =
		{
		        "",
		        ""
		};
		cp.a(as, new cp[0], new cq() {
			
			@Override
			public final cw assignDescriptors(cp cp1)
			{
				descriptor = cp1;
				// Index 0 is the only message entry this class reads from the registered
				// descriptor.
				internal_static_bean_AppListItemBean_descriptor = (cf)getDescriptor().d().get(0);
				// The 19 names line up one to one, in order, with the properties of
				// AppListItemBeanOrBuilder, from the id through OpenUrl.
				internal_static_bean_AppListItemBean_fieldAccessorTable = new do_(internal_static_bean_AppListItemBean_descriptor, new String[] {
				        "", "AppsName", "AppsAuthor", "AppsVersion", "AppsIconURL", "AppsPrice", "AppsDownloadURL",
				        "AppsShortDescription", "PackageName", "IntVersion", "LikeNum", "Signature", "FileSize",
				        "Source", "Type", "From", "IsNew", "", "OpenUrl"},
				        AppListItemBeanProto$AppListItemBean.class,
				        AppListItemBeanProto$AppListItemBean$Builder.class);
				return null;
			}
			
		});
	}
	
	/**
	 * Every property here is single-valued, so each getter has a matching has check; IsNew and
	 * IsAds are read as booleans.
	 */
	public static interface AppListItemBeanOrBuilder
	        extends ek
	{
		
		public abstract int getId();
		
		public abstract boolean hasId();
		
		public abstract String getAppsName();
		
		public abstract boolean hasAppsName();
		
		public abstract String getAppsAuthor();
		
		public abstract boolean hasAppsAuthor();
		
		public abstract String getAppsVersion();
		
		public abstract boolean hasAppsVersion();
		
		public abstract String getAppsIconURL();
		
		public abstract boolean hasAppsIconURL();
		
		public abstract String getAppsPrice();
		
		public abstract boolean hasAppsPrice();
		
		public abstract String getAppsDownloadURL();
		
		public abstract boolean hasAppsDownloadURL();
		
		public abstract String getAppsShortDescription();
		
		public abstract boolean hasAppsShortDescription();
		
		public abstract String getPackageName();
		
		public abstract boolean hasPackageName();
		
		public abstract int getIntVersion();
		
		public abstract boolean hasIntVersion();
		
		public abstract int getLikeNum();
		
		public abstract boolean hasLikeNum();
		
		public abstract String getSignature();
		
		public abstract boolean hasSignature();
		
		public abstract String getFileSize();
		
		public abstract boolean hasFileSize();
		
		public abstract int getSource();
		
		public abstract boolean hasSource();
		
		public abstract int getType();
		
		public abstract boolean hasType();
		
		public abstract String getFrom();
		
		public abstract boolean hasFrom();
		
		public abstract boolean getIsNew();
		
		public abstract boolean hasIsNew();
		
		public abstract boolean getIsAds();
		
		public abstract boolean hasIsAds();
		
		public abstract String getOpenUrl();
		
		public abstract boolean hasOpenUrl();
	}
	
}
