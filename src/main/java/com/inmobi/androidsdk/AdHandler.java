package com.inmobi.androidsdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.inmobi.androidsdk.ai.container.IMWebView;
import com.inmobi.commons.log.Logger;

import java.lang.ref.WeakReference;

/**
 * In this class we handle the messages of an ad view: loading a new ad, changing the visibility
 * of the ad view, opening the landing page of an ad, handling the fetch and rendering time outs
 * and invoking the listeners.
 */
final class AdHandler extends Handler {
  /**
   * Held weakly so that queued messages do not keep the ad view alive; once it is collected,
   * incoming messages are ignored.
   */
  private final WeakReference viewRef;

  /** Call super, and hold (weak) a reference to the owner */
  public AdHandler(IMAdView adView) {
    super();
    // WeakRefs to IMAdView
    viewRef = new WeakReference(adView);
  }

  /**
   * Deal with the various messages that are sent to this IMAdView.
   */
  @Override
  public final void handleMessage(Message msg) {
    // Enablement for an incoming message, check class is instantiated
    IMAdView adView = (IMAdView) viewRef.get();
    if (adView != null) {
      // We need to perform an action
      switch (msg.what) {
      // Load a new ad
      case 100: {
        // -1 means refresh is disabled: return without loading or rescheduling, which also skips
        // super.handleMessage.
        if (adView.refreshInterval == -1) {
          return;
        }
        if (!(adView.activity.hasWindowFocus())) {
          Logger.debug("InMobiAndroidSDK_3.6.2", "Activity is not in the foreground. New ad will not be loaded.");
        }
        else if (IMWebView.isInterstitialDisplayed.get()) {
          Logger.debug("InMobiAndroidSDK_3.6.2", "Ad cannot be loaded.Interstitial Ad is displayed.");
        }
        else {
            adView.loadNewAd();
        }
        
        // Rescheduled whether or not an ad was loaded, so the refresh cycle keeps running while
        // the activity is in the background.
        if (null != adView.refreshScheduler) adView.refreshScheduler.schedule(1);
        break;
      }
      // Show the new ad
      case 101: {
        // Cancel the rendering time out
        removeMessages(108);
        // Here removeAdView is followed by makeAdViewVisible; the ANIMATION_OFF branch below only
        // calls removeAdView.
        if (adView.showWithoutAnimation) {
          // No animations required. Make visible
          adView.removeAdView();
          adView.makeAdViewVisible();
        } else if (adView.animationType == AnimationType.ANIMATION_OFF) {
          // Animation off. Update immediately.
          adView.removeAdView();          
        } else {
          adView.animationController.startAnimation(adView.animationType);
        }
        break;
      }
      case 102: {
        adView.handleAdAction();
        break;
      }
      case 103: {
        Bundle bundle = msg.getData();
        if (null != bundle && null != adView.adUnit) {
          if (bundle.getString("finaltargeturl") != null) {
            adView.adUnit.setTargetUrl(bundle.getString("finaltargeturl"));
          }
        }
        adView.openLandingPage(null);
        break;
      }
      case 104: {
        // Listener codes are numbered separately from message codes: message 104 fires listener
        // 103, 105 fires 102, and 106 fires 104.
        adView.invokeListener(103, null);
        break;
      }
      case 105: {
        adView.invokeListener(102, null);
        break;
      }
      case 106: {
        adView.invokeListener(104, null);
        break;
      }
      // Fetch has timed out
      case 107: {
        // Remove the pending response messages
        removeMessages(109);
        removeMessages(110);
        // Cancel the ad request if the response has not come
        adView.adRequest.cancel();
        // Clear the fetch state so that the next request can start.
        adView.resetFetchState();
        // Will invoke the user fetch failure
        adView.invokeListener(101, ErrorCode.AD_FETCH_TIMEOUT);
        break;
      }
      // Rendering has timed out
      case 108: {
        // Drop any pending render error or show, so that a render finishing late cannot display
        // the ad or fire a second failure.
        removeMessages(111);
        removeMessages(101);
        adView.resetFetchState();
        // Get the appropriate webview.
        IMWebView W = null;
        // useFirstWebView selects the web view that was rendering; only that one is reset and
        // stopped.
        if (adView.useFirstWebView) {
          W = adView.firstWebView;
          adView.resetFirstWebView();
        } else {
          W = adView.secondWebView;
          adView.resetSecondWebView();
        }
        W.cancelPendingActions();
        W.stopLoading();
        W.resetContent();
        // Will invoke the user fetch failure
        adView.invokeListener(101, ErrorCode.AD_RENDERING_TIMEOUT);
        break;
      }
      // Ad response received
      case 109: {
        // The response arrived in time, so cancel the fetch timeout.
        removeMessages(107);
        adView.handleAdResponse(adView.adUnit);
        break;
      }
      // No Ad was or is available. Fire failure
      case 110: {
        // Cancel the fetch timeout so only this failure reaches the listener.
        removeMessages(107);
        adView.invokeListener(101, (ErrorCode) msg.obj); 
        adView.resetFetchState();
        break;
      }
      case 111: {
        // Cancel the rendering timeout and the pending show, so the listener gets one failure
        // only.
        removeMessages(108);
        removeMessages(101);
        adView.invokeListener(101, ErrorCode.INTERNAL_ERROR);        
        break;
      }
      default:
        break;
      }
    }
    super.handleMessage(msg);
  }
}
