package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cw;
import com.google.a.do_;

public final class SearchRecommendKeywordListProto {
   static do_ internal_static_bean_SearchRecommendKeywordList_fieldAccessorTable;
   static cf internal_static_bean_SearchRecommendKeywordList_descriptor;
   static cp descriptor;

   static {
      String[] descriptorData = new String[]{""};
      SearchRecommendKeywordListProto$1 assigner = new SearchRecommendKeywordListProto$1();
      cp.a(descriptorData, new cp[0], assigner);
   }

   private SearchRecommendKeywordListProto() {
   }

   public static void registerAllExtensions(cw registry) {
   }

   public static cp getDescriptor() {
      return descriptor;
   }
}
