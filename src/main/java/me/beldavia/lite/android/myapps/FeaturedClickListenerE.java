/*
 * Click handler that opens the first FeaturedBean of the left-hand list it was given, passing the
 * stored fragment and ImageView to FeaturedFragment.openFeatured.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import me.beldavia.protobuf.FeaturedBeanProto;

final class FeaturedClickListenerE implements View.OnClickListener {
	
	final FeaturedFragment fragment;
	
	private final ImageView imageView;
	private final List items;
	
	FeaturedClickListenerE(FeaturedFragment fragment, ImageView imageView, List leftFeatureds) {
		this.fragment = fragment;
		this.imageView = imageView;
		this.items = leftFeatureds;
	}

	@Override
	public final void onClick(View view) {
		// Throws IndexOutOfBoundsException if the list is empty.
		FeaturedFragment.openFeatured(fragment, imageView, (FeaturedBeanProto.FeaturedBean)items.get(0));
	}
	
}
