package me.beldavia.lite.android.base;

import android.os.AsyncTask;
import android.widget.Toast;

import me.beldavia.api2.MarketApi;
import me.beldavia.lite.android.R;

/**
 * Sends the feedback text and the e-mail address from the feedback dialog, then thanks the user.
 */
final class InfoSubmitTask extends AsyncTask
{
  final ActivityHelper owner;
  private final String info;
  private final String email;

  InfoSubmitTask(ActivityHelper activityHelper, String info, String email)
  {
    this.owner = activityHelper;
    this.info = info;
    this.email = email;
  }

  @Override
  protected final Object doInBackground(Object... params)
  {
    return MarketApi.sendFeedbackInfo(this.info, this.email);
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    Toast.makeText(this.owner.activity, this.owner.activity.getString(R.string.Feedback_Thanks), 0).show();
    this.owner.callback = null;
  }
}
