package com.inmobi.androidsdk;

/**
 * The listener interface for receiving interstitial ad events.
 */
public interface InterstitialAdListener {


    /**
     * Notifies the application that the interstitial ad has been loaded.
     *
     * @param interstitialAd the InterstitialAd object
     */
    public void onAdLoaded(InterstitialAd interstitialAd);

    /**
     * Notifies the application that the interstitial ad has encountered an
     * error.
     *
     * @param interstitialAd the InterstitialAd object
     * @param errorCode the error code indicating the reason for error
     * @see com.inmobi.androidsdk.ErrorCode
     */
    public void onAdFailed(InterstitialAd interstitialAd, ErrorCode errorCode);

    /**
     * Notifies the application that the interstitial ad is about to leave
     * the application.
     *
     * @param interstitialAd the InterstitialAd object
     */
    public void onLeaveInterstitial(InterstitialAd interstitialAd);

    /**
     * Notifies the application that the interstitial ad is being shown.
     *
     * @param interstitialAd the InterstitialAd object
     */
    public void onShowInterstitial(InterstitialAd interstitialAd);

    /**
     * Notifies the application that the interstitial ad has been dismissed.
     *
     * @param interstitialAd the InterstitialAd object
     */
    public void onDismissInterstitial(InterstitialAd interstitialAd);
}
