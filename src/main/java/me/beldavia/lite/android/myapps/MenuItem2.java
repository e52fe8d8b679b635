/*
 * Data holder for one side-menu row (title, icon, action, header flag, arrow flag and tracking
 * name), read by MenuAdapter and HomeItemClickListener.
 */
package me.beldavia.lite.android.myapps;

final class MenuItem2 {
    public String title;
    public int iconRes;
    public MenuAction action;
    public boolean isHeader = false;
    public boolean hideArrow = false;
    public String trackingName;
    
    public MenuItem2(String title) {
        super();
        this.title = title;
    }

    /**
     * HomeFragment sets no icon, action or tracking name on headers.
     */
    public MenuItem2(String title, boolean isHeader) {
        super();
        this.title = title;
        this.isHeader = isHeader;
    }
}
