package me.beldavia.client.protobuf;

import com.google.a.cf;
import com.google.a.cp;
import com.google.a.cq;
import com.google.a.cw;
import com.google.a.do_;

final class SearchRecommendKeywordListProto$1 implements cq {
   @Override
   public final cw assignDescriptors(cp root) {
      SearchRecommendKeywordListProto.descriptor = root;
      SearchRecommendKeywordListProto.internal_static_bean_SearchRecommendKeywordList_descriptor = (cf)SearchRecommendKeywordListProto.getDescriptor().d().get(0);
      SearchRecommendKeywordListProto.internal_static_bean_SearchRecommendKeywordList_fieldAccessorTable = new do_(SearchRecommendKeywordListProto.internal_static_bean_SearchRecommendKeywordList_descriptor, new String[]{"Keyword"}, SearchRecommendKeywordListProto$SearchRecommendKeywordList.class, SearchRecommendKeywordListProto$SearchRecommendKeywordList$Builder.class);
      return null;
   }
}
