package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;

public final class UpdateBeanProto {
  static cf internal_static_bean_UpdateBean_descriptor;
  static do_ internal_static_bean_UpdateBean_fieldAccessorTable;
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
		  internal_static_bean_UpdateBean_descriptor = (cf) getDescriptor().d().get(0);
		  internal_static_bean_UpdateBean_fieldAccessorTable = new do_(internal_static_bean_UpdateBean_descriptor, new String[] {
					"Version",
					"Message",
					"UpdateUrl" ,
					"UpdateTimeString" ,
					"",
					"BackupDownloadURL",
					"IsNewest",
					"IsForce",
					"FileSize",
					"Force"}, UpdateBeanProto$UpdateBean.class,UpdateBeanProto$UpdateBean$Builder.class);
	  
	  return null;
	  }
	});
  }
  
  private UpdateBeanProto() {
  }
  
  public static cp getDescriptor() {
	  return descriptor;
  }
  
  public static void registerAllExtensions(cw registry) {
  }
}
