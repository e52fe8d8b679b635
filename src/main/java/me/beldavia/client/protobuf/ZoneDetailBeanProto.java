package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;

public final class ZoneDetailBeanProto {
  static cf internal_static_bean_ZoneDetailBean_descriptor;
  static do_ internal_static_bean_ZoneDetailBean_fieldAccessorTable;
  static cp descriptor;
  
  static {
    String[] descriptorData = {
      ""
    };
    cp.a(descriptorData, new cp[] {
    		AppListItemBeanProto.getDescriptor()
      }, new cq()
	{
	  public cw assignDescriptors(cp root) {
		  descriptor = root;
		  internal_static_bean_ZoneDetailBean_descriptor = (cf) getDescriptor().d().get(0);
		  internal_static_bean_ZoneDetailBean_fieldAccessorTable = new do_(internal_static_bean_ZoneDetailBean_descriptor, new String[] {
					"",
					"Title",
					"LargePhoto" ,
					"Description" ,
					"Gallery",
					"VideoURL" ,
					"AppGroups" }, ZoneDetailBeanProto$ZoneDetailBean.class, ZoneDetailBeanProto$ZoneDetailBean$Builder.class);
	  return null;
	  }
	});
  }
  
  private ZoneDetailBeanProto() {
  }
  
  public static cp getDescriptor() {
	  return descriptor;
  }
  
  public static void registerAllExtensions(cw registry) {
  }
}
