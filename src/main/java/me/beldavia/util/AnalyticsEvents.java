package me.beldavia.util;

import me.beldavia.utility.PageConstants;

/**
 * Page names tracked by the list screens, as PageConstants names them.
 */
public final class AnalyticsEvents {
    private AnalyticsEvents() {}

    public static final String DEV_APPS_LIST = PageConstants.devAppsPageName;
    public static final String RELATED_LIST = PageConstants.relatedAppsPageName;
    public static final String SEARCH_RESULT_APP_LIST = PageConstants.appSearchResultPageName;
}
