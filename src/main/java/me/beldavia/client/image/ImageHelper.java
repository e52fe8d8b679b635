package me.beldavia.client.image;

import android.content.Context;

public final class ImageHelper {
    private ImageHelper() {
    }

    /**
     * Deletes every cached image file of the named image cache directory.
     */
    public static void clearCache(Context context, String directoryName) {
        ImageCache.init(context, directoryName);
        ImageCache.clearDiskCache();
    }
}
