package me.beldavia.lite.android.myapps;

import android.view.View;

/**
 * The "more pictures" text: shows the screenshots in the gallery when the layout has one,
 * otherwise in the scroll row.
 */
final class DescriptionToggleClickListener implements View.OnClickListener {
	final AppDetailsFragment fragment;

	DescriptionToggleClickListener(final AppDetailsFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.picGallery != null) AppDetailsFragment.showPicGallery(fragment);
	    else AppDetailsFragment.showPicScroll(fragment);
	}
}
