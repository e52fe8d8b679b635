/*
 * Calls MarketApi.getAdsOnExit synchronously on whatever thread runs this runnable.
 */
package me.beldavia.lite.android;

import me.beldavia.api2.MarketApi;

final class MainPagerInitRunnable implements Runnable {

  final MainPagerActivity activity;

  MainPagerInitRunnable(MainPagerActivity mainPagerActivity) {
    activity = mainPagerActivity;
  }

  public final void run() {
    MarketApi.getAdsOnExit();
  }
}
