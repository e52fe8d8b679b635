/*
 * Handler that refreshes the download area of the app details screen from two kinds of message.
 * Code 0 reads the app's row from the download status provider, updates the progress bar and picks
 * a fragment state method from the status column. Code 1 carries the description line count to
 * setDescriptionLines. Any message that arrives after the fragment is detached is dropped.
 */
package me.beldavia.lite.android.myapps;

import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.utility.SystemUtils;

final class DownloadProgressHandler extends Handler
{
    final AppDetailsFragment fragment;

    DownloadProgressHandler(AppDetailsFragment appdetailsfragment)
    {
        fragment = appdetailsfragment;
    }

    @Override
    public final void handleMessage(Message message)
    {
        if(!fragment.isAdded())
            return;
        switch(message.what)
        {
        case 0:
        {
            // Without a bean there is no package to query, and without the bar there is nothing to
            // update.
            if(fragment.appBean == null || fragment.loadingBar == null)
                break;
            int l;
            int i;
            int j;
            try
            {
                Cursor cursor = fragment.getActivity().getContentResolver().query(AppsStatusProvider.getContentUri(fragment.getActivity()),
                        new String[] {
                            "current_bytes", "total_bytes", "status"
                        }, "package = ?", new String[] {
                            fragment.appBean.getPackageName()
                        }, null);
                // A null cursor or an empty result is treated as zero bytes with status 0, which
                // falls through to the default state below.
                if(cursor != null)
                {
                    if(cursor.moveToFirst())
                    {
                        l = cursor.getInt(0);
                        i = cursor.getInt(1);
                        j = cursor.getInt(2);
                    } else
                    {
                        j = 0;
                        i = 0;
                        l = 0;
                    }
                    cursor.close();
                } else
                {
                    j = 0;
                    i = 0;
                    l = 0;
                }
            }
            catch(Exception exception)
            {
                // A failed query skips every view update for this message.
                exception.printStackTrace();
                break;
            }
            // The maximum is set before the progress because ProgressBar clamps progress to its
            // current maximum.
            fragment.loadingBar.setMax(i);
            fragment.loadingBar.setProgress(l);
            fragment.loadingBar.invalidate();
            // Completion needs a known size: 5000000 of 5000000 bytes hides the bar and shows the
            // author text, while 0 of 0 leaves the bar visible.
            if(l == i && i > 0)
            {
                fragment.loadingBar.setVisibility(8);
                fragment.loadingText.setVisibility(8);
                fragment.authorText.setVisibility(0);
            }

            // Each listed status code selects one fragment state method. Any other value,
            // including the 0 used when no row exists, selects applyStateUpdate.
            switch(j)
            {
            case 100: 
                fragment.applyStateDownload();
                // The current and total sizes, formatted by SystemUtils.formatFileSize, are shown
                // only once at least one byte has arrived; this also happens for status 800 below.
                if(l > 0)
                {
                    fragment.loadingText.setText((new StringBuilder()).append(SystemUtils.formatFileSize(l)).append("/").append(SystemUtils.formatFileSize(i)).toString());
                    fragment.loadingText.invalidate();
                }
                break;

            case 200: 
                fragment.applyStateInstalled();
                break;

            case 300: 
                fragment.applyStateWaiting();
                break;

            case 400: 
                fragment.applyStateFailed();
                break;

            case 500: 
                fragment.applyStateUpdateAvailable();
                break;

            case 600: 
                fragment.applyStateDownloading();
                break;

            case 800: 
                fragment.applyStatePaused();
                if(l > 0)
                {
                    fragment.loadingText.setText((new StringBuilder()).append(SystemUtils.formatFileSize(l)).append("/").append(SystemUtils.formatFileSize(i)).toString());
                    fragment.loadingText.invalidate();
                }
                break;

            default: 
                fragment.applyStateUpdate();
                break;
            }
            break;
        }

        case 1:
        {
            // Line count of the description text
            int i1 = ((Integer)message.obj).intValue();
            AppDetailsFragment.setDescriptionLines(fragment, i1);
            break;
        }

        default:
            break;
        }
    }
}
