package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;

public final class TopicAppBeanProto {
  static cf internal_static_bean_TopicAppBean_descriptor;
  static do_ internal_static_bean_TopicAppBean_fieldAccessorTable;
  static cp descriptor;
  
  static {
    String[] descriptorData = {
      ""
    };
    cp.a(descriptorData, new cp[] {
      
    }, new cq()
	{
	  public cw assignDescriptors(cp root) { 
		  descriptor = root;
		  internal_static_bean_TopicAppBean_descriptor = (cf) getDescriptor().d().get(0);
		  internal_static_bean_TopicAppBean_fieldAccessorTable = new do_(internal_static_bean_TopicAppBean_descriptor, new String[] {
					"TopicAppsId",
					"TopicAppsName",
					"TopicAppsIconURL",
					"TopicAppsDescription",
					"TopicAppsPrice",
					"TopicLargeIconURL", 
					"TopicShareURL" }, TopicAppBeanProto$TopicAppBean.class, TopicAppBeanProto$TopicAppBean$Builder.class);
	  return null;
	  }
	});
  }
  
  private TopicAppBeanProto() {
  }
  
  public static cp getDescriptor() {
	  return descriptor;
  }
  
  public static void registerAllExtensions(cw registry) {
  }
}
