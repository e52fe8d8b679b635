/*
 * The callback for screenshot loads. For each loaded bitmap it hides the activity's progress bar
 * if that bar is still visible. It then frames the target ImageView, fills it and resizes it so
 * its width follows the bitmap's aspect ratio at a fixed height.
 */
package me.beldavia.lite.android;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import me.beldavia.client.image.ImageLoadListener;

final class ScreenshotImageLoadListener implements ImageLoadListener {

    final ScreenshotGalleryAdapter adapter;

    ScreenshotImageLoadListener(ScreenshotGalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageLoaded(ImageView iv, Bitmap bitmap) {
        // Only the first load changes the bar; later calls find it already GONE and skip it.
        if (adapter.activity.progressBar != null && adapter.activity.progressBar.getVisibility() == View.VISIBLE) {
            adapter.activity.progressBar.setVisibility(View.GONE);
        }
        // For a 480x800 bitmap and densityDpi 240, the view becomes 480*240/800 = 144 wide and 240
        // high; multiplying before the integer divide keeps the fraction from being lost early.
        synchronized (iv) {
            iv.setBackgroundResource(R.drawable.screenshot_frame);
            iv.setFocusable(true);
            iv.setImageBitmap(bitmap);
            // scale width to keep the bitmap's aspect ratio at the gallery height
            iv.setLayoutParams(new Gallery.LayoutParams(
                    bitmap.getWidth() * adapter.activity.densityDpi / bitmap.getHeight(), adapter.activity.densityDpi));
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

}
