/*
 * Stand-in for the micro protobuf runtime's message base (obfuscated name kept, as the beans extend
 * it): serialises a message to bytes and merges one from bytes through the beans' own writeTo and
 * mergeFrom. Written for this project from the beans' calls; it holds only the members they use.
 */
package com.google.a.a;

import java.io.IOException;

public abstract class e {
	public abstract int getCachedSize();

	public abstract int getSerializedSize();

	public abstract void writeTo(b output) throws IOException;

	public abstract e mergeFrom(a input);

	public e mergeFrom(byte[] data) {
		return mergeFrom(a.a(data));
	}

	public byte[] toByteArray() {
		byte[] result = new byte[getSerializedSize()];
		b output = b.a(result);
		try {
			writeTo(output);
		} catch (IOException ex) {
			throw new IllegalStateException("Serializing to a byte array threw an IOException", ex);
		}
		if (output.b() != 0) {
			throw new IllegalStateException("Serialized size did not match the bytes written");
		}
		return result;
	}

	protected boolean parseUnknownField(a input, int tag) {
		return input.b(tag);
	}
}
