/*
 * Standard Base64 encoder with '=' padding that also adds a CRLF line break after every 15 groups
 * of three input bytes.
 */
package me.beldavia.api2;

public final class Base64 {

	static final char ALPHABET[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
			.toCharArray();

	public static String encode(byte abyte0[]) {
		int i = abyte0.length;
		// Only the starting capacity; the StringBuffer grows as needed.
		StringBuffer stringbuffer = new StringBuffer((abyte0.length * 3) / 2);
		int j = i - 3;
		int k = 0;
		int l = 0;
		while (k <= j) {
			int i1 = ((abyte0[k] & 0xff) << 16) | ((abyte0[k + 1] & 0xff) << 8) | (abyte0[k + 2] & 0xff);
			stringbuffer.append(ALPHABET[i1 >> 18 & 0x3f]);
			stringbuffer.append(ALPHABET[i1 >> 12 & 0x3f]);
			stringbuffer.append(ALPHABET[i1 >> 6 & 0x3f]);
			stringbuffer.append(ALPHABET[i1 & 0x3f]);
			k += 3;
			// l counts finished groups; the check is true on the fifteenth group, so a break
			// follows every 60 output characters.
			if (l++ >= 14) {
				l = 0;
				stringbuffer.append("\r\n");
			}
		}
		// Two bytes left over: they fill 16 of 24 bits, which gives three characters and one '='
		// (for "ab" the tail is "YWI=").
		if (k == i + (0) - 2) {
			int j1 = (abyte0[k] & 0xff) << 16 | (abyte0[k + 1] & 0xff) << 8;
			stringbuffer.append(ALPHABET[j1 >> 18 & 0x3f]);
			stringbuffer.append(ALPHABET[j1 >> 12 & 0x3f]);
			stringbuffer.append(ALPHABET[j1 >> 6 & 0x3f]);
			stringbuffer.append("=");
		} else if (k == i + (0) - 1) {
			int k1 = ((abyte0[k] & 0xff) << 16) | 0 << 8;
			stringbuffer.append(ALPHABET[k1 >> 18 & 0x3f]);
			stringbuffer.append(ALPHABET[k1 >> 12 & 0x3f]);
			stringbuffer.append("==");
		}
		return stringbuffer.toString();
	}
}
