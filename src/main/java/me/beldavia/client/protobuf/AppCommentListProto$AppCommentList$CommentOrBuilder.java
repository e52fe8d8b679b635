package me.beldavia.client.protobuf;

import com.google.a.ek;

public interface AppCommentListProto$AppCommentList$CommentOrBuilder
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
