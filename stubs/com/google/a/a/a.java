/*
 * Stand-in for the micro protobuf runtime's input stream (obfuscated name kept, as the beans call
 * it): reads the protobuf wire format from a byte array. Written for this project from the beans'
 * calls; it holds only the members they use.
 */
package com.google.a.a;

import java.nio.charset.StandardCharsets;

public final class a {
	private final byte[] buffer;
	private int pos;
	private int limit;

	private a(byte[] data, int off, int len) {
		this.buffer = data;
		this.pos = off;
		this.limit = off + len;
	}

	public static a a(byte[] data) {
		return new a(data, 0, data.length);
	}

	/** Reads a field tag; 0 at the end of the input or of the current message. */
	public int a() {
		if (pos >= limit) {
			return 0;
		}
		int tag = (int) readVarint();
		if (tag == 0) {
			throw new IllegalStateException("Protocol message had a zero tag");
		}
		return tag;
	}

	/** Reads an int32 varint. */
	public int c() {
		return (int) readVarint();
	}

	/** Reads a bool varint. */
	public boolean d() {
		return readVarint() != 0;
	}

	/** Reads a length-delimited UTF-8 string. */
	public String e() {
		int size = c();
		checkAvailable(size);
		String s = new String(buffer, pos, size, StandardCharsets.UTF_8);
		pos += size;
		return s;
	}

	/** Reads an int64 varint. */
	public long f() {
		return readVarint();
	}

	/** Reads a length-delimited message into msg. */
	public void a(e msg) {
		int size = c();
		checkAvailable(size);
		int oldLimit = limit;
		limit = pos + size;
		msg.mergeFrom(this);
		pos = limit;
		limit = oldLimit;
	}

	/** Skips the field whose tag was just read; false when the tag ends a group. */
	public boolean b(int tag) {
		switch (tag & 7) {
		case 0:
			readVarint();
			return true;
		case 1:
			skip(8);
			return true;
		case 2:
			skip(c());
			return true;
		case 3:
			int t;
			do {
				t = a();
			} while (t != 0 && b(t));
			return true;
		case 4:
			return false;
		case 5:
			skip(4);
			return true;
		default:
			throw new IllegalStateException("Protocol message tag had invalid wire type");
		}
	}

	private void skip(int n) {
		checkAvailable(n);
		pos += n;
	}

	private void checkAvailable(int n) {
		if (n < 0 || pos + n > limit) {
			throw new IllegalStateException("Truncated protocol message");
		}
	}

	private long readVarint() {
		long result = 0;
		for (int shift = 0; shift < 64; shift += 7) {
			checkAvailable(1);
			byte b = buffer[pos++];
			result |= (long) (b & 0x7f) << shift;
			if ((b & 0x80) == 0) {
				return result;
			}
		}
		throw new IllegalStateException("Malformed varint");
	}
}
