package me.beldavia.lite.android.base;

import me.beldavia.lite.android.push.PushMessage;
import me.beldavia.lite.android.push.PushMessageHandler;

/**
 * Passes the stored push message and the manager's context to PushMessageHandler, with true as the
 * flag.
 */
final class PushMessageAction
  implements Action
{
  final AdWhirlManagerBase manager;
  private final PushMessage message;

  PushMessageAction(AdWhirlManagerBase managerBase, PushMessage pushMessage)
  {
    this.manager = managerBase;
    this.message = pushMessage;
  }

  @Override
  public final void perform()
  {
    PushMessageHandler.handleMessage(this.manager.context, this.message, true);
  }
}
