/*
 * Drives a two-phase swap of banner content. When the ad view's current out animation ends, the
 * listener rebuilds the view's children from the primary or secondary view that showingPrimary
 * selects. It adds the footer unless the response is rich media or a search action, then starts
 * the in animation. When any other animation ends, it flips the flag, runs the ready step, resets
 * state and dispatches event 100.
 */
package com.inmobi.androidsdk;

import android.view.animation.Animation;

import com.inmobi.androidsdk.impl.AdActionName;
import com.inmobi.androidsdk.impl.AdType;
import com.inmobi.commons.logging.SdkLog;

final class AdAnimationListener implements Animation.AnimationListener{

    final IMAdView adView;

    AdAnimationListener(
            final IMAdView adView){
        this.adView = adView;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        return;
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
        return;
    }

    /*
     * When the out animation ends, the views are swapped and the in animation
     * is started. When the in animation ends, the shown view flag is flipped
     * and the ready event is dispatched.
     */
    @Override
    public final void onAnimationEnd(final Animation animation) {
        try {
            // The phase is chosen only by comparing the finished animation with the view's current
            // out animation. Any other animation is treated as the end of the in phase.
            if (animation.equals(adView.getOutAnimation())) {
                adView.removeAllViews();
                if (adView.showingPrimary) {
                    adView.addView(adView.primaryView);
                    // For search-action responses, the newly attached view takes touch focus.
                    if(null != adView.adResponse && adView.adResponse.getActionName() == AdActionName.AdActionName_Search) {
                        adView.primaryView.requestFocusFromTouch();
                    }
                } else {
                    adView.addView(adView.secondaryView);
                    if(null != adView.adResponse && adView.adResponse.getActionName() == AdActionName.AdActionName_Search) {
                        adView.secondaryView.requestFocusFromTouch();
                    }
                }
                // The footer is added only when the ad is neither rich media nor a search action.
                if(adView.adResponse.getAdType() != AdType.RICH_MEDIA && adView.adResponse.getActionName() != AdActionName.AdActionName_Search) {
                    adView.addView(adView.footerView);
                }
                adView.startAnimation(adView.getInAnimation());

            } else {
                // The flag is flipped only after the in phase, so the next out phase attaches the
                // other view.
                adView.setShowingPrimary(adView.showingPrimary? false:true);
                adView.onReadyOperation();
                adView.resetState();
            }

        } catch(Exception e) {
            SdkLog.logException("InMobiAndroidSDK_3.6.2", "Error animating banner ads", e);
        } finally {
            // Because this runs in finally, event 100 is still dispatched for the in phase when
            // the try block threw. Nothing is dispatched after the out phase.
            if (!animation.equals(adView.getOutAnimation())) {
                adView.dispatchEvent(100, null);
            }
        }

        return;
    }
}
