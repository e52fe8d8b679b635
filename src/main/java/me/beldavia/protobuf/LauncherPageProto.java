/*
 * Carries one launcher page record with two int fields and three string fields (id, title,
 * linkType, link, url, numbered 1 to 5) and converts it to and from protobuf wire form. Each field
 * pairs a value with a has flag. The setters raise the flag, the clear methods lower it and
 * restore the default, and mergeFrom fills fields through the same setters. getSerializedSize and
 * writeTo both consult the flags in field-number order, and getSerializedSize leaves its sum in
 * cachedSize for getCachedSize.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;
import java.io.IOException;

public final class LauncherPageProto {
    private LauncherPageProto() {}

    public static final class LauncherPage extends e
    {
      public static final int ID_FIELD_NUMBER = 1;
      public static final int LINK_FIELD_NUMBER = 4;
      public static final int LINKTYPE_FIELD_NUMBER = 3;
      public static final int TITLE_FIELD_NUMBER = 2;
      public static final int URL_FIELD_NUMBER = 5;
      /**
       * Each has flag records whether its field was set, separately from the value. Fields are
       * sized and written only when their flag is true, so setId(0) still writes field 1 with the
       * value 0, while a cleared id writes nothing.
       */
      private boolean hasId;
      private boolean hasLink;
      private boolean hasLinkType;
      private boolean hasTitle;
      private boolean hasUrl;
      /**
       * These are the defaults the getters return while a field is unset; the clear methods
       * restore the same values.
       */
      private int id_ = 0;
      private String title_ = "";
      private int linkType_ = 0;
      private String link_ = "";
      private String url_ = "";
      /**
       * Holds the last result of getSerializedSize. The setters leave it unchanged and only clear
       * resets it to -1, so getCachedSize reflects whatever state was current at the last
       * getSerializedSize call.
       */
      private int cachedSize = -1;

      public static LauncherPage parseFrom(a input)
      {
        return new LauncherPage().mergeFrom(input);
      }

      public static LauncherPage parseFrom(byte[] data)
      {
        return (LauncherPage)new LauncherPage().mergeFrom(data);
      }

      /**
       * Resets all five fields to absent with their defaults and discards the cached size.
       */
      public final LauncherPage clear()
      {
        clearId();
        clearTitle();
        clearLinkType();
        clearLink();
        clearUrl();
        this.cachedSize = -1;
        return this;
      }

      public final LauncherPage clearId()
      {
        this.hasId = false;
        this.id_ = 0;
        return this;
      }

      public final LauncherPage clearLink()
      {
        this.hasLink = false;
        this.link_ = "";
        return this;
      }

      public final LauncherPage clearLinkType()
      {
        this.hasLinkType = false;
        this.linkType_ = 0;
        return this;
      }

      public final LauncherPage clearTitle()
      {
        this.hasTitle = false;
        this.title_ = "";
        return this;
      }

      public final LauncherPage clearUrl()
      {
        this.hasUrl = false;
        this.url_ = "";
        return this;
      }

      @Override
      public final int getCachedSize()
      {
        if (this.cachedSize < 0)
          getSerializedSize();
        return this.cachedSize;
      }

      public final int getId()
      {
        return this.id_;
      }

      public final String getLink()
      {
        return this.link_;
      }

      public final int getLinkType()
      {
        return this.linkType_;
      }

      @Override
      public final int getSerializedSize()
      {
        // Adds one term per present field, from field 1 to field 5. An untouched or cleared page
        // therefore sums to 0.
        int i = 0;
        if (hasId())
          i = 0 + b.b(1, getId());
        if (hasTitle())
          i += b.b(2, getTitle());
        if (hasLinkType())
          i += b.b(3, getLinkType());
        if (hasLink())
          i += b.b(4, getLink());
        if (hasUrl())
          i += b.b(5, getUrl());
        this.cachedSize = i;
        return i;
      }

      public final String getTitle()
      {
        return this.title_;
      }

      public final String getUrl()
      {
        return this.url_;
      }

      public final boolean hasId()
      {
        return this.hasId;
      }

      public final boolean hasLink()
      {
        return this.hasLink;
      }

      public final boolean hasLinkType()
      {
        return this.hasLinkType;
      }

      public final boolean hasTitle()
      {
        return this.hasTitle;
      }

      public final boolean hasUrl()
      {
        return this.hasUrl;
      }

      public final boolean isInitialized()
      {
        return true;
      }

      @Override
      public final LauncherPage mergeFrom(a input)
      {
        while (true)
        {
          int i = input.a();
          // Tags combine the field number and wire type as field << 3 | type. Tags 8 and 24 are
          // fields 1 and 3 as varints, and 18, 34 and 42 are fields 2, 4 and 5 as length-delimited
          // strings. A known field number arriving with another wire type goes to default.
          switch (i)
          {
          default:
            if (parseUnknownField(input, i))
              continue;
          // end of message, or an unknown field that could not be skipped
          case 0:
            return this;
          // Each matched case stores through its setter. A field seen twice therefore keeps its
          // last value, and its has flag becomes true even when the value equals the default.
          case 8:
            setId(input.c());
            break;
          case 18:
            setTitle(input.e());
            break;
          case 24:
            setLinkType(input.c());
            break;
          case 34:
            setLink(input.e());
            break;
          // The last case has no break but ends the switch, so control returns to the loop just as
          // the other cases do.
          case 42:
            setUrl(input.e());
          }
        }
      }

      public final LauncherPage setId(int value)
      {
        this.hasId = true;
        this.id_ = value;
        return this;
      }

      public final LauncherPage setLink(String value)
      {
        this.hasLink = true;
        this.link_ = value;
        return this;
      }

      public final LauncherPage setLinkType(int value)
      {
        this.hasLinkType = true;
        this.linkType_ = value;
        return this;
      }

      public final LauncherPage setTitle(String value)
      {
        this.hasTitle = true;
        this.title_ = value;
        return this;
      }

      public final LauncherPage setUrl(String value)
      {
        this.hasUrl = true;
        this.url_ = value;
        return this;
      }

      @Override
      public final void writeTo(b output)
        throws IOException
      {
        // Uses the same flags and order as getSerializedSize, so the written fields match the
        // fields counted there.
        if (hasId())
          output.a(1, getId());
        if (hasTitle())
          output.a(2, getTitle());
        if (hasLinkType())
          output.a(3, getLinkType());
        if (hasLink())
          output.a(4, getLink());
        if (hasUrl())
          output.a(5, getUrl());
      }
    }
}
