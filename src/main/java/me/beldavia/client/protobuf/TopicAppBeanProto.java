/*
 * Sets up the static cf and do_ objects for the TopicAppBean message and ties them to
 * TopicAppBeanProto$TopicAppBean and its builder. The static block runs once when the class is
 * loaded. It hands cp.a a callback that stores the root cp, takes the first entry of its d() list
 * and pairs it with seven field names and the two classes. TopicAppBeanOrBuilder lists the get/has
 * accessors those names match.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

public final class TopicAppBeanProto {
  static cf internal_static_bean_TopicAppBean_descriptor;
  static do_ internal_static_bean_TopicAppBean_fieldAccessorTable;
  /**
   * Stays null until the callback in the static block assigns it, and getDescriptor returns this
   * field unchanged.
   */
  static cp descriptor;
  
  static {
    String[] descriptorData = {
      ""
    };
    cp.a(descriptorData, new cp[] {
      
    }, new cq()
	{
	  public cw assignDescriptors(cp root) { 
		  // This must come before the next line, which reads the root back through getDescriptor;
		  // if the two were swapped, that read would call d() on null.
		  descriptor = root;
		  internal_static_bean_TopicAppBean_descriptor = (cf) getDescriptor().d().get(0);
		  // Each name is the suffix of a get/has pair in TopicAppBeanOrBuilder, for example
		  // TopicAppsId with getTopicAppsId and hasTopicAppsId.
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
  
  public static interface TopicAppBeanOrBuilder extends ek {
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
}
