/*
 * Initializes the static cf and do_ objects for the ZoneDetailBean message, which mixes an int id,
 * singular strings, a repeated string Gallery and a repeated AppGroups of
 * AppListItemBeanProto$AppListItemBean. Its static block hands cp.a AppListItemBeanProto's
 * descriptor as the dependency. The callback records the root, casts entry 0 of d() to cf and
 * builds the do_ from seven name strings plus the message and builder classes.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

import java.util.List;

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
  
  /**
   * The body is empty, so the registry argument is ignored.
   */
  public static void registerAllExtensions(cw registry) {
  }
  
  public static interface ZoneDetailBeanOrBuilder extends ek {
    public abstract boolean hasId();
    
    public abstract int getId();
    
    public abstract boolean hasTitle();
    
    public abstract String getTitle();
    
    public abstract boolean hasLargePhoto();
    
    public abstract String getLargePhoto();
    
    public abstract boolean hasDescription();
    
    public abstract String getDescription();
    
    /**
     * Gallery holds plain strings, so it has list, count and indexed reads but, unlike AppGroups,
     * no OrBuilder views.
     */
    public abstract List<String> getGalleryList();
    
    public abstract int getGalleryCount();
    
    public abstract String getGallery(int paramInt);
    
    public abstract boolean hasVideoURL();
    
    public abstract String getVideoURL();
    
    public abstract List<AppListItemBeanProto$AppListItemBean> getAppGroupsList();
    
    public abstract AppListItemBeanProto$AppListItemBean getAppGroups(int paramInt);
    
    public abstract int getAppGroupsCount();
    
    public abstract List<? extends AppListItemBeanProto.AppListItemBeanOrBuilder>
      getAppGroupsOrBuilderList();
    
    public abstract AppListItemBeanProto.AppListItemBeanOrBuilder
      getAppGroupsOrBuilder(int paramInt);
  }
}
