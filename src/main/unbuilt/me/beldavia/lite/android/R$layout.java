/*
 * Holds one public static final int per layout, each a resource ID for Android resource lookups,
 * so callers can name a layout with a checked Java identifier instead of a raw number. The values
 * start at 0x7f030000 and rise by one with each declaration, so an entry's place in the list fixes
 * its ID and no two constants share a value. Every field is a compile-time constant, so javac
 * copies the number into any class that reads it, and a changed value reaches those classes only
 * when they are recompiled. The class keeps no state and needs no call order, since it is
 * read-only data.
 */
package me.beldavia.lite.android;

/**
 * Declared final with only static fields, so it cannot be subclassed and its members need no
 * instance. The $ is part of the top-level class name, so code writes R$layout and does not treat
 * it as a nested type.
 */
public final class R$layout {
    /**
     * Base of the run: an entry's ID is 0x7f030000 plus its zero-based position in the list, and
     * this entry is position 0.
     */
    public static final int about_us_layout=0x7f030000;
    /**
     * The 23 abs__ entries sit together from 0x7f030001 to 0x7f030017. Their double underscore is
     * part of the Java name and must be kept when referencing them.
     */
    public static final int abs__action_bar_home=0x7f030001;
    public static final int abs__action_bar_tab=0x7f030002;
    public static final int abs__action_bar_tab_bar_view=0x7f030003;
    public static final int abs__action_bar_title_item=0x7f030004;
    public static final int abs__action_menu_item_layout=0x7f030005;
    public static final int abs__action_menu_layout=0x7f030006;
    public static final int abs__action_mode_bar=0x7f030007;
    public static final int abs__action_mode_close_item=0x7f030008;
    public static final int abs__activity_chooser_view=0x7f030009;
    public static final int abs__activity_chooser_view_list_item=0x7f03000a;
    public static final int abs__dialog_title_holo=0x7f03000b;
    public static final int abs__list_menu_item_checkbox=0x7f03000c;
    public static final int abs__list_menu_item_icon=0x7f03000d;
    public static final int abs__list_menu_item_layout=0x7f03000e;
    public static final int abs__list_menu_item_radio=0x7f03000f;
    public static final int abs__popup_menu_item_layout=0x7f030010;
    public static final int abs__screen_action_bar=0x7f030011;
    public static final int abs__screen_action_bar_overlay=0x7f030012;
    public static final int abs__screen_simple=0x7f030013;
    public static final int abs__screen_simple_overlay_action_mode=0x7f030014;
    public static final int abs__search_dropdown_item_icons_2line=0x7f030015;
    public static final int abs__search_view=0x7f030016;
    public static final int abs__simple_dropdown_hint=0x7f030017;
    /**
     * Numbering carries straight on after the abs__ group, from 0x17 to 0x18, with no gap between
     * groups.
     */
    public static final int account=0x7f030018;
    public static final int account_list=0x7f030019;
    public static final int activity_client_updates_webview=0x7f03001a;
    public static final int all_feature_layout=0x7f03001b;
    public static final int app_brief_activity=0x7f03001c;
    public static final int app_comment_list=0x7f03001d;
    public static final int app_comment_list_header=0x7f03001e;
    public static final int app_comment_list_item=0x7f03001f;
    public static final int app_detail_activity=0x7f030020;
    public static final int app_detail_app_info=0x7f030021;
    public static final int app_detail_buttons=0x7f030022;
    public static final int app_detail_cant_find_app=0x7f030023;
    public static final int app_detail_descr=0x7f030024;
    public static final int app_detail_dev_apps=0x7f030025;
    public static final int app_detail_feedback=0x7f030026;
    public static final int app_detail_gallery=0x7f030027;
    public static final int app_detail_head=0x7f030028;
    public static final int app_detail_honor_wall=0x7f030029;
    public static final int app_detail_rating=0x7f03002a;
    public static final int app_detail_related_apps=0x7f03002b;
    public static final int app_detail_screenshots=0x7f03002c;
    public static final int app_detail_screenshots_img=0x7f03002d;
    public static final int app_detail_video=0x7f03002e;
    public static final int app_feedback_dialog=0x7f03002f;
    public static final int app_feedback_dialog_before_11=0x7f030030;
    public static final int app_gallary_for_detail=0x7f030031;
    public static final int app_grid=0x7f030032;
    public static final int app_grid_item=0x7f030033;
    public static final int app_list_item=0x7f030034;
    public static final int app_list_item_land=0x7f030035;
    public static final int app_list_item_main=0x7f030036;
    public static final int app_list_item_main_land=0x7f030037;
    public static final int app_list_item_main_single=0x7f030038;
    public static final int app_list_item_single=0x7f030039;
    public static final int app_tab_list=0x7f03003a;
    public static final int article_list_item_land=0x7f03003b;
    public static final int barcode_loading=0x7f03003c;
    public static final int cant_find_app_dialog=0x7f03003d;
    public static final int category_app_list_title=0x7f03003e;
    public static final int category_list_item=0x7f03003f;
    public static final int category_list_title=0x7f030040;
    public static final int comment_dialog=0x7f030041;
    public static final int comment_list_item=0x7f030042;
    public static final int content_frame=0x7f030043;
    public static final int create_shortcuts_dialog=0x7f030044;
    public static final int default_title=0x7f030045;
    public static final int defile_app_list_item=0x7f030046;
    public static final int defile_dialog=0x7f030047;
    public static final int downloaded_list_row_new=0x7f030048;
    public static final int edit_profile=0x7f030049;
    public static final int empty_layout=0x7f03004a;
    public static final int extra_app_list_title=0x7f03004b;
    /**
     * Spelled featrue_list, and references must use that exact spelling. featured_list_layout on
     * the next line is a different layout with its own ID.
     */
    public static final int featrue_list=0x7f03004c;
    public static final int featured_list_layout=0x7f03004d;
    public static final int festival_webview=0x7f03004e;
    public static final int gamezone_content=0x7f03004f;
    public static final int gamezone_head=0x7f030050;
    public static final int get_account=0x7f030051;
    public static final int guide_activity=0x7f030052;
    public static final int guide_image=0x7f030053;
    public static final int header=0x7f030054;
    public static final int honor_wall_about=0x7f030055;
    public static final int layout_img_large=0x7f030056;
    public static final int layout_img_large_land=0x7f030057;
    public static final int layout_img_small=0x7f030058;
    public static final int layout_img_small_land=0x7f030059;
    public static final int list_child_footer=0x7f03005a;
    public static final int loading=0x7f03005b;
    public static final int loading_screenshot=0x7f03005c;
    public static final int login_loading=0x7f03005d;
    public static final int message_item=0x7f03005e;
    public static final int msg_center_layout=0x7f03005f;
    public static final int my_account=0x7f030060;
    public static final int myapps_activity=0x7f030061;
    public static final int myapps_fragment=0x7f030062;
    public static final int myapps_fragment_main=0x7f030063;
    public static final int myapps_fragment_main_head=0x7f030064;
    public static final int myapps_list_group_title=0x7f030065;
    public static final int myapps_list_item_checkbox=0x7f030066;
    public static final int myapps_list_item_download=0x7f030067;
    public static final int myapps_list_item_main=0x7f030068;
    public static final int myapps_list_item_move2sd=0x7f030069;
    public static final int notification_installed=0x7f03006a;
    public static final int notification_updates=0x7f03006b;
    /**
     * IDs follow declaration order, not name order: these two beldavia_lab entries take 0x6c and
     * 0x6d, straight after notification_updates at 0x6b.
     */
    public static final int beldavia_lab_apps_fragment=0x7f03006c;
    public static final int beldavia_lab_apps_grid_item=0x7f03006d;
    public static final int popup_char=0x7f03006e;
    public static final int privacy=0x7f03006f;
    public static final int push_handle_webview=0x7f030070;
    public static final int quick_download=0x7f030071;
    public static final int rating_dialog=0x7f030072;
    public static final int related_articles=0x7f030073;
    public static final int related_articles_container=0x7f030074;
    public static final int related_articles_for_applistdetail=0x7f030075;
    public static final int related_articles_for_content=0x7f030076;
    public static final int screenshot=0x7f030077;
    public static final int screenshot_activity=0x7f030078;
    public static final int search_activity=0x7f030079;
    public static final int search_bar=0x7f03007a;
    public static final int search_dropdown_item=0x7f03007b;
    public static final int search_dropdown_item_img=0x7f03007c;
    public static final int search_filter=0x7f03007d;
    public static final int search_list=0x7f03007e;
    public static final int search_recommends_row=0x7f03007f;
    public static final int search_suggestion=0x7f030080;
    /**
     * Worked example: search_view is at zero-based position 129, and 0x7f030000 + 129 = 0x7f030000
     * + 0x81 = 0x7f030081.
     */
    public static final int search_view=0x7f030081;
    public static final int self_rating_dialog=0x7f030082;
    public static final int setting_fragment=0x7f030083;
    public static final int setting_list_group=0x7f030084;
    public static final int setting_list_item=0x7f030085;
    /**
     * The two sherlock_ entries are numbered with their neighbours, at 0x86 and 0x87, not beside
     * the abs__ group.
     */
    public static final int sherlock_spinner_dropdown_item=0x7f030086;
    public static final int sherlock_spinner_item=0x7f030087;
    public static final int side_navigation_menu=0x7f030088;
    public static final int side_navigation_menu_group=0x7f030089;
    public static final int side_navigation_menu_item=0x7f03008a;
    public static final int slidingmenumain=0x7f03008b;
    /**
     * Six status_bar_ entries run consecutively from 0x8c to 0x91, and each large_icon and nine
     * variant gets its own ID.
     */
    public static final int status_bar_latest_event_content=0x7f03008c;
    public static final int status_bar_latest_event_content_large_icon=0x7f03008d;
    public static final int status_bar_latest_event_ticker=0x7f03008e;
    public static final int status_bar_latest_event_ticker_large_icon=0x7f03008f;
    public static final int status_bar_ongoing_event_progress_bar=0x7f030090;
    public static final int status_bar_ongoing_event_progress_bar_nine=0x7f030091;
    public static final int suggestions_item=0x7f030092;
    public static final int topic_detail_head=0x7f030093;
    public static final int topic_detail_list_item=0x7f030094;
    public static final int topic_detail_list_item_single=0x7f030095;
    public static final int topic_list_item_for_related_new=0x7f030096;
    public static final int topicdetaillist=0x7f030097;
    public static final int update_dialog=0x7f030098;
    public static final int viewpager_layout=0x7f030099;
    public static final int widget_daily_recm=0x7f03009a;
    /**
     * The last entry is at 0x9b, which is 155, so the class holds 156 layout IDs at positions 0
     * through 155.
     */
    public static final int widget_search=0x7f03009b;
}
