/*
 * Click handler that opens the second FeaturedBean of the right-hand list it was given, passing
 * the stored fragment and ImageView to FeaturedFragment.openFeatured.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import me.beldavia.protobuf.FeaturedBeanProto;

final class FeaturedClickListenerF implements View.OnClickListener {
	
	final FeaturedFragment fragment;
	
	private final ImageView imageView;
	private final List items;
	
	FeaturedClickListenerF(FeaturedFragment fragment, ImageView imageView, List rightFeatureds) {
		this.fragment = fragment;
		this.imageView = imageView;
		this.items = rightFeatureds;
	}

	@Override
	public final void onClick(View view) {
		// The list needs at least two entries, or get(1) throws.
		FeaturedFragment.openFeatured(fragment, imageView, (FeaturedBeanProto.FeaturedBean) items.get(1));
	}

}
