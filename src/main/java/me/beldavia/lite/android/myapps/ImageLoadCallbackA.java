/*
 * When a bitmap arrives, wraps it in a BitmapDrawable, runs it through FeaturedFragment.reflect
 * and shows it with a transition.
 */
package me.beldavia.lite.android.myapps;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import me.beldavia.client.image.ImageLoadListener;

final class ImageLoadCallbackA implements ImageLoadListener {
	final FeaturedFragment fragment;
	
	ImageLoadCallbackA(FeaturedFragment fragment) {
		this.fragment = fragment;
	}
	
    @Override
    public final void onImageLoaded(final ImageView imageview, final Bitmap bmp) {
        // Skips the update if the fragment is no longer added or no bitmap loaded.
        if (this.fragment.isAdded() && bmp != null) {
        	FeaturedFragment.setImageWithTransition(imageview, FeaturedFragment.reflect(new BitmapDrawable(bmp)));
        }
    }
}
