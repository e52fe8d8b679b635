package me.beldavia.client.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Set on an ImageLoader to show a loaded image itself: the loader then hands over the bitmap,
 * on the main thread, instead of putting it into the view.
 */
public interface ImageLoadListener {
    void onImageLoaded(ImageView view, Bitmap bitmap);
}
