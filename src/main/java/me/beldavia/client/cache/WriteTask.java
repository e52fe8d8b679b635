/*
 * Runnable that writes one object to a file and then registers the file with the shared cache.
 */
package me.beldavia.client.cache;

import com.google.a.dd;

import java.io.File;
import java.io.FileOutputStream;

final class WriteTask implements Runnable {

	File file;

	dd message;

	public WriteTask(File file, dd itemProto) {
		this.file = file;
		this.message = itemProto;
	}

	@Override
	public final void run() {
	    try {
	        try (FileOutputStream out = new FileOutputStream(file)) {
	            message.writeTo(out);
	        }
	        // Registered only after the stream closes, so the recorded time is that of the
	        // finished write.
	        ProtoCache.fileCache.register(file);
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	}

}
