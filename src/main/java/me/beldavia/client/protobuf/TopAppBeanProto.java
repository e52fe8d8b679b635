/*
 * Initializes descriptor state for the TopAppBean message and declares the accessor interface for
 * its 23 optional fields. Unlike the other holders, the static block passes two strings as
 * descriptor data to cp.a, with an empty dependency array and a DescriptorAssigner.
 * TopAppBeanListProto passes this class's descriptor as its dependency, so this class is
 * initialized before that one's static block finishes. assignDescriptors stores the root, takes
 * its first d() entry and builds the accessor table from it, in that order.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

public final class TopAppBeanProto {
   static do_ internal_static_bean_TopAppBean_fieldAccessorTable;
   static cf internal_static_bean_TopAppBean_descriptor;
   static cp descriptor;

   public static void registerAllExtensions(cw registry) {
   }

   public static cp getDescriptor() {
      return descriptor;
   }

   static {
      String[] descriptorData = new String[]{"", ""};
      DescriptorAssigner assigner = new DescriptorAssigner();
      cp.a(descriptorData, new cp[0], assigner);
   }

   private TopAppBeanProto() {
   }

   static final class DescriptorAssigner implements cq {
      @Override
      public final cw assignDescriptors(cp root) {
         TopAppBeanProto.descriptor = root;
         TopAppBeanProto.internal_static_bean_TopAppBean_descriptor = (cf)TopAppBeanProto.getDescriptor().d().get(0);
         // The name array has 23 entries, the same count as the fields in TopAppBeanOrBuilder, and
         // runs in the same order from AppsName through OpenUrl; it is paired with TopAppBean and
         // its Builder class.
         TopAppBeanProto.internal_static_bean_TopAppBean_fieldAccessorTable = new do_(TopAppBeanProto.internal_static_bean_TopAppBean_descriptor, new String[]{"", "AppsName", "AppsAuthor", "AppsVersion", "AppsIconURL", "AppsPrice", "AppsDownloadURL", "AppsShortDescription", "PackageName", "IntVersion", "LikeNum", "Signature", "FileSize", "Source", "Type", "AppsDownloadTimes", "TopReason", "IphoneTitle", "IphoneIcon", "IphoneCompanyName", "HasAndroid", "OpenUrl", ""}, TopAppBeanProto$TopAppBean.class, TopAppBeanProto$TopAppBean$Builder.class);
         return null;
      }
   }

   /**
    * Every field pairs a hasX presence check with a getter. Id, IntVersion, LikeNum, Source, Type
    * and HasAndroid return int, IsAd returns boolean, and the rest return String, including
    * AppsPrice, FileSize and AppsDownloadTimes, so callers must parse those themselves.
    */
   public static interface TopAppBeanOrBuilder extends ek {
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
}
