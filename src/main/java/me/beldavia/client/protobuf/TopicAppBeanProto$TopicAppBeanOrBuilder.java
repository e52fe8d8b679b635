package me.beldavia.client.protobuf;

import com.google.a.ek;

public interface TopicAppBeanProto$TopicAppBeanOrBuilder extends ek {
	public abstract int getTopicAppsId();
	
	public abstract boolean hasTopicAppsId();
	
	public abstract String getTopicAppsName();
	
	public abstract boolean hasTopicAppsName();
	
	public abstract String getTopicAppsIconURL();
	
	public abstract boolean hasTopicAppsIconURL();
	
	public abstract String getTopicAppsDescription();
	
	public abstract boolean hasTopicAppsDescription();
	
	public abstract String getTopicAppsPrice();
	
	public abstract boolean hasTopicAppsPrice();
	
	public abstract String getTopicLargeIconURL();
	
	public abstract boolean hasTopicLargeIconURL();
	
	public abstract String getTopicShareURL();
	
	public abstract boolean hasTopicShareURL();
}
