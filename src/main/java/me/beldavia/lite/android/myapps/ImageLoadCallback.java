/*
 * Image loader callback for the screenshot gallery. When a bitmap arrives while the fragment is
 * attached, it hides the picture progress bar and sizes the view to the bitmap's aspect ratio at
 * the fragment's picture height.
 */
package me.beldavia.lite.android.myapps;

import android.graphics.Bitmap;
import android.widget.Gallery;
import android.widget.ImageView;

import me.beldavia.client.image.ImageLoadListener;

final class ImageLoadCallback
        implements ImageLoadListener
{
    final RelatedImageAdapter adapter;

    ImageLoadCallback(RelatedImageAdapter relatedimageadapter)
    {
        adapter = relatedimageadapter;
    }

    @Override
    public final void onImageLoaded(ImageView imageview, Bitmap bitmap)
    {
        // Null bitmaps, and loads that finish after the fragment is detached, are ignored and
        // leave the view as it was.
        if(!adapter.fragment.isAdded() || bitmap == null)
            return;
        if(adapter.fragment.picProgress != null && adapter.fragment.picProgress.getVisibility() == 0)
            adapter.fragment.picProgress.setVisibility(8);
        synchronized(imageview)
        {
            imageview.setBackgroundResource(0x7f020085);
            imageview.setFocusable(true);
            imageview.setImageBitmap(bitmap);
            // Scale the width so the picture keeps its aspect ratio at the fixed height
            imageview.setLayoutParams(new Gallery.LayoutParams(bitmap.getWidth() * adapter.fragment.picHeight / bitmap.getHeight(), adapter.fragment.picHeight));
            // FIT_XY fills the box computed above. With picHeight 300, an 800 by 600 bitmap gets
            // width 800 * 300 / 600 = 400, so there is no distortion. Multiplying before dividing
            // keeps the integer division from losing precision.
            imageview.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        return;
    }
}
