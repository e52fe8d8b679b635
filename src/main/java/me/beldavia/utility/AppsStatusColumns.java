package me.beldavia.utility;

public final class AppsStatusColumns {
    private AppsStatusColumns() {}

    /**
     * The columns of the apps status table, in AppDownloadManager's order (0 _id, 6 package).
     */
    public static final String[] CONTENT_COLUMNS = AppDownloadManager.CONTENT_COLUMNS;
}
