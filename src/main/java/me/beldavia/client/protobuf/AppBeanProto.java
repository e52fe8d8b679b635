/*
 * Holds the descriptor state for a single app record message and declares the read interface that
 * its message and builder share. The static initializer passes the encoded string array to cp.a
 * with no dependencies. Its callback stores the resulting cp, takes the first entry of d() as the
 * message descriptor and builds the accessor table from it. AppBeanListProto reads getDescriptor()
 * while it initializes, so this class is set up before that one.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

import java.util.List;

public final class AppBeanProto
{
	
	static cf internal_static_bean_AppBean_descriptor;
	static do_ internal_static_bean_AppBean_fieldAccessorTable;
	/**
	 * Starts as null and is filled by the callback; getDescriptor only returns it, so any caller
	 * that runs before the callback sees null.
	 */
	static cp descriptor;
	
	private AppBeanProto()
	{
	}
	
	public static cp getDescriptor()
	{
		return descriptor;
	}
	
	/**
	 * The body is empty, so the argument is left untouched.
	 */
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
				// This must come before the next line, because getDescriptor() reads this field;
				// with the two lines swapped, the first run would call d() on null and throw a
				// NullPointerException.
				descriptor = cp1;
				internal_static_bean_AppBean_descriptor = (cf)getDescriptor().d().get(0);
				// The array holds 23 names, one for each property the interface below exposes, in
				// the same order from the id through VideoURL; its length and order track those
				// getters.
				internal_static_bean_AppBean_fieldAccessorTable = new do_(internal_static_bean_AppBean_descriptor, new String[] {"", "AppsName",
				        "AppsAuthor", "AppsVersion", "AppsFilesize", "AppsIconURL", "AppsPrice", "AppsDownloadURL", "AppsShortDescription",
				        "AppsDescription", "AppsScreenshot", "", "AppsDownloadTimes", "PackageName", "IntVersion",
				        "MinSDK", "AppsUpdateTime", "RateNum", "LikeNum", "Signature", "Certification360", "Source",
				        "VideoURL"}, AppBeanProto$AppBean.class, AppBeanProto$AppBean$Builder.class);
				return null;
			}
			
		});
	}
	
	/**
	 * Repeated values such as the screenshot and pic lists are read by index, as a whole list or
	 * by count, and have no has check; every single value pairs a getter with a has check.
	 */
	public static interface AppBeanOrBuilder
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
		
		public abstract String getAppsFilesize();
		
		public abstract boolean hasAppsFilesize();
		
		public abstract String getAppsIconURL();
		
		public abstract boolean hasAppsIconURL();
		
		public abstract String getAppsPrice();
		
		public abstract boolean hasAppsPrice();
		
		public abstract String getAppsDownloadURL();
		
		public abstract boolean hasAppsDownloadURL();
		
		public abstract String getAppsShortDescription();
		
		public abstract boolean hasAppsShortDescription();
		
		public abstract String getAppsDescription();
		
		public abstract boolean hasAppsDescription();
		
		public abstract List getAppsScreenshotList();
		
		public abstract String getAppsScreenshot(int i);
		
		public abstract int getAppsScreenshotCount();
		
		public abstract List getAppsPicList();
		
		public abstract String getAppsPic(int i);
		
		public abstract int getAppsPicCount();
		
		public abstract String getAppsDownloadTimes();
		
		public abstract boolean hasAppsDownloadTimes();
		
		public abstract String getPackageName();
		
		public abstract boolean hasPackageName();
		
		public abstract int getIntVersion();
		
		public abstract boolean hasIntVersion();
		
		public abstract int getMinSDK();
		
		public abstract boolean hasMinSDK();
		
		public abstract String getAppsUpdateTime();
		
		public abstract boolean hasAppsUpdateTime();
		
		public abstract int getRateNum();
		
		public abstract boolean hasRateNum();
		
		public abstract int getLikeNum();
		
		public abstract boolean hasLikeNum();
		
		public abstract String getSignature();
		
		public abstract boolean hasSignature();
		
		public abstract int getCertification360();
		
		public abstract boolean hasCertification360();
		
		public abstract int getSource();
		
		public abstract boolean hasSource();
		
		public abstract String getVideoURL();
		
		public abstract boolean hasVideoURL();
	}
	
}
