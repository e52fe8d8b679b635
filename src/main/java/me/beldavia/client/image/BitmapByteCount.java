/*
 * Returns a bitmap's byte size via getByteCount, available from API 12.
 */
package me.beldavia.client.image;

import android.graphics.Bitmap;

public class BitmapByteCount {
    public static int byteCountOf(Bitmap bm) {
        return bm.getByteCount();
    }
}
