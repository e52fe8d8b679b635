package me.beldavia.client.protobuf;

import com.google.a.ek;

import java.util.List;

public interface SearchRecommendKeywordListProto$SearchRecommendKeywordListOrBuilder extends ek {
   List getKeywordList();

   String getKeyword(int index);

   int getKeywordCount();
}
