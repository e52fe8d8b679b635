package com.inmobi.androidsdk;

/**
 * An enum to map out the animation types used when a new ad is displayed.
 */
public enum AnimationType {
  /** No animation for the ad display */
  ANIMATION_OFF,
  /** Rotate the ad around the horizontal axis. */
  ROTATE_HORIZONTAL_AXIS,
  /** Animate the ad by fading in the new ad */
  ANIMATION_ALPHA,
  /** Rotate the ad around the vertical axis. */
  ROTATE_VERTICAL_AXIS
}
