package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;

public final class TopicBeanProto {
  static cf internal_static_bean_TopicBean_descriptor;
  static do_ internal_static_bean_TopicBean_fieldAccessorTable;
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
		  internal_static_bean_TopicBean_descriptor = (cf) getDescriptor().d().get(0);
		  internal_static_bean_TopicBean_fieldAccessorTable = new do_(internal_static_bean_TopicBean_descriptor, new String[] {
					"TopicID",
					"TopicName",
					"TopicIconURL",
					"TopicLargeIconURL" ,
					"TopicMiddleIconURL" ,
					"TopicDescription",
					"TopicShareURL" ,
					"TopicType",
					"Adult" }, TopicBeanProto$TopicBean.class,TopicBeanProto$TopicBean$Builder.class);
	  
	  return null;
	  }
	});
  }
  
  private TopicBeanProto() {
  }
  
  public static cp getDescriptor() {
	  return descriptor;
  }
  
  public static void registerAllExtensions(cw registry) {
  }
}
