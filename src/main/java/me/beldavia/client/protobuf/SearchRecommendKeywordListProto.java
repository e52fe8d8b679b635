/*
 * Sets up the static descriptor state for the SearchRecommendKeywordList message, which has no
 * dependencies, and declares its accessor interface. The static block passes the descriptor data,
 * an empty dependency array and a DescriptorAssigner to cp.a. assignDescriptors stores the root,
 * takes its first d() entry, then builds the accessor table from it, each step reading the field
 * set by the one before. The interface reads a repeated Keyword field as a list, by index or as a
 * count.
 */
package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;
import com.google.a.ek;

import java.util.List;

public final class SearchRecommendKeywordListProto {
   static do_ internal_static_bean_SearchRecommendKeywordList_fieldAccessorTable;
   static cf internal_static_bean_SearchRecommendKeywordList_descriptor;
   static cp descriptor;

   static {
      String[] descriptorData = new String[]{""};
      DescriptorAssigner assigner = new DescriptorAssigner();
      // new cp[0] gives no dependencies, unlike RelatedAppsBeanProto, which passes another
      // holder's descriptor here.
      cp.a(descriptorData, new cp[0], assigner);
   }

   private SearchRecommendKeywordListProto() {
   }

   public static void registerAllExtensions(cw registry) {
   }

   public static cp getDescriptor() {
      return descriptor;
   }

   static final class DescriptorAssigner implements cq {
      @Override
      public final cw assignDescriptors(cp root) {
         // Must come first, because the next two lines read the descriptor back through
         // getDescriptor().
         SearchRecommendKeywordListProto.descriptor = root;
         SearchRecommendKeywordListProto.internal_static_bean_SearchRecommendKeywordList_descriptor = (cf)SearchRecommendKeywordListProto.getDescriptor().d().get(0);
         SearchRecommendKeywordListProto.internal_static_bean_SearchRecommendKeywordList_fieldAccessorTable = new do_(SearchRecommendKeywordListProto.internal_static_bean_SearchRecommendKeywordList_descriptor, new String[]{"Keyword"}, SearchRecommendKeywordListProto$SearchRecommendKeywordList.class, SearchRecommendKeywordListProto$SearchRecommendKeywordList$Builder.class);
         return null;
      }
   }

   /**
    * Keyword values are plain Strings, so unlike a repeated message field there are no OrBuilder
    * accessors.
    */
   public static interface SearchRecommendKeywordListOrBuilder extends ek {
      List getKeywordList();

      String getKeyword(int index);

      int getKeywordCount();
   }
}
