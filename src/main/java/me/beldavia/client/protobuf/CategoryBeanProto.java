/*
 * Holds the descriptor state for a category record with an id, a category name and an app list
 * name, and declares its read interface. The static initializer registers the encoded strings with
 * cp.a without dependencies. The callback stores the result, takes the first message entry and
 * builds the accessor table.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

public final class CategoryBeanProto
{
	
	static cf internal_static_bean_CategoryBean_descriptor;
	static do_ internal_static_bean_CategoryBean_fieldAccessorTable;
	static cp descriptor;
	
	private CategoryBeanProto()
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
		cp.a(as, new cp[0], new cq() {
			
			@Override
			public final cw assignDescriptors(cp cp1)
			{
				descriptor = cp1;
				internal_static_bean_CategoryBean_descriptor = (cf)getDescriptor().d().get(0);
				// The three names match the getter names below, including the CatergoryId
				// spelling.
				internal_static_bean_CategoryBean_fieldAccessorTable = new do_(internal_static_bean_CategoryBean_descriptor, new String[] {
				        "CatergoryId", "SoftwareCategoryName", "AppListName"},
				        CategoryBeanProto$CategoryBean.class,
				        CategoryBeanProto$CategoryBean$Builder.class);
				return null;
			}
			
		});
	}
	
	/**
	 * Each of the three values has a getter and a has check.
	 */
	public static interface CategoryBeanOrBuilder
	        extends ek
	{
		
		public abstract int getCatergoryId();
		
		public abstract boolean hasCatergoryId();
		
		public abstract String getSoftwareCategoryName();
		
		public abstract boolean hasSoftwareCategoryName();
		
		public abstract String getAppListName();
		
		public abstract boolean hasAppListName();
	}
	
}
