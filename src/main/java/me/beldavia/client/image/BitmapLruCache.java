/*
 * LRU memory cache of bitmaps whose size limit is counted in bytes.
 */
package me.beldavia.client.image;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.util.LruCache;

final class BitmapLruCache extends LruCache {
    final ImageCache owner;

    BitmapLruCache(ImageCache imageCache, int size) {
        super(size);
        this.owner = imageCache;
    }

    @Override
    protected final int sizeOf(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return new BitmapByteCount().byteCountOf(bitmap);
        }

        // Same count as getByteCount on older releases: e.g. a 100x100 ARGB_8888 bitmap has 400
        // row bytes, so 40,000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
