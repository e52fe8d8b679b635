/*
 * Holds the descriptor state for a paged comment list message and for the comment message nested
 * inside it, and declares read interfaces for both. The callback passed to cp.a stores the result
 * and takes the list descriptor from its first message entry. It then takes the comment descriptor
 * from the list descriptor's own g() entries and builds an accessor table for each. The comment
 * steps depend on the list descriptor, so the list steps run first.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

import java.util.List;

public final class AppCommentListProto
{
	
	static cf internal_static_bean_AppCommentList_Comment_descriptor;
	static do_ internal_static_bean_AppCommentList_Comment_fieldAccessorTable;
	static cf internal_static_bean_AppCommentList_descriptor;
	static do_ internal_static_bean_AppCommentList_fieldAccessorTable;
	static cp descriptor;
	
	private AppCommentListProto()
	{
	}
	
	public static cp getDescriptor()
	{
		return descriptor;
	}
	
	public static void registerAllExtensions(cw cw1)
	{
	}
	
	// Builds the file descriptor, then resolves the list and nested comment descriptors with their accessor tables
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
				internal_static_bean_AppCommentList_descriptor = (cf)getDescriptor().d().get(0);
				internal_static_bean_AppCommentList_fieldAccessorTable = new do_(internal_static_bean_AppCommentList_descriptor, new String[] {
				        "PagesCount", "CommentList"}, AppCommentListProto$AppCommentList.class,
				        AppCommentListProto$AppCommentList$Builder.class);
				// This reads from the list descriptor assigned above, so moving it before that
				// assignment would dereference null.
				internal_static_bean_AppCommentList_Comment_descriptor = (cf)internal_static_bean_AppCommentList_descriptor.g().get(0);
				// The four names line up with ComBody, ComBy, ComRes and ComTime in
				// CommentOrBuilder, in that order.
				internal_static_bean_AppCommentList_Comment_fieldAccessorTable = new do_(internal_static_bean_AppCommentList_Comment_descriptor,
				        new String[] {"", "", "", ""},
				        AppCommentListProto$AppCommentList$Comment.class,
				        AppCommentListProto$AppCommentList$Comment$Builder.class);
				return null;
			}
			
		});
	}
	
	public static interface AppCommentListOrBuilder
	        extends ek
	{
		
		public abstract int getPagesCount();
		
		public abstract boolean hasPagesCount();
		
		/**
		 * Each comment entry is read by index, with the whole list and the count available
		 * alongside; unlike the page count, the list has no has check.
		 */
		public abstract AppCommentListProto$AppCommentList$Comment getCommentList(int i);
		
		public abstract CommentOrBuilder getCommentListOrBuilder(int i);
		
		public abstract List getCommentListList();
		
		public abstract List getCommentListOrBuilderList();
		
		public abstract int getCommentListCount();
	}
	
	public static interface CommentOrBuilder
	        extends ek
	{
		
		public abstract String getComBody();
		
		public abstract boolean hasComBody();
		
		public abstract String getComBy();
		
		public abstract boolean hasComBy();
		
		public abstract int getComRes();
		
		public abstract boolean hasComRes();
		
		public abstract long getComTime();
		
		public abstract boolean hasComTime();
	}
}
