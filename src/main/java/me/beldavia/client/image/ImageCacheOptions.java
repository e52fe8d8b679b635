package me.beldavia.client.image;

import android.graphics.Bitmap;

/**
 * A simple holder for all the image cache options.
 *
 */
public final class ImageCacheOptions {
    /**
     * Size of internal cache, in bytes
     */
    public int memoryCacheSize = 1024 * 1024 * 4;

    /**
     * Size of disk cache, in bytes
     */
    public int diskCacheSize = 1024 * 1024 * 10;

    /**
     * The type of compression to use for images within the disk cache
     */
    public Bitmap.CompressFormat compressFormat = ImageCache.defaultFormat;

    /**
     * The quality level of disk cache compression, between 0-100. Higher is
     * better
     */
    public int quality = 70;

    /**
     * Whether memory cache should be used or not
     */
    public boolean useMemoryCache = true;

    /**
     * Whether disk cache should be used or not
     */
    public boolean useDiskCache = true;

    /**
     * Whether disk cache should be cleared on instantiation
     */
    public boolean clearOnStart = false;

    /**
     * Name of directory for the disk cache
     */
    public String directoryName;

    /**
     * Create a set of image cache options with sensible defaults.
     * 
     * @param uniqueName
     *            Name for the cache directory.
     */
    public ImageCacheOptions(String uniqueName) {
        // Only the directory name is set here. ImageCache.init replaces memoryCacheSize with a
        // value from the device memory class whenever useMemoryCache is true.
        this.directoryName = uniqueName;
    }
}
