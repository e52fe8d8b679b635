/*
 * Page loader for the app detail screen: load passes the current app's id and name to the
 * activity's menu helper, and isLoaded always reports false.
 */
package me.beldavia.lite.android;

import me.beldavia.lite.android.base.PageLoader;

final class AppActionCallback implements PageLoader {
    final ApplicationDetailActivity activity;

    AppActionCallback(ApplicationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void load() {
        // Until the activity holds app details, load leaves the menu helper untouched.
        if (activity.appDetail != null) {
            activity.menuHelper.setApp(activity.appDetail.getId(),
                    activity.appDetail.getAppsName());
        }
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

}
