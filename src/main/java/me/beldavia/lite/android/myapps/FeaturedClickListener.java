/*
 * Click listener bound to one featured item; it forwards that item's icon and bean to
 * FeaturedFragment.openFeatured.
 */
package me.beldavia.lite.android.myapps;

import android.view.View;
import android.widget.ImageView;

import me.beldavia.protobuf.FeaturedBeanProto.FeaturedBean;

final class FeaturedClickListener implements View.OnClickListener {

    final FeaturedFragment fragment;
    private final FeaturedBean bean;
    private final ImageView icon;
    
    /**
     * Icon and bean are fixed per instance, so each featured view needs its own listener.
     */
    FeaturedClickListener(FeaturedFragment f, ImageView i, FeaturedBean b) {
        fragment = f;
        icon = i;
        bean = b;
    }

    /**
     * Passes the fragment, plus the icon and bean captured at construction, to
     * FeaturedFragment.openFeatured.
     */
    @Override
    public final void onClick(View v) {
        FeaturedFragment.openFeatured(fragment, icon, bean);   
    }
    
}
