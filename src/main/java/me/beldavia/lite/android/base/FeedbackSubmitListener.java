package me.beldavia.lite.android.base;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import me.beldavia.api2.MarketApi;
import me.beldavia.lite.android.R;

/**
 * The send button of the report dialog: sends the checked reason and the text for the app on a
 * background thread, and tells the user it was sent.
 */
final class FeedbackSubmitListener implements DialogInterface.OnClickListener
{
  final ActivityHelper owner;
  private final RadioGroup radioGroup;
  private final EditText commentText;
  private final int appId;

  FeedbackSubmitListener(ActivityHelper activityHelper, RadioGroup radioGroup, EditText commentText, int appId)
  {
    this.owner = activityHelper;
    this.radioGroup = radioGroup;
    this.commentText = commentText;
    this.appId = appId;
  }

  public final void onClick(DialogInterface dialogInterface, int which)
  {
    String reason = ActivityHelper.getReportReason(this.owner, this.radioGroup.getCheckedRadioButtonId());
    String comment = this.commentText.getText().toString();
    final String info = comment.length() > 0 ? reason + ": " + comment : reason;
    final String deviceInfo = Build.MODEL + " " + Build.VERSION.RELEASE;
    final int id = this.appId;
    new Thread()
    {
      public final void run()
      {
        MarketApi.submitAppFeedback(id, deviceInfo, info);
      }
    }.start();
    Toast.makeText(this.owner.activity, this.owner.activity.getString(R.string.app_feedback_sent), 0).show();
    dialogInterface.dismiss();
  }
}
