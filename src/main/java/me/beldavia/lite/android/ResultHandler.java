/*
 * Turns a lookup result message into an action on its activity: obj carries an AppEntry and what
 * selects the case. -1 shows a toast, 1 starts a download through AppDownloadManager and reports
 * it with StatsReportTask, 2 opens AppDetailsFragmentActivity for the app id, 3 passes the entry's
 * label to AppDownloadManager.openPlayStore, and 4 opens the label as a URI. Codes -1, 1 and 2 set
 * result 12 and finish on success; missing app data shows a failure dialog. Other codes are
 * ignored.
 */
package me.beldavia.lite.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import me.beldavia.model.AppEntry;
import me.beldavia.protobuf.AppBeanProto;
import me.beldavia.utility.AppDownloadManager;

public final class ResultHandler extends Handler
{

    public ResultHandler(Activity activity1)
    {
        activity = activity1;
    }

    private void showFailureDialog()
    {
        // The only button finishes the activity through DialogFinishListener, so the screen closes
        // once the error is acknowledged.
        android.app.AlertDialog.Builder builder = (new android.app.AlertDialog.Builder(activity)).setIcon(2130837738).setPositiveButton(2131427365, new DialogFinishListener(this));
        builder.setTitle(2131427425);
        builder.setMessage(2131427426);
        builder.create().show();
    }

    /**
     * Accepts a string without spaces or newlines that contains a dot or a colon, where the first
     * dot is not among the last two characters. When a dot comes before the colon, the two
     * characters after the colon must be digits; otherwise everything before the colon must be
     * letters. For example, example.com:8080 passes, mailto:x passes on letters alone, and a.b:1x
     * fails.
     */
    public static boolean isValidHost(String s)
    {
        boolean flag = false;
        if (s != null && s.indexOf(' ') < 0 && s.indexOf('\n') < 0)
        {
            int i = s.indexOf('.');
            // With no dot, indexOf gives -1, so this test passes for any string of two or more
            // characters.
            if (i < s.length() - 2)
            {
                int j = s.indexOf(':');
                if (i >= 0 || j >= 0)
                {
                    if (j >= 0)
                    {
                        if (i >= 0 && i <= j)
                        {
                            // Host with port: two digits must follow the colon
                            if (j >= s.length() - 2)
                                return flag;
                            // Only two characters are checked, so a.b:80x is accepted.
                            for (int k = j + 1; k < j + 3; k++)
                            {
                                char c1 = s.charAt(k);
                                if (c1 < '0' || c1 > '9')
                                    return flag;
                            }
                        } else
                        {
                            // Scheme before the colon must be letters only
                            for (int l = 0; l < j; l++)
                            {
                                char c = s.charAt(l);
                                if ((c < 'a' || c > 'z') && (c < 'A' || c > 'Z'))
                                    return flag;
                            }
                        }
                    }
                    flag = true;
                }
            }
        }
        return flag;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // Codes 1 to 4 read fields of this entry without a null check.
        AppEntry appentry = (AppEntry)message.obj;
        switch (message.what)
        {
        case -1:
            Toast.makeText(activity, activity.getString(2131427364), 1).show();
            activity.setResult(12);
            activity.finish();
            break;
        case 1:
        {
            AppBeanProto.AppBean appbean = appentry.appBean;
            // Without the bean or its download URL the failure dialog appears, and the activity
            // waits for its button instead of finishing here.
            if (appbean != null && appbean.getAppsDownloadURL() != null)
            {
                AppDownloadManager.instance.downloadApp(activity, appbean.getId(), appbean.getAppsName(), appbean.getPackageName(), appbean.getAppsDownloadURL(), appbean.getAppsIconURL(), appbean.getAppsVersion(), appbean.getIntVersion(), appbean.getSignature());
                Toast.makeText(activity, (new StringBuilder(String.valueOf(activity.getResources().getString(2131427395)))).append(appbean.getAppsName()).toString(), 1).show();
                (new StatsReportTask(this, (byte)0)).execute(new Integer[] {
                    Integer.valueOf(appbean.getId())
                });
                activity.setResult(12);
                activity.finish();
                break;
            }
            showFailureDialog();
            break;
        }
        case 2:
        {
            AppBeanProto.AppBean appbean1 = appentry.appBean;
            // Id 0 passes this check; only a missing bean or a negative id falls back to the
            // failure dialog.
            if (appbean1 != null && appbean1.getId() >= 0)
            {
                Intent intent = new Intent(activity, AppDetailsFragmentActivity.class);
                intent.putExtra("APPID", appbean1.getId());
                activity.startActivity(intent);
                activity.setResult(12);
                activity.finish();
                break;
            }
            showFailureDialog();
            break;
        }
        case 3:
            // This code neither sets a result nor finishes the activity.
            AppDownloadManager.openPlayStore(activity, appentry.label);
            break;
        case 4:
        {
            Uri uri = Uri.parse(appentry.label);
            Intent intent1 = new Intent("android.intent.action.VIEW", uri);
            // With this flag, resetting the task from the launcher clears the opened activity and
            // everything above it.
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            try
            {
                activity.startActivity(intent1);
            }
            catch (ActivityNotFoundException activitynotfoundexception)
            {
                // The activity finishes whether or not an app handled the URI, and no result is
                // set for this code.
                activity.finish();
            }
            activity.finish();
            break;
        }
        default:
            break;
        }
    }

    /**
     * Package-visible, because DialogFinishListener and StatsReportTask reach the activity through
     * it.
     */
    Activity activity;
}
