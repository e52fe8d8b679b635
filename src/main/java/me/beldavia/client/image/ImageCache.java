package me.beldavia.client.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.LruCache;

import java.io.File;

import me.beldavia.utility.AppEnvironment;

/**
 * The disk cache is static and shared by every instance. Each instance has its own memory cache.
 */
public final class ImageCache {

    static final Bitmap.CompressFormat defaultFormat = Bitmap.CompressFormat.JPEG;
    private LruCache memoryCache;
    private static ImageDiskCache diskCache;

    private ImageCache(Context context, String directoryName) {
        init(context, new ImageCacheOptions(directoryName));
    }

    private ImageCache(Context context, ImageCacheOptions options) {
        init(context, options);
    }

    /**
     * Builds a new instance, with a new memory cache, on every call.
     */
    public static ImageCache getInstance(Context context) {
        return new ImageCache(context, AppEnvironment.imagesDirName);
    }

    public static ImageCache getFragmentInstance(FragmentActivity context) {
        ImageCacheOptions options = new ImageCacheOptions(AppEnvironment.imagesDirName);
        // A cache already stored on this object is reused. Otherwise a new one is created and
        // stored there.
        DownloadUris retainFragment = DownloadUris.findOrCreate(context.getSupportFragmentManager());
        ImageCache cache = (ImageCache) retainFragment.getObject();

        if (cache == null) {
            cache = new ImageCache(context, options);
            retainFragment.setObject(cache);
        }

        return cache;
    }

    private void init(Context context, ImageCacheOptions options) {
        if (options.useDiskCache) {
            ensureDiskCache(context);

            if (diskCache != null) {
                // Every init reapplies these settings to the shared disk cache.
                diskCache.setCompression(options.compressFormat, options.quality);

                // clearOnStart empties the shared disk cache, which other instances use too.
                if (options.clearOnStart) {
                    diskCache.clear();
                }
            }
        }

        if (options.useMemoryCache) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                // One eighth of the heap limit. For example, a 64 MB memory class gives 8388608
                // bytes.
                options.memoryCacheSize = (1024 * 1024 * MemoryClass.getMemoryClass2(context)) / 8;
            } else {
                options.memoryCacheSize = 1024 * 1024 * 4; // 4MiB
            }

            memoryCache = new BitmapLruCache(this, options.memoryCacheSize);
        }
    }

    /**
     * @Desc: Returns the file of the specified key in flash storage
     */
    public static File getDiskFile(String key) {
        // The key is hashed to its "i_" file name. Null when there is no disk cache, or the file
        // is missing or older than seven days.
        return diskCache != null ? diskCache.getValidFile(ImageDiskCache.hashKey(key)) : null;
    }

    /**
     * @Desc: Delete all elements from external storage that belongs to this
     *        application.
     */
    public static void clearDiskCache() {
        if (diskCache != null) {
            diskCache.clear();
        }
    }

    /**
     * @Desc: Load whatever is on external storage.
     */
    public static void loadDiskCache(Context context) {
        ensureDiskCache(context);

        if (diskCache != null) {
            diskCache.scanDirectory();
        }
    }

    public static ImageDiskCache getDiskCache() {
        return diskCache;
    }

    /**
     * Opens the shared disk cache in the named directory, unless it is open already, and loads
     * what is on disk.
     */
    public static void init(Context context, String directoryName) {
        if (diskCache == null) {
            diskCache = ImageDiskCache.open(context,
                    ImageDiskCache.getCacheFile(context, directoryName));
        }
        diskCache.scanDirectory();
    }

    private static void ensureDiskCache(Context context) {
        // Created once, so the first context passed decides the directory.
        if (diskCache == null) {
            diskCache = ImageDiskCache.open(context,
                    ImageDiskCache.getCacheFile(context, AppEnvironment.imagesDirName));
        }
    }

    /**
     * @Desc: Retrieve a bitmap from the memory cache for the given URI.
     * @return The bitmap requested. Null if the memory cache is disabled or
     *         the item is not cached in memory.
     */
    public final Bitmap getBitmap(String url) {
        if (memoryCache != null) {
            Bitmap result = (Bitmap) memoryCache.get(url);

            if (result != null) {
                return result;
            }
        }

        return null;
    }

    public final Bitmap get(String url) {
        return getBitmap(url);
    }

    /**
     * @Desc: Remove all elements from the memory cache.
     */
    public final void clear() {
        clearMemory();
    }

    /**
     * @Desc: Remove all elements from the memory cache.
     */
    public final void clearMemory() {
        memoryCache.evictAll();
    }

    /**
     * @Desc: Store a Bitmap into the cache for the given URL
     */
    public final void put(String url, Bitmap bm) {
        if (url == null || bm == null) {
            return;
        }

        // An existing memory entry is kept, not replaced.
        if (memoryCache != null && memoryCache.get(url) == null) {
            memoryCache.put(url, bm);
        }

        // Nothing here writes the bitmap to disk. Only a file already present under the hashed
        // name gets tracked.
        String key = ImageDiskCache.hashKey(url);
        if (diskCache != null && !diskCache.contains(key)) {
            diskCache.addFromDisk(key);
        }
    }
}
