/*
 * Receives finished loads for ImageFragment. Only while the fragment is attached and the bitmap is
 * non-null, it shows the bitmap in the fragment's own image view and hides its empty view. The
 * imageview argument is not used.
 */
package me.beldavia.lite.android.myapps;

import android.graphics.Bitmap;
import android.widget.ImageView;

import me.beldavia.client.image.ImageLoadListener;

final class ImageFragmentLoadListener implements ImageLoadListener {
   final ImageFragment fragment;

   ImageFragmentLoadListener(ImageFragment imagefragment) {
      fragment = imagefragment;
   }

   @Override
   public final void onImageLoaded(ImageView imageview, Bitmap bitmap) {
      if(fragment.isAdded() && bitmap != null) {
         if(fragment.image != null) {
            fragment.image.setImageBitmap(bitmap);
            fragment.image.setVisibility(0);
         }

         if(fragment.emptyView != null) {
            fragment.emptyView.setVisibility(8);
         }
      }

   }
}
