package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;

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
}
