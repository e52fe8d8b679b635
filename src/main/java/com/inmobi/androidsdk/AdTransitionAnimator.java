/*
 * Builds a matching pair of in and out animations for the requested transition type, installs them
 * on the ad view and starts the out animation. The listener supplied at construction is attached
 * to both, so its callbacks are what move the transition on. Rotation variants pivot on the view's
 * center, computed from its current width and height.
 */
package com.inmobi.androidsdk;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.inmobi.androidsdk.impl.animation.HorizontalRotationAnimation;
import com.inmobi.androidsdk.impl.animation.VerticalRotationAnimation;

final class AdTransitionAnimator {

    /**
     * Animation Listener to call when the transition animation starts/ends.
     */
    private Animation.AnimationListener listener = null;

    /**
     * The target view: it receives both animations, supplies the pivot size and provides the out
     * animation that is started at the end.
     */
    private IMAdView adView = null;

    /**
     * Instantiates a new animated transitions.
     *
     * @param adView the ad view
     * @param listener the listener
     */
    public AdTransitionAnimator(final IMAdView adView,
            final Animation.AnimationListener listener) {
        this.adView = adView;
        this.listener = listener;
    }

    /**
     * Animate transition view using passed animation type.
     *
     * @param animationType the animation type
     */
    public final void animate(final AnimationType animationType) {
        if (AnimationType.ANIMATION_ALPHA== animationType) {
            // The alpha pair fades in from 0 to 0.5 over 1000 ms and out from 0.5 to 1 over 500
            // ms, both decelerating.
            final AlphaAnimation inAnimation = new AlphaAnimation(0, 0.5f);
            final AlphaAnimation outAnimation = new AlphaAnimation(0.5f, 1);

            inAnimation.setDuration(1000L);
            // With fill-after off, the animated transformation is not kept once the animation
            // ends.
            inAnimation.setFillAfter(false);
            inAnimation.setAnimationListener(listener);
            inAnimation.setInterpolator(new DecelerateInterpolator());

            outAnimation.setDuration(500L);
            outAnimation.setFillAfter(false);
            outAnimation.setAnimationListener(listener);
            outAnimation.setInterpolator(new DecelerateInterpolator());

            adView.setInAnimation(inAnimation);
            adView.setOutAnimation(outAnimation);

        } else if(AnimationType.ROTATE_HORIZONTAL_AXIS == animationType) {

            // The pivot is the view's center; for a 320 by 50 view it is (160, 25). The in
            // rotation covers 0 to 90 degrees.
            final HorizontalRotationAnimation inAnimation = new HorizontalRotationAnimation(
                    0, 90,
                    adView.getWidth()/2.0f,
                    adView.getHeight() / 2.0f);

             // The out rotation covers 270 to 360 degrees, so it ends back at the flat position.
             final HorizontalRotationAnimation outAnimation = new HorizontalRotationAnimation(270,
                    360,
                    adView.getWidth() / 2.0f,
                    adView.getHeight() / 2.0f);

            inAnimation.setDuration(500L);
            inAnimation.setFillAfter(false);
            inAnimation.setAnimationListener(listener);
            // The in rotation accelerates while the out rotation decelerates.
            inAnimation.setInterpolator(new AccelerateInterpolator());

            outAnimation.setDuration(500L);
            outAnimation.setFillAfter(false);
            outAnimation.setAnimationListener(listener);
            outAnimation.setInterpolator(new DecelerateInterpolator());

            adView.setInAnimation(inAnimation);
            adView.setOutAnimation(outAnimation);

        } else if(AnimationType.ROTATE_VERTICAL_AXIS == animationType) {

            // This mirrors the horizontal case but rotates about the vertical axis, with the same
            // angles, pivot and timings.
            final VerticalRotationAnimation inAnimation = new VerticalRotationAnimation(
                    0, 90,
                    adView.getWidth()/2.0f,
                    adView.getHeight() / 2.0f);

            final VerticalRotationAnimation outAnimation = new VerticalRotationAnimation(270,
                    360,
                    adView.getWidth() / 2.0f,
                    adView.getHeight() / 2.0f);

            inAnimation.setDuration(500L);
            inAnimation.setFillAfter(false);
            inAnimation.setAnimationListener(listener);
            inAnimation.setInterpolator(new AccelerateInterpolator());

            outAnimation.setDuration(500L);
            outAnimation.setFillAfter(false);
            outAnimation.setAnimationListener(listener);
            outAnimation.setInterpolator(new DecelerateInterpolator());

            adView.setInAnimation(inAnimation);
            adView.setOutAnimation(outAnimation);
        }
        // For a type that matches no branch, no new animations are installed, and the out
        // animation the view already holds is started.
        adView.startAnimation(adView.getOutAnimation());
    }
}
