package me.beldavia.client.protobuf;

import com.google.a.ek;

public interface TopicBeanProto$TopicBeanOrBuilder extends ek {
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
