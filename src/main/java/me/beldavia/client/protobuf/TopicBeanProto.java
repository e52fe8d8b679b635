/*
 * Prepares the static cf and do_ objects for the TopicBean message, the entry type that
 * TopicBeanListProto lists. Class loading runs the static block once. It calls cp.a with no
 * dependencies and a callback that saves the root, reads entry 0 of its d() list and builds the
 * do_ from nine field names and the message and builder classes.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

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
		  // This is set before getDescriptor is called on the next line; otherwise that call would
		  // return null.
		  descriptor = root;
		  internal_static_bean_TopicBean_descriptor = (cf) getDescriptor().d().get(0);
		  // The names follow the accessor order in TopicBeanOrBuilder, nine in all, from TopicID
		  // to Adult.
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
  
  /**
   * Every field here is singular, so each one has a has method beside its getter; TopicID,
   * TopicType and Adult read as int, and the rest read as String.
   */
  public static interface TopicBeanOrBuilder extends ek {
    public abstract int getTopicID();
    
    public abstract boolean hasTopicID();
    
    public abstract String getTopicName();
    
    public abstract boolean hasTopicName();
    
    public abstract String getTopicIconURL();
    
    public abstract boolean hasTopicIconURL();
    
    public abstract String getTopicLargeIconURL();
    
    public abstract boolean hasTopicLargeIconURL();
    
    public abstract String getTopicMiddleIconURL();
    
    public abstract boolean hasTopicMiddleIconURL();
    
    public abstract String getTopicDescription();
    
    public abstract boolean hasTopicDescription();
    
    public abstract String getTopicShareURL();
    
    public abstract boolean hasTopicShareURL();
    
    public abstract int getTopicType();
    
    public abstract boolean hasTopicType();
    
    public abstract int getAdult();
    
    public abstract boolean hasAdult();
  }
}
