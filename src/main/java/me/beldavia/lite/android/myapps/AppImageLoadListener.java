/*
 * Shows each loaded picture on the details screen at the fragment's picHeight, or hides the view
 * when nothing usable arrived.
 */
package me.beldavia.lite.android.myapps;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import me.beldavia.client.image.ImageLoadListener;

final class AppImageLoadListener implements ImageLoadListener {
	final AppDetailsFragment fragment;

	AppImageLoadListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onImageLoaded(ImageView view, Bitmap bitmap) {
		// Zero height is rejected here, which also keeps the width division below from dividing by
		// zero.
		if (!fragment.isAdded() || bitmap == null || bitmap.getHeight() == 0) {
			view.setVisibility(View.GONE);
		} else {
			if (fragment.picProgress != null && fragment.picProgress.getVisibility() == View.VISIBLE)
				fragment.picProgress.setVisibility(View.GONE);
			
			synchronized(view) {
				view.setVisibility(View.VISIBLE);
				// Width keeps the aspect ratio: picHeight 200 and a 300x150 bitmap give
				// 200*300/150 = 400.
				view.setLayoutParams(new LinearLayout.LayoutParams(fragment.picHeight * bitmap.getWidth() / bitmap.getHeight(), fragment.picHeight));
				view.setImageBitmap(bitmap);
			}
		}
	}
}
