package com.inmobi.androidsdk;

/**
 * Interface definition for callbacks to be invoked by an {@link IMAdView}.
 */
public interface AdListener {

    /**
     * Notifies the application that an ad has been loaded successfully.
     *
     * @param adView the ad view object
     */
    public void onAdRequestCompleted(IMAdView adView);

    /**
     * Notifies the application that an ad has failed to be loaded.
     *
     * @param adView the ad view object
     * @param errorCode the error code indicating the reason for error
     * @see com.inmobi.androidsdk.ErrorCode
     */
    public void onAdRequestFailed(IMAdView adView, ErrorCode errorCode);

    /**
     * Notifies application that an ad is about to take over the screen.
     *
     * @param adView the ad view object
     */
    public void onShowAdScreen(IMAdView adView);

    /**
     * Notifies the application that the ad screen has been dismissed.
     *
     * @param adView the ad view object
     */
    public void onDismissAdScreen(IMAdView adView);

    /**
     * Notifies the application that the user has been sent to a different
     * application by the ad.
     *
     * @param adView the ad view object
     */
    public void onLeaveApplication(IMAdView adView);
}
