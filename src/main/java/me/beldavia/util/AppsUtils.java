package me.beldavia.util;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AppsUtils {
    private AppsUtils() {}

    /**
     * The apps status table (status of each package the store knows of). The authority is the one
     * string provider_auth_AppsStatusProvider gives, so this is the uri of
     * android.download.AppsStatusProvider.getContentUri.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://me.beldavia.lite.android.appsstatus/appsstatus");

    /**
     * Copies what is left of the input into the output. Neither stream is closed.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = input.read(buffer, 0, buffer.length)) != -1) {
            output.write(buffer, 0, read);
        }
    }
}
