/*
 * Opens the screen a featured item points to, chosen by the bean's link type, and reports whether
 * it was opened. Several types start an activity of this app with the link parsed as an integer id
 * extra. Others open the link as a web or store URI, start a web view, or start a background
 * AppInfoFetchTask.
 */
package me.beldavia.utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import me.beldavia.lite.android.AllFeaturedActivity;
import me.beldavia.lite.android.AppDetailsFragmentActivity;
import me.beldavia.lite.android.ApplicationsPagerActivity;
import me.beldavia.lite.android.ApplistDetailActivity;
import me.beldavia.lite.android.ExtraAppListActivity;
import me.beldavia.lite.android.FestivalWebViewActivity;
import me.beldavia.lite.android.GamePagerActivity;
import me.beldavia.lite.android.MainPagerActivity;
import me.beldavia.lite.android.PageableExtraListActivity;
import me.beldavia.protobuf.FeaturedBeanProto;

public final class FeaturedLinkHandler {
    /**
     * Returns true only when the link type is 1 to 10 and its launch did not throw. A null bean or
     * an unknown type returns false. Any exception is caught and printed and gives false,
     * including the NumberFormatException from a non-numeric link in a type that parses an id.
     */
    public static boolean openFeaturedLink(Context context, FeaturedBeanProto.FeaturedBean bean, boolean isNewTask) {
        boolean isOpened = false;
        try {
            if (bean != null) {
                Intent intent = new Intent();

                // isNewTask affects only this shared intent. Types 4 and 10 build their own
                // intents and always set NEW_TASK, and type 5 goes through openPlayStore, which
                // does the same.
                if (isNewTask) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                switch (bean.getLinkType()) {
                    case 1:
                        intent.setClass(context, AppDetailsFragmentActivity.class);
                        intent.putExtra("APPID", Integer.valueOf(bean.getLink()));
                        context.startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(context, ApplistDetailActivity.class);
                        intent.putExtra("TOPIC_ID", Integer.valueOf(bean.getLink()));
                        context.startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(context, PageableExtraListActivity.class);
                        intent.putExtra("EXTRA_DATA", Integer.valueOf(bean.getLink()));
                        context.startActivity(intent);
                        break;
                    case 4:
                        Intent int1 = new Intent("android.intent.action.VIEW", Uri.parse(bean.getLink()));
                        int1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(int1);
                        break;
                    case 5:
                        AppDownloadManager.openPlayStore(context, bean.getLink());
                        break;
                    case 6:
                        if (bean.getLink().length() == 0) {
                            return isOpened;
                        }
                        // link is "<pager>" or "<pager>_<default page>"
                        String[] arrayOfStr = bean.getLink().split("_");
                        // For example, "1_2" opens ApplicationsPagerActivity with DEFAULT_PAGE 2,
                        // and "3" opens AllFeaturedActivity with no page extra. A link made only
                        // of underscores splits into zero parts and returns false. A first part
                        // other than 0 to 3 leaves the intent without a target class.
                        if (arrayOfStr != null && arrayOfStr.length > 0) {
                            if ("0".equals(arrayOfStr[0])) {
                                intent.setClass(context, MainPagerActivity.class);
                            } else if ("1".equals(arrayOfStr[0])) {
                                intent.setClass(context, ApplicationsPagerActivity.class);
                            } else if ("2".equals(arrayOfStr[0])) {
                                intent.setClass(context, GamePagerActivity.class);
                            } else if ("3".equals(arrayOfStr[0])) {
                                intent.setClass(context, AllFeaturedActivity.class);
                            }
                            if (arrayOfStr.length > 1) {
                                // A non-numeric page part throws here, and the outer catch returns
                                // false.
                                intent.putExtra("DEFAULT_PAGE", Integer.valueOf(arrayOfStr[1]));
                            }
                            context.startActivity(intent);
                        } else {
                            return isOpened;
                        }
                        break;
                    case 7:
                        intent.setClass(context, ExtraAppListActivity.class);
                        intent.putExtra("EXTRA_APPLIST_ID", Integer.valueOf(bean.getLink()));
                        context.startActivity(intent);
                        break;
                    case 8:
                        intent.setClass(context, AllFeaturedActivity.class);
                        context.startActivity(intent);
                        break;
                    case 9:
                        // This type counts as opened once the task is started; its outcome is not
                        // awaited.
                        new AppInfoFetchTask(Integer.valueOf(bean.getLink()),
                                context).execute(new Void[0]);
                        break;
                    case 10:
                        try {
                            Intent intent1 = new Intent();
                            intent1.setClass(context, FestivalWebViewActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.putExtra("URL", bean.getLink());
                            context.startActivity(intent1);
                            // This type returns directly. A failed launch is printed and gives
                            // false without reaching the outer catch.
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return isOpened;
                    default:
                        return isOpened;
                }
                // Reached only after a case breaks, meaning its launch call returned normally.
                isOpened = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isOpened;
    }
}
