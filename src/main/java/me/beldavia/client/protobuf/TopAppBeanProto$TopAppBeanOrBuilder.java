package me.beldavia.client.protobuf;

import com.google.a.ek;

public interface TopAppBeanProto$TopAppBeanOrBuilder extends ek {
   boolean hasId();

   int getId();

   boolean hasAppsName();

   String getAppsName();

   boolean hasAppsAuthor();

   String getAppsAuthor();

   boolean hasAppsVersion();

   String getAppsVersion();

   boolean hasAppsIconURL();

   String getAppsIconURL();

   boolean hasAppsPrice();

   String getAppsPrice();

   boolean hasAppsDownloadURL();

   String getAppsDownloadURL();

   boolean hasAppsShortDescription();

   String getAppsShortDescription();

   boolean hasPackageName();

   String getPackageName();

   boolean hasIntVersion();

   int getIntVersion();

   boolean hasLikeNum();

   int getLikeNum();

   boolean hasSignature();

   String getSignature();

   boolean hasFileSize();

   String getFileSize();

   boolean hasSource();

   int getSource();

   boolean hasType();

   int getType();

   boolean hasAppsDownloadTimes();

   String getAppsDownloadTimes();

   boolean hasTopReason();

   String getTopReason();

   boolean hasIphoneTitle();

   String getIphoneTitle();

   boolean hasIphoneIcon();

   String getIphoneIcon();

   boolean hasIphoneCompanyName();

   String getIphoneCompanyName();

   boolean hasHasAndroid();

   int getHasAndroid();

   boolean hasOpenUrl();

   String getOpenUrl();

   boolean hasIsAd();

   boolean getIsAd();
}
