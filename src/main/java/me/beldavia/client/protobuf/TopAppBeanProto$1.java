package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;

final class TopAppBeanProto$1 implements cq {
   @Override
   public final cw assignDescriptors(cp root) {
      TopAppBeanProto.descriptor = root;
      TopAppBeanProto.internal_static_bean_TopAppBean_descriptor = (cf)TopAppBeanProto.getDescriptor().d().get(0);
      TopAppBeanProto.internal_static_bean_TopAppBean_fieldAccessorTable = new do_(TopAppBeanProto.internal_static_bean_TopAppBean_descriptor, new String[]{"", "AppsName", "AppsAuthor", "AppsVersion", "AppsIconURL", "AppsPrice", "AppsDownloadURL", "AppsShortDescription", "PackageName", "IntVersion", "LikeNum", "Signature", "FileSize", "Source", "Type", "AppsDownloadTimes", "TopReason", "IphoneTitle", "IphoneIcon", "IphoneCompanyName", "HasAndroid", "OpenUrl", ""}, TopAppBeanProto$TopAppBean.class, TopAppBeanProto$TopAppBean$Builder.class);
      return null;
   }
}
