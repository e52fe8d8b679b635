/*
 * Forwards a tap on an image ad to the shared handler in AdWhirlTargeting, passing the ad's link
 * type and link. With no handler set the tap does nothing, and any exception is printed and
 * swallowed.
 */
package me.beldavia.ads;

import android.view.View;

import com.adwhirl.AdWhirlTargeting;
import com.adwhirl.obj.Custom;

final class AdClickListener implements View.OnClickListener {
	
	final OMAdView view;
	
    private final Custom ad;

    AdClickListener(OMAdView view, Custom custom) {
    	this.view = view;
    	this.ad = custom;
    }
    
    @Override
    public final void onClick(View v) {
        try {
        	if (AdWhirlTargeting.beldaViaAdHandler != null) {
        		synchronized (AdWhirlTargeting.beldaViaAdHandler) {
        			AdWhirlTargeting.beldaViaAdHandler.onClick(view.getContext(), ad.link_type, ad.link);
        		}
        	}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
