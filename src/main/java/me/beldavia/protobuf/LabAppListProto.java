/*
 * Holds a repeated list of LabAppBean messages under protobuf field 1 and converts it to and from
 * protobuf wire form. parseFrom creates an empty LabAppList and passes the input to mergeFrom,
 * which appends one bean per field-1 entry through addLabAppBean. getSerializedSize and writeTo
 * walk the same list in order. getSerializedSize stores its sum in cachedSize, which getCachedSize
 * then reads.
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

public final class LabAppListProto {
    private LabAppListProto() {}

    public static final class LabAppList extends e
    {
      public static final int LABAPPBEAN_FIELD_NUMBER = 1;
      /**
       * Starts as the shared immutable empty list and is swapped for an ArrayList on the first
       * add, so until then nothing can be added to it through getLabAppBeanList.
       */
      private List labAppBean_ = Collections.emptyList();
      /**
       * A value of -1 means no size has been computed since creation or the last clear, which
       * makes getCachedSize call getSerializedSize first.
       */
      private int cachedSize = -1;

      public static LabAppList parseFrom(a input)
      {
        return new LabAppList().mergeFrom(input);
      }

      public static LabAppList parseFrom(byte[] data)
      {
        // The cast narrows the result of the byte-array mergeFrom inherited from e to this type.
        return (LabAppList)new LabAppList().mergeFrom(data);
      }

      public final LabAppList addLabAppBean(LabAppBeanProto.LabAppBean labAppBean)
      {
        if (labAppBean == null)
          throw new NullPointerException();
        // An empty list is replaced rather than appended to, so the immutable empty list is never
        // written to. Any other list that has become empty is replaced as well, and a reference
        // taken earlier from getLabAppBeanList then no longer follows this message.
        if (this.labAppBean_.isEmpty())
          this.labAppBean_ = new ArrayList();
        this.labAppBean_.add(labAppBean);
        return this;
      }

      public final LabAppList clear()
      {
        clearLabAppBean();
        this.cachedSize = -1;
        return this;
      }

      public final LabAppList clearLabAppBean()
      {
        this.labAppBean_ = Collections.emptyList();
        return this;
      }

      @Override
      public final int getCachedSize()
      {
        if (this.cachedSize < 0)
          getSerializedSize();
        return this.cachedSize;
      }

      public final LabAppBeanProto.LabAppBean getLabAppBean(int index)
      {
        return (LabAppBeanProto.LabAppBean)this.labAppBean_.get(index);
      }

      public final int getLabAppBeanCount()
      {
        return this.labAppBean_.size();
      }

      /**
       * Returns the internal list itself, so callers see later adds and must not assume the list
       * can be modified before the first add.
       */
      public final List getLabAppBeanList()
      {
        return this.labAppBean_;
      }

      @Override
      public final int getSerializedSize()
      {
        int i = 0;
        Iterator iterator = getLabAppBeanList().iterator();
        while (iterator.hasNext())
        {
          LabAppBeanProto.LabAppBean labAppBean = (LabAppBeanProto.LabAppBean)iterator.next();
          i += b.b(1, labAppBean);
        }
        this.cachedSize = i;
        return i;
      }

      public final boolean isInitialized()
      {
        return true;
      }

      @Override
      public final LabAppList mergeFrom(a input)
      {
        while (true)
        {
          int i = input.a();
          // The case values are protobuf tags, the field number shifted left by three and ORed
          // with the wire type. Tag 10 is field 1 with the length-delimited type.
          switch (i)
          {
          default:
            if (parseUnknownField(input, i))
              continue;
          // end of message, or an unknown field that could not be skipped
          case 0:
            return this;
          // Tag 10 leaves the switch and falls to the code below, which reads one nested bean and
          // appends it, so repeated entries accumulate in wire order.
          case 10:
          }
          LabAppBeanProto.LabAppBean labAppBean = new LabAppBeanProto.LabAppBean();
          input.a(labAppBean);
          addLabAppBean(labAppBean);
        }
      }

      public final LabAppList setLabAppBean(int index, LabAppBeanProto.LabAppBean labAppBean)
      {
        if (labAppBean == null)
          throw new NullPointerException();
        // This only replaces an existing entry: the index must be below getLabAppBeanCount, and
        // the list must already be the ArrayList created by addLabAppBean.
        this.labAppBean_.set(index, labAppBean);
        return this;
      }

      @Override
      public final void writeTo(b output)
        throws IOException
      {
        Iterator iterator = getLabAppBeanList().iterator();
        while (iterator.hasNext())
        {
          LabAppBeanProto.LabAppBean labAppBean = (LabAppBeanProto.LabAppBean)iterator.next();
          // Entries are written in list order, which is the order mergeFrom appended them, so a
          // round trip keeps their sequence.
          output.a(1, labAppBean);
        }
      }
    }
}
