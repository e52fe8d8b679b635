/*
 * Holds the descriptor state for a paged list of compact app entries and declares its read
 * interface. The static initializer gives cp.a the encoded strings and AppListItemBeanProto's
 * descriptor. The callback stores the result and builds the accessor table from the first message
 * entry, naming App, PagesCount and Page alongside the list and builder classes.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

import java.util.List;

public final class AppListProto
{
	
	static cf internal_static_bean_AppList_descriptor;
	static do_ internal_static_bean_AppList_fieldAccessorTable;
	static cp descriptor;
	
	private AppListProto()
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
		        ""
		};
		// The static call makes AppListItemBeanProto initialize before its descriptor is read
		// here.
		cp.a(as, new cp[] {me.beldavia.client.protobuf.AppListItemBeanProto.getDescriptor()}, new cq() {
			
			@Override
			public final cw assignDescriptors(cp cp1)
			{
				descriptor = cp1;
				internal_static_bean_AppList_descriptor = (cf)getDescriptor().d().get(0);
				internal_static_bean_AppList_fieldAccessorTable = new do_(internal_static_bean_AppList_descriptor, new String[] {"App",
				        "PagesCount", "Page"}, AppListProto$AppList.class,
				        AppListProto$AppList$Builder.class);
				return null;
			}
			
		});
	}
	
	public static interface AppListOrBuilder
	        extends ek
	{
		
		/**
		 * Entries are read by index, as a list or by count, and carry no has check, unlike the
		 * page fields.
		 */
		public abstract AppListItemBeanProto$AppListItemBean getApp(int i);
		
		public abstract AppListItemBeanProto.AppListItemBeanOrBuilder getAppOrBuilder(int i);
		
		public abstract List getAppList();
		
		public abstract List getAppOrBuilderList();
		
		public abstract int getAppCount();
		
		public abstract int getPagesCount();
		
		public abstract boolean hasPagesCount();
		
		public abstract int getPage();
		
		public abstract boolean hasPage();
	}
	
}
