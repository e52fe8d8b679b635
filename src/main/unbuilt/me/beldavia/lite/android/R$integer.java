/*
 * Holds int ids for integer resources, read through Android's resource lookup; as literal static
 * final ints they are copied into callers at compile time.
 */
package me.beldavia.lite.android;

public final class R$integer {

    public static final int abs__max_action_buttons = 2131361792;
    public static final int preference_screen_header_scrollbarStyle = 2131361793;

    /**
     * These are adjacent ids, 2131361794 and 2131361795, not the column counts themselves.
     */
    public static final int grid_cols_port = 2131361794;
    public static final int grid_cols_land = 2131361795;

	/**
	 * line number of app name in app list
	 * */
	public static final int list_app_name_line_num = 2131361796;
	
	public static final int load_list_icon_size = 2131361797;

    public static final int default_title_indicator_footer_indicator_style = 2131361798;
    
    
}
