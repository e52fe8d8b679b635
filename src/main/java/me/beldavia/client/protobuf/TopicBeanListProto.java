/*
 * Builds the static cf and do_ objects for the TopicBeanList message, which holds a repeated Topic
 * plus PagesCount and Page numbers. Its static block runs cp.a with TopicBeanProto's descriptor as
 * the only dependency. The callback stores the root, takes entry 0 of d() and pairs it with three
 * field names and the list's message and builder classes.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

import java.util.List;

public final class TopicBeanListProto {
  static cf internal_static_bean_TopicBeanList_descriptor;
  static do_ internal_static_bean_TopicBeanList_fieldAccessorTable;
  static cp descriptor;
  
  static {
    String[] descriptorData = {
      ""
    };
    cp.a(descriptorData, new cp[] {
    	TopicBeanProto.getDescriptor()
    }, new cq()
	{
	  public cw assignDescriptors(cp root) { 
		  descriptor = root;
		  internal_static_bean_TopicBeanList_descriptor = (cf) getDescriptor().d().get(0);
		  internal_static_bean_TopicBeanList_fieldAccessorTable = new do_(internal_static_bean_TopicBeanList_descriptor, new String[] {
					"Topic",
					"PagesCount",
					"Page" }, TopicBeanListProto$TopicBeanList.class,
			TopicBeanListProto$TopicBeanList$Builder.class);
	  return null;
	  }
	});
  }
  
  private TopicBeanListProto() {
  }
  
  public static cp getDescriptor() {
	  return descriptor;
  }
  
  public static void registerAllExtensions(cw registry) {
  }
  
  public static interface TopicBeanListOrBuilder extends ek {
    public abstract List<TopicBeanProto$TopicBean> getTopicList();
    
    public abstract TopicBeanProto$TopicBean getTopic(int paramInt);
    
    public abstract int getTopicCount();
    
    public abstract List<? extends TopicBeanProto.TopicBeanOrBuilder>
        getTopicOrBuilderList();
    
    public abstract TopicBeanProto.TopicBeanOrBuilder
        getTopicOrBuilder(int paramInt);
    
    public abstract boolean hasPagesCount();
    
    public abstract int getPagesCount();
    
    public abstract boolean hasPage();
    
    public abstract int getPage();
  }
}
