package me.beldavia.client.protobuf;

import com.google.a.ek;

import java.util.List;

public abstract interface ZoneDetailBeanProto$ZoneDetailBeanOrBuilder extends ek {
  public abstract boolean hasId();
  
  public abstract int getId();
  
  public abstract boolean hasTitle();
  
  public abstract String getTitle();
  
  public abstract boolean hasLargePhoto();
  
  public abstract String getLargePhoto();
  
  public abstract boolean hasDescription();
  
  public abstract String getDescription();
  
  public abstract List<String> getGalleryList();
  
  public abstract int getGalleryCount();
  
  public abstract String getGallery(int paramInt);
  
  public abstract boolean hasVideoURL();
  
  public abstract String getVideoURL();
  
  public abstract List<AppListItemBeanProto$AppListItemBean> getAppGroupsList();
  
  public abstract AppListItemBeanProto$AppListItemBean getAppGroups(int paramInt);
  
  public abstract int getAppGroupsCount();
  
  public abstract List<? extends AppListItemBeanProto$AppListItemBeanOrBuilder>
		getAppGroupsOrBuilderList();
  
  public abstract AppListItemBeanProto$AppListItemBeanOrBuilder
		getAppGroupsOrBuilder(int paramInt);
}
