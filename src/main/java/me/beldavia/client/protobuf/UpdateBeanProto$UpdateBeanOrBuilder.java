package me.beldavia.client.protobuf;

import com.google.a.ek;

public abstract interface UpdateBeanProto$UpdateBeanOrBuilder extends ek {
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
  
  public abstract boolean getIsForce();
  
  public abstract boolean hasIsForce();
  
  public abstract String getFileSize();
  
  public abstract boolean hasFileSize();
  
  public abstract boolean getForce();
  
  public abstract boolean hasForce();
}
