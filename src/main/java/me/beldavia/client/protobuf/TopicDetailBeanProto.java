/*
 * Sets up the static cf and do_ objects for the TopicDetailBean message, which carries a repeated
 * TopicApp of TopicAppBeanProto$TopicAppBean items and four singular strings. The static block
 * calls cp.a with TopicAppBeanProto's descriptor as its dependency. The callback saves the root,
 * casts entry 0 of d() to cf and builds the do_ from five field names and the detail message and
 * builder classes.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

import java.util.List;

public final  class TopicDetailBeanProto {
  static cf internal_static_bean_TopicDetailBean_descriptor;
  static do_ internal_static_bean_TopicDetailBean_fieldAccessorTable;
  static cp descriptor;
  
  static {
    String[] descriptorData = {
      ""
    };
    cp.a(descriptorData, new cp[] {
    	TopicAppBeanProto.getDescriptor()
    }, new cq() {
    	public cw assignDescriptors(cp root) {
    		descriptor = root;
    		internal_static_bean_TopicDetailBean_descriptor = (cf) getDescriptor().d().get(0);
    		internal_static_bean_TopicDetailBean_fieldAccessorTable = new do_(internal_static_bean_TopicDetailBean_descriptor, new String[] {
    			"TopicApp",
    			"TopicName",
    			"TopicDetailIconURL",
    			"TopicDescription",
    			"TopicShareURL" }, TopicDetailBeanProto$TopicDetailBean.class, TopicDetailBeanProto$TopicDetailBean$Builder.class);
    		return null;
    	}
	});
  }
  
  private TopicDetailBeanProto() {
  }
  
  public static cp getDescriptor() {
	  return descriptor;
  }
  
  public static void registerAllExtensions(cw registry) {
  }
  
  public static interface TopicDetailBeanOrBuilder extends ek {
    /**
     * TopicApp is repeated, so it gets list, indexed, count and OrBuilder views instead of a has
     * method; for example, getTopicApp(2) reads the third item.
     */
    public abstract List<TopicAppBeanProto$TopicAppBean> getTopicAppList();
    
    public abstract TopicAppBeanProto$TopicAppBean getTopicApp(int paramInt);
    
    public abstract int getTopicAppCount();
    
    public abstract List<? extends TopicAppBeanProto.TopicAppBeanOrBuilder>
          getTopicAppOrBuilderList();
    
    public abstract TopicAppBeanProto.TopicAppBeanOrBuilder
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
}
