/*
 * When a bitmap arrives, shows it on the given ImageView as a BitmapDrawable with a transition.
 */
package me.beldavia.lite.android.myapps;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import me.beldavia.client.image.ImageLoadListener;

final class ImageLoadCallbackC implements ImageLoadListener {
	final FeaturedFragment fragment;
	
	ImageLoadCallbackC(FeaturedFragment fragment) {
		this.fragment = fragment;
	}
	
    @Override
    public final void onImageLoaded(final ImageView imageview, final Bitmap bmp) {
        // Ignores the callback if the fragment is not added or loading gave no bitmap.
        if (fragment.isAdded() && bmp != null) {
            FeaturedFragment.setImageWithTransition(imageview, new BitmapDrawable(bmp));
        }
    }
}
