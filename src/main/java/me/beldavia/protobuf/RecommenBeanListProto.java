/*
 * Carries a repeated list of RecommenBean messages (field 1) plus two optional ints, pagesCount
 * and page (fields 2 and 3), and converts them to and from protobuf wire form. mergeFrom appends
 * beans through addRecommend and stores the ints through their setters, which also set the has
 * flags. getSerializedSize and writeTo then emit the beans first and the ints only when flagged.
 * isInitialized is the one check that descends into the nested beans.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RecommenBeanListProto {
    private RecommenBeanListProto() {}

    public static final class RecommenBeanList extends e
    {
      public static final int PAGESCOUNT_FIELD_NUMBER = 2;
      public static final int PAGE_FIELD_NUMBER = 3;
      public static final int RECOMMEND_FIELD_NUMBER = 1;
      private boolean hasPage;
      private boolean hasPagesCount;
      /**
       * Starts as the shared immutable empty list. addRecommend replaces it with an ArrayList when
       * it is empty, and clearRecommend puts the empty list back.
       */
      private List recommend_ = Collections.emptyList();
      /**
       * pagesCount_ and page_ rely on their has flags to tell unset from zero, since 0 is both the
       * default and a value that can be set and written.
       */
      private int pagesCount_ = 0;
      private int page_ = 0;
      private int cachedSize = -1;

      public static RecommenBeanList parseFrom(a input)
      {
        return new RecommenBeanList().mergeFrom(input);
      }

      public static RecommenBeanList parseFrom(byte[] data)
      {
        return (RecommenBeanList)new RecommenBeanList().mergeFrom(data);
      }

      public final RecommenBeanList addRecommend(RecommenBeanProto.RecommenBean recommenBean)
      {
        if (recommenBean == null)
          throw new NullPointerException();
        // Replacing an empty list instead of adding to it avoids writing to the immutable empty
        // list. A list returned earlier by getRecommendList then no longer reflects this message.
        if (this.recommend_.isEmpty())
          this.recommend_ = new ArrayList();
        this.recommend_.add(recommenBean);
        return this;
      }

      public final RecommenBeanList clear()
      {
        clearRecommend();
        clearPagesCount();
        clearPage();
        this.cachedSize = -1;
        return this;
      }

      public final RecommenBeanList clearPage()
      {
        this.hasPage = false;
        this.page_ = 0;
        return this;
      }

      public final RecommenBeanList clearPagesCount()
      {
        this.hasPagesCount = false;
        this.pagesCount_ = 0;
        return this;
      }

      /**
       * Resets only the list. cachedSize keeps its old value unless clear is called.
       */
      public final RecommenBeanList clearRecommend()
      {
        this.recommend_ = Collections.emptyList();
        return this;
      }

      @Override
      public final int getCachedSize()
      {
        if (this.cachedSize < 0)
          getSerializedSize();
        return this.cachedSize;
      }

      public final int getPage()
      {
        return this.page_;
      }

      public final int getPagesCount()
      {
        return this.pagesCount_;
      }

      public final RecommenBeanProto.RecommenBean getRecommend(int index)
      {
        return (RecommenBeanProto.RecommenBean)this.recommend_.get(index);
      }

      public final int getRecommendCount()
      {
        return this.recommend_.size();
      }

      public final List getRecommendList()
      {
        return this.recommend_;
      }

      @Override
      public final int getSerializedSize()
      {
        // Adds one term per bean, then terms for pagesCount and page only when their flags are
        // set. For example, two beans with only setPage(3) called give three terms, and field 2 is
        // skipped.
        int i = 0;
        Iterator iterator = getRecommendList().iterator();
        while (iterator.hasNext())
        {
          RecommenBeanProto.RecommenBean recommenBean = (RecommenBeanProto.RecommenBean)iterator.next();
          i += b.b(1, recommenBean);
        }
        if (hasPagesCount())
          i += b.b(2, getPagesCount());
        if (hasPage())
          i += b.b(3, getPage());
        this.cachedSize = i;
        return i;
      }

      public final boolean hasPage()
      {
        return this.hasPage;
      }

      public final boolean hasPagesCount()
      {
        return this.hasPagesCount;
      }

      /**
       * Asks each nested bean for its own isInitialized. The first false answer makes the whole
       * list false, and an empty list gives true.
       */
      public final boolean isInitialized()
      {
        Iterator iterator = getRecommendList().iterator();
        while (iterator.hasNext())
          if (!((RecommenBeanProto.RecommenBean)iterator.next()).isInitialized())
            return false;
        return true;
      }

      @Override
      public final RecommenBeanList mergeFrom(a input)
      {
        while (true)
        {
          int i = input.a();
          // The cases are protobuf tags (field << 3 | wire type): 10 is field 1 length-delimited,
          // while 16 and 24 are fields 2 and 3 as varints.
          switch (i)
          {
          default:
            if (parseUnknownField(input, i))
              continue;
          // end of message, or an unknown field that could not be skipped
          case 0:
            return this;
          case 10:
            // Each tag-10 entry becomes a fresh bean that input.a fills before it is appended, so
            // several entries accumulate in wire order rather than replacing one another.
            RecommenBeanProto.RecommenBean recommenBean = new RecommenBeanProto.RecommenBean();
            input.a(recommenBean);
            addRecommend(recommenBean);
            break;
          case 16:
            // Repeated scalar tags overwrite each other: if field 2 appears twice, the second
            // value is kept.
            setPagesCount(input.c());
            break;
          case 24:
            setPage(input.c());
          }
        }
      }

      public final RecommenBeanList setPage(int value)
      {
        this.hasPage = true;
        this.page_ = value;
        return this;
      }

      public final RecommenBeanList setPagesCount(int value)
      {
        this.hasPagesCount = true;
        this.pagesCount_ = value;
        return this;
      }

      public final RecommenBeanList setRecommend(int index, RecommenBeanProto.RecommenBean recommenBean)
      {
        if (recommenBean == null)
          throw new NullPointerException();
        // Valid only for an index below getRecommendCount, on a list that addRecommend has already
        // turned into an ArrayList.
        this.recommend_.set(index, recommenBean);
        return this;
      }

      @Override
      public final void writeTo(b output)
        throws IOException
      {
        // Beans are always written before fields 2 and 3, whatever order they were read in, which
        // matches the summing order in getSerializedSize.
        Iterator iterator = getRecommendList().iterator();
        while (iterator.hasNext())
        {
          RecommenBeanProto.RecommenBean recommenBean = (RecommenBeanProto.RecommenBean)iterator.next();
          output.a(1, recommenBean);
        }
        if (hasPagesCount())
          output.a(2, getPagesCount());
        if (hasPage())
          output.a(3, getPage());
      }
    }
}
