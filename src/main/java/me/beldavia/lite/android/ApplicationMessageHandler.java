/*
 * Starts the application's sync service for every message it handles, whatever the message holds.
 */
package me.beldavia.lite.android;

import android.os.Handler;
import android.os.Message;

final class ApplicationMessageHandler extends Handler {

  final BeldaViaApplication application;

  ApplicationMessageHandler(BeldaViaApplication beldaViaApplication) {
    application = beldaViaApplication;
  }

  @Override
  public final void handleMessage(Message msg) {
    // Skips the call while baseManager is still null, so an early message does nothing instead of
    // failing.
    if (application.baseManager != null) {
      application.baseManager.startSyncService();
    }
  }

}
