/*
 * Holds a repeated list of TopAppBean messages plus an optional page count and page number, and
 * reads and writes them in protobuf wire format. mergeFrom loops over incoming tags, appending
 * each app and setting the two ints, while writeTo emits fields 1, 2 and 3 in that order.
 * getSerializedSize walks the same fields to compute the byte length and stores it in cachedSize.
 * The has flags decide whether fields 2 and 3 are counted and written, so a zero set through a
 * setter is still sent while an unset one is skipped.
 */
package me.beldavia.protobuf;

import com.google.a.a.a;
import com.google.a.a.b;
import com.google.a.a.e;

import me.beldavia.protobuf.TopAppBeanProto.TopAppBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TopAppBeanListProto {
	private TopAppBeanListProto() {
	}

	public static final class TopAppBeanList extends e {
		public static final int APP_FIELD_NUMBER = 1;
		public static final int PAGESCOUNT_FIELD_NUMBER = 2;
		public static final int PAGE_FIELD_NUMBER = 3;

		public static TopAppBeanList parseFrom(a input) {
			return new TopAppBeanList().mergeFrom(input);
		}

		public static TopAppBeanList parseFrom(byte[] data) {
			return (TopAppBeanList) new TopAppBeanList().mergeFrom(data);
		}

		/**
		 * A value of -1 means no size has been computed yet; getCachedSize then calls
		 * getSerializedSize to fill it.
		 */
		private int cachedSize = -1;
		private int page_ = 0;
		private int pagesCount_ = 0;

		/**
		 * Starts as the shared immutable empty list, which clearApp restores.
		 */
		private List app_ = Collections.emptyList();
		private boolean hasPage;
		private boolean hasPagesCount;

		public final TopAppBeanList addApp(TopAppBean value) {
			if (value == null) throw new NullPointerException();
			// The empty list cannot be added to, so the first addApp swaps in a fresh ArrayList.
			if (app_.isEmpty()) {
				app_ = new ArrayList();
			}
			app_.add(value);
			return this;
		}

		public final TopAppBeanList clear() {
			clearApp();
			clearPagesCount();
			clearPage();
			cachedSize = -1;
			return this;
		}

		public final TopAppBeanList clearApp() {
			app_ = Collections.emptyList();
			return this;
		}

		public final TopAppBeanList clearPage() {
			hasPage = false;
			page_ = 0;
			return this;
		}

		public final TopAppBeanList clearPagesCount() {
			hasPagesCount = false;
			pagesCount_ = 0;
			return this;
		}

		public final TopAppBean getApp(int index) {
			return (TopAppBean) app_.get(index);
		}

		public final int getAppCount() {
			return app_.size();
		}

		public final List getAppList() {
			return app_;
		}

		public final int getCachedSize() {
			if (cachedSize < 0) getSerializedSize();
			return cachedSize;
		}

		public final int getPage() {
			return page_;
		}

		public final int getPagesCount() {
			return pagesCount_;
		}

		public final int getSerializedSize() {
			int size = 0;
			// Each app is counted under field 1, and fields 2 and 3 only when their has flag is
			// set, mirroring writeTo so the size matches the written bytes.
			for (Iterator it = getAppList().iterator(); it.hasNext();) {
				TopAppBean element = (TopAppBean) it.next();
				size += b.b(1, element);
			}
			if (hasPagesCount()) {
				size += b.b(2, getPagesCount());
			}
			if (hasPage()) {
				size += b.b(3, getPage());
			}
			cachedSize = size;
			return size;
		}

		public final boolean hasPage() {
			return hasPage;
		}

		public final boolean hasPagesCount() {
			return hasPagesCount;
		}

		public final boolean isInitialized() {
			// Only the nested apps are checked, since fields 2 and 3 are never required.
			for (Iterator it = getAppList().iterator(); it.hasNext();) {
				TopAppBean element = (TopAppBean) it.next();
				if (!element.isInitialized()) return false;
			}
			return true;
		}

		public final TopAppBeanList mergeFrom(a input) {
			do {
				// Wire tag: (field number << 3) | wire type
				int tag = input.a();
				// Tags follow (field << 3) | wire type: 10 is field 1 length-delimited (1<<3|2),
				// 16 is field 2 varint (2<<3|0), 24 is field 3 varint (3<<3|0); tag 0 ends the
				// input.
				switch (tag) {
				case 0:
					return this;
				default:
					// When parseUnknownField returns false, parsing stops and the message is
					// returned as read so far.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				case 10:
					// Each field-1 entry becomes a new TopAppBean filled from input and appended,
					// so repeated entries accumulate in arrival order.
					TopAppBean subBuilder = new TopAppBean();
					input.a(subBuilder);
					this.addApp(subBuilder);
					break;
				case 16:
					this.setPagesCount(input.c());
					break;
				case 24:
					this.setPage(input.c());
				}
			} while (true);
		}

		public final TopAppBeanList setApp(int index, TopAppBean value) {
			if (value == null) throw new NullPointerException();
			app_.set(index, value);
			return this;
		}

		public final TopAppBeanList setPage(int value) {
			hasPage = true;
			page_ = value;
			return this;
		}

		public final TopAppBeanList setPagesCount(int value) {
			hasPagesCount = true;
			pagesCount_ = value;
			return this;
		}

		public final void writeTo(b output) throws IOException {
			for (Iterator it = getAppList().iterator(); it.hasNext();) {
				TopAppBean element = (TopAppBean) it.next();
				output.a(1, element);
			}
			if (hasPagesCount()) {
				output.a(2, getPagesCount());
			}
			if (hasPage()) {
				output.a(3, getPage());
			}
		}
	}
}
