package me.beldavia.lite.android.myapps;

import android.view.View;
import android.widget.ImageView;

/**
 * Cached views of one featured banner or icon row, kept in the row's tag. The second and third
 * slots stay null in layouts that lack them.
 */
final class FeaturedItemHolder {
	ImageView firstImage;
	ImageView firstButton;
	ImageView secondImage;
	ImageView secondButton;
	ImageView thirdImage;
	ImageView thirdButton;
	View secondPanel;
}
