package me.beldavia.client.protobuf;

import com.google.a.ek;

import java.util.List;

public interface TopicBeanListProto$TopicBeanListOrBuilder extends ek {
	public abstract List<TopicBeanProto$TopicBean> getTopicList();
	
	public abstract TopicBeanProto$TopicBean getTopic(int paramInt);
	
	public abstract int getTopicCount();
	
	public abstract List<? extends TopicBeanProto$TopicBeanOrBuilder>
			getTopicOrBuilderList();
	
	public abstract TopicBeanProto$TopicBeanOrBuilder
			getTopicOrBuilder(int paramInt);
	
	public abstract boolean hasPagesCount();
	
	public abstract int getPagesCount();
	
	public abstract boolean hasPage();
	
	public abstract int getPage();
}
