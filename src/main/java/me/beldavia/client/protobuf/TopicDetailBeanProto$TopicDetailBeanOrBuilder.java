package me.beldavia.client.protobuf;

import com.google.a.ek;

import java.util.List;

public abstract interface TopicDetailBeanProto$TopicDetailBeanOrBuilder extends ek {
	public abstract List<TopicAppBeanProto$TopicAppBean> getTopicAppList();
	
	public abstract TopicAppBeanProto$TopicAppBean getTopicApp(int paramInt);
	
	public abstract int getTopicAppCount();
	
	public abstract List<? extends TopicAppBeanProto$TopicAppBeanOrBuilder>
				getTopicAppOrBuilderList();
	
	public abstract TopicAppBeanProto$TopicAppBeanOrBuilder
				getTopicAppOrBuilder(int paramInt);
	
	public abstract boolean hasTopicName();
	
	public abstract String getTopicName();
	
	public abstract boolean hasTopicDetailIconURL();
	
	public abstract String getTopicDetailIconURL();
	
	public abstract boolean hasTopicDescription();
	
	public abstract String getTopicDescription();
	
	public abstract boolean hasTopicShareURL();
	
	public abstract String getTopicShareURL();
}
