/*
 * Stand-in for the micro protobuf runtime's output stream (obfuscated name kept, as the beans call
 * it): writes the protobuf wire format into a byte array, and computes field sizes. Written for
 * this project from the beans' calls; it holds only the members they use.
 */
package com.google.a.a;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class b {
	private final byte[] buffer;
	private int pos;

	private b(byte[] buffer) {
		this.buffer = buffer;
	}

	static b a(byte[] buffer) {
		return new b(buffer);
	}

	int b() {
		return buffer.length - pos;
	}

	/** Writes an int32 field. */
	public void a(int field, int value) throws IOException {
		writeTag(field, 0);
		writeInt32(value);
	}

	/** Writes an int64 field. */
	public void a(int field, long value) throws IOException {
		writeTag(field, 0);
		writeVarint(value);
	}

	/** Writes a bool field. */
	public void a(int field, boolean value) throws IOException {
		writeTag(field, 0);
		writeVarint(value ? 1 : 0);
	}

	/** Writes a string field. */
	public void a(int field, String value) throws IOException {
		writeTag(field, 2);
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		writeVarint(bytes.length);
		writeBytes(bytes);
	}

	/** Writes a nested message field. */
	public void a(int field, e msg) throws IOException {
		writeTag(field, 2);
		writeVarint(msg.getCachedSize());
		msg.writeTo(this);
	}

	/** Size of an int32 field. */
	public static int b(int field, int value) {
		return tagSize(field) + (value < 0 ? 10 : varintSize(value));
	}

	/** Size of an int64 field. */
	public static int b(int field, long value) {
		return tagSize(field) + varintSize(value);
	}

	/** Size of a string field. */
	public static int b(int field, String value) {
		return tagSize(field) + a(value);
	}

	/** Size of a nested message field. */
	public static int b(int field, e msg) {
		int size = msg.getSerializedSize();
		return tagSize(field) + varintSize(size) + size;
	}

	/** Size of a string without its tag. */
	public static int a(String value) {
		int len = value.getBytes(StandardCharsets.UTF_8).length;
		return varintSize(len) + len;
	}

	/** Size of a bool field: its tag and one byte. */
	public static int a(int field) {
		return tagSize(field) + 1;
	}

	private static int tagSize(int field) {
		return varintSize(field << 3);
	}

	private static int varintSize(long value) {
		int n = 1;
		while ((value & ~0x7fL) != 0) {
			value >>>= 7;
			n++;
		}
		return n;
	}

	private void writeTag(int field, int wireType) throws IOException {
		writeVarint((field << 3) | wireType);
	}

	private void writeInt32(int value) throws IOException {
		if (value >= 0) {
			writeVarint(value);
		} else {
			writeVarint((long) value);
		}
	}

	private void writeVarint(long value) throws IOException {
		while ((value & ~0x7fL) != 0) {
			writeByte((int) ((value & 0x7f) | 0x80));
			value >>>= 7;
		}
		writeByte((int) value);
	}

	private void writeByte(int value) throws IOException {
		if (pos == buffer.length) {
			throw new IOException("Out of space");
		}
		buffer[pos++] = (byte) value;
	}

	private void writeBytes(byte[] bytes) throws IOException {
		if (buffer.length - pos < bytes.length) {
			throw new IOException("Out of space");
		}
		System.arraycopy(bytes, 0, buffer, pos, bytes.length);
		pos += bytes.length;
	}
}
