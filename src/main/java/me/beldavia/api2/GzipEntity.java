/*
 * Wraps an HTTP entity whose body is gzip-compressed so readers get the decompressed bytes.
 */
package me.beldavia.api2;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

final class GzipEntity extends HttpEntityWrapper {

	public GzipEntity(HttpEntity entity) {
		super(entity);

	}

	public InputStream getContent() throws IOException {
		InputStream instream = wrappedEntity.getContent();
		return new GZIPInputStream(instream);
	}

	public long getContentLength() {
		// The decompressed size is not known ahead of time, so the length is reported as unknown
		// (-1).
		return -1L;
	}

}
