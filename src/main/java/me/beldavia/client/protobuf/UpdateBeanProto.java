/*
 * Creates the static cf and do_ objects for the UpdateBean message, whose fields cover version
 * text, download URLs, a file size and several boolean flags. The static block passes cp.a no
 * dependencies and a callback. That callback stores the root, takes entry 0 of d() and builds the
 * do_ from ten field-name strings along with the message and builder classes.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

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
		  // This is kept ahead of the getDescriptor call below, which depends on the assignment.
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
  
  /**
   * All ten fields are singular with a has/get pair; IsNewest, IsForce and Force return boolean,
   * while FileSize, like the rest, returns String.
   */
  public static interface UpdateBeanOrBuilder extends ek {
    public abstract String getVersion();
    
    public abstract boolean hasVersion();
    
    public abstract String getMessage();
    
    public abstract boolean hasMessage();
    
    public abstract String getUpdateUrl();
    
    public abstract boolean hasUpdateUrl();
    
    public abstract String getUpdateTimeString();
    
    public abstract boolean hasUpdateTimeString();
    
    public abstract String getMD5();
    
    public abstract boolean hasMD5();
    
    public abstract String getBackupDownloadURL();
    
    public abstract boolean hasBackupDownloadURL();
    
    public abstract boolean getIsNewest();
    
    public abstract boolean hasIsNewest();
    
    /**
     * IsForce and Force are separate fields with separate accessors, so reading one says nothing
     * about the other.
     */
    public abstract boolean getIsForce();
    
    public abstract boolean hasIsForce();
    
    public abstract String getFileSize();
    
    public abstract boolean hasFileSize();
    
    public abstract boolean getForce();
    
    public abstract boolean hasForce();
  }
}
