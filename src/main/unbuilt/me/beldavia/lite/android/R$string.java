/*
 * Gives every text resource of the app a named integer ID, so callers can pass a field such as
 * app_name to Context.getString, Resources.getString or a view's setText(int) instead of a literal
 * string. The class holds only public static final int fields, with no methods and no mutable
 * state, so nothing here needs a call order or initialisation. The IDs run without gaps from
 * 0x7f0b0000 to 0x7f0b0194, and no two fields share a value, so each name selects exactly one
 * entry in the packaged resource table. The displayed text is not in this class: the platform
 * looks it up at call time, and the device's locale and configuration decide which translation
 * comes back.
 */
package me.beldavia.lite.android;

/**
 * The class is final and declares no constructor, so Java supplies an implicit public no-argument
 * one; an instance would carry no state, and only the static fields matter. Because every field is
 * a compile-time constant, its value is copied into each class that names it, so editing a value
 * here does not change code already built against the old number, and all users must be rebuilt
 * together.
 */
public final class R$string {
    /**
     * Under Android's package-type-entry ID layout, the top byte 0x7f marks a resource of the app
     * itself, the next byte 0x0b is shared by every field in this class, and the low 16 bits are
     * the entry index. For example, this field is entry 0, and resume at the end is 0x7f0b0194,
     * entry 404, so the class holds 405 entries.
     */
    public static final int abs__action_bar_home_description=0x7f0b0000;
    public static final int abs__action_bar_up_description=0x7f0b0001;
    public static final int abs__action_menu_overflow_description=0x7f0b0002;
    public static final int abs__action_mode_done=0x7f0b0003;
    public static final int abs__activity_chooser_view_see_all=0x7f0b0004;
    public static final int abs__activity_chooser_view_dialog_title_default=0x7f0b0005;
    /**
     * Several fields here differ only slightly in name, such as
     * abs__share_action_provider_share_with and abs__shareactionprovider_share_with. They are
     * still separate entries with separate IDs, 0x0006 and 0x0008, so swapping one name for the
     * other may show different text even if the two happen to match in one language.
     */
    public static final int abs__share_action_provider_share_with=0x7f0b0006;
    public static final int abs__activitychooserview_choose_application=0x7f0b0007;
    public static final int abs__shareactionprovider_share_with=0x7f0b0008;
    public static final int abs__shareactionprovider_share_with_application=0x7f0b0009;
    public static final int abs__searchview_description_search=0x7f0b000a;
    public static final int abs__searchview_description_query=0x7f0b000b;
    public static final int abs__searchview_description_clear=0x7f0b000c;
    public static final int abs__searchview_description_submit=0x7f0b000d;
    public static final int abs__searchview_description_voice=0x7f0b000e;
    /**
     * Like every field here, this is only an int key. Reading the text needs
     * getString(ga_trackingId), and code that uses the field itself where a String is expected
     * gets the number instead of the resource text.
     */
    public static final int ga_trackingId=0x7f0b000f;
    public static final int app_name=0x7f0b0010;
    public static final int app_name_game=0x7f0b0011;
    /**
     * The int is not the version text. String concatenation with the field gives "2131427346",
     * because 0x7f0b0000 is 2131427328 and this entry adds 18 (0x12). Only getString(om_version)
     * returns the resource value. The same holds for release_date and channel below.
     */
    public static final int om_version=0x7f0b0012;
    public static final int release_date=0x7f0b0013;
    public static final int channel=0x7f0b0014;
    public static final int copyright=0x7f0b0015;
    public static final int copyright2=0x7f0b0016;
    /**
     * These three entries, 0x17 to 0x19, are ordinary string resources as far as this class shows.
     * Whatever reads them resolves them through Resources like any other field here, and the
     * returned text may depend on configuration in the same way.
     */
    public static final int provider_auth_AppsStatusProvider=0x7f0b0017;
    public static final int provider_auth_DownloadProvider=0x7f0b0018;
    public static final int provider_auth_AnalyticsProvider=0x7f0b0019;
    /**
     * Capitalised names such as Check, Exit and Notify are valid Java field names and keep the
     * exact case of their resource names. Code must spell them with the same case, because Java
     * names are case-sensitive.
     */
    public static final int Check=0x7f0b001a;
    public static final int Exit=0x7f0b001b;
    public static final int Notify=0x7f0b001c;
    public static final int Feedback_Empty=0x7f0b001d;
    public static final int Feedback_Thanks=0x7f0b001e;
    public static final int about_version=0x7f0b001f;
    public static final int about_support=0x7f0b0020;
    public static final int about_weburl=0x7f0b0021;
    public static final int about=0x7f0b0022;
    public static final int about_description=0x7f0b0023;
    /**
     * network_error (0x24) and Network_Error (0x46) differ only in case, yet they are distinct
     * fields with distinct IDs, and network_conn_error at 0x179 is a third one. Choosing the wrong
     * one compiles without complaint and only changes which text appears.
     */
    public static final int network_error=0x7f0b0024;
    public static final int ok=0x7f0b0025;
    public static final int AppLists=0x7f0b0026;
    public static final int Applications=0x7f0b0027;
    public static final int Games=0x7f0b0028;
    public static final int MyApps=0x7f0b0029;
    public static final int Search=0x7f0b002a;
    public static final int Loading=0x7f0b002b;
    public static final int FeedBack=0x7f0b002c;
    public static final int Open=0x7f0b002d;
    public static final int Update=0x7f0b002e;
    public static final int Download=0x7f0b002f;
    public static final int Install=0x7f0b0030;
    public static final int Uninstall=0x7f0b0031;
    public static final int Cancel=0x7f0b0032;
    public static final int DelAPK=0x7f0b0033;
    /**
     * Labels from Featured to Description sit at consecutive entries 0x34 to 0x38. That adjacency
     * is a fact of these values only, and a different resource set need not keep it.
     */
    public static final int Featured=0x7f0b0034;
    public static final int Version=0x7f0b0035;
    public static final int File_size=0x7f0b0036;
    public static final int Downloads=0x7f0b0037;
    public static final int Description=0x7f0b0038;
    public static final int App_Detail_UpdateTime=0x7f0b0039;
    public static final int Share_app_with_friends=0x7f0b003a;
    public static final int Share_app_email_title=0x7f0b003b;
    public static final int New_Version=0x7f0b003c;
    public static final int show_this_message_next_time=0x7f0b003d;
    public static final int Send=0x7f0b003e;
    public static final int Your_advice_will_help_us=0x7f0b003f;
    public static final int Your_Email_Address=0x7f0b0040;
    public static final int We_won_collect=0x7f0b0041;
    public static final int Local_app_not_found=0x7f0b0042;
    public static final int Start_download=0x7f0b0043;
    public static final int More=0x7f0b0044;
    public static final int Less=0x7f0b0045;
    public static final int Network_Error=0x7f0b0046;
    public static final int setting=0x7f0b0047;
    public static final int Delet_History=0x7f0b0048;
    public static final int Is_Delet_All_History=0x7f0b0049;
    public static final int Promptly_Delet_History=0x7f0b004a;
    public static final int Get_Newest_Version=0x7f0b004b;
    public static final int Getting_New_Version=0x7f0b004c;
    public static final int Is_Newest_Version=0x7f0b004d;
    public static final int Have_Available_Update=0x7f0b004e;
    public static final int Have_Some_Update=0x7f0b004f;
    /**
     * The title and the body for the same message are separate entries, 0x50 and 0x51. A dialog
     * that shows both needs two lookups, one per field.
     */
    public static final int Appid_is_inexistant_title=0x7f0b0050;
    public static final int Appid_is_inexistant=0x7f0b0051;
    public static final int rate_it=0x7f0b0052;
    public static final int like=0x7f0b0053;
    public static final int dislike=0x7f0b0054;
    public static final int move2sd=0x7f0b0055;
    public static final int clear_catch_title=0x7f0b0056;
    public static final int clear_catch=0x7f0b0057;
    public static final int clear_catch_ok=0x7f0b0058;
    public static final int clearing=0x7f0b0059;
    public static final int delete_apk_after_installed_title=0x7f0b005a;
    public static final int delete_apk_after_installed=0x7f0b005b;
    public static final int update_notify_title=0x7f0b005c;
    public static final int related_apps_title=0x7f0b005d;
    public static final int related_articles_title=0x7f0b005e;
    public static final int dev_apps_title=0x7f0b005f;
    public static final int barcode_scan=0x7f0b0060;
    public static final int scan_waining=0x7f0b0061;
    public static final int scan_again=0x7f0b0062;
    /**
     * like_bt and dislike_bt (0x63, 0x64) are separate from like and dislike (0x53, 0x54). Each
     * pair resolves independently, so changing the text of one pair leaves the other as it was.
     */
    public static final int like_bt=0x7f0b0063;
    public static final int dislike_bt=0x7f0b0064;
    public static final int rate_count=0x7f0b0065;
    public static final int rate_rate=0x7f0b0066;
    public static final int warning_uninstall_before_update_title=0x7f0b0067;
    public static final int warning_uninstall_before_update_msg=0x7f0b0068;
    public static final int installation_package_not_exist=0x7f0b0069;
    public static final int search_result_title=0x7f0b006a;
    public static final int search_no_result=0x7f0b006b;
    /**
     * In these values, the numbered variants follow their "all" entry directly: size_n is size_all
     * plus n. For example, size_2 is 0x6f + 2 = 0x71. Code that computes an ID by such an offset,
     * instead of naming the field, depends on that adjacency staying in place.
     */
    public static final int category_all=0x7f0b006c;
    public static final int category_1=0x7f0b006d;
    public static final int category_2=0x7f0b006e;
    public static final int size_all=0x7f0b006f;
    public static final int size_1=0x7f0b0070;
    public static final int size_2=0x7f0b0071;
    public static final int size_3=0x7f0b0072;
    public static final int sort_all=0x7f0b0073;
    public static final int sort_1=0x7f0b0074;
    public static final int sort_2=0x7f0b0075;
    public static final int sort_3=0x7f0b0076;
    public static final int change_keyword=0x7f0b0077;
    public static final int reset_filters=0x7f0b0078;
    public static final int you_may_like=0x7f0b0079;
    public static final int load_pic_by_hand=0x7f0b007a;
    public static final int click_to_load_pic=0x7f0b007b;
    /**
     * suggest_1, suggest_2 and reload sit at 0x7c to 0x7e. Nothing in this class ties them
     * together beyond their position.
     */
    public static final int suggest_1=0x7f0b007c;
    public static final int suggest_2=0x7f0b007d;
    public static final int reload=0x7f0b007e;
    public static final int client_update_tile=0x7f0b007f;
    public static final int client_update_version=0x7f0b0080;
    public static final int client_update_size=0x7f0b0081;
    public static final int client_update_log=0x7f0b0082;
    public static final int app_source_from_market=0x7f0b0083;
    public static final int invalid_download_url=0x7f0b0084;
    public static final int source_3=0x7f0b0085;
    public static final int prepare_to_download=0x7f0b0086;
    public static final int download_unknown_title=0x7f0b0087;
    /**
     * The two notification_filename entries are distinct resources at 0x88 and 0x89. Their text
     * and how it is joined with file names are defined outside this class.
     */
    public static final int notification_filename_separator=0x7f0b0088;
    public static final int notification_filename_extras=0x7f0b0089;
    public static final int notification_download_complete=0x7f0b008a;
    public static final int notification_download_failed=0x7f0b008b;
    /**
     * The Wi-Fi prompts come as title and body pairs, required at 0x8c and 0x8d and recommended at
     * 0x8e and 0x8f, followed by three button labels at 0x90 to 0x92. Each is looked up
     * separately.
     */
    public static final int wifi_required_title=0x7f0b008c;
    public static final int wifi_required_body=0x7f0b008d;
    public static final int wifi_recommended_title=0x7f0b008e;
    public static final int wifi_recommended_body=0x7f0b008f;
    public static final int button_queue_for_wifi=0x7f0b0090;
    public static final int button_cancel_download=0x7f0b0091;
    public static final int button_start_now=0x7f0b0092;
    /**
     * Ten pager titles occupy the unbroken run 0x93 to 0x9c. Index-based access would again rely
     * on that order, which only these values fix.
     */
    public static final int pager_title_category=0x7f0b0093;
    public static final int pager_title_game_featured=0x7f0b0094;
    public static final int pager_title_app_featured=0x7f0b0095;
    public static final int pager_title_top=0x7f0b0096;
    public static final int pager_title_top_downloads=0x7f0b0097;
    public static final int pager_title_new=0x7f0b0098;
    public static final int pager_title_editor_picks=0x7f0b0099;
    public static final int pager_title_game_zone=0x7f0b009a;
    public static final int pager_title_essential=0x7f0b009b;
    public static final int pager_title_main=0x7f0b009c;
    public static final int video=0x7f0b009d;
    public static final int menu_msg=0x7f0b009e;
    public static final int notification_title=0x7f0b009f;
    public static final int no_push_msg=0x7f0b00a0;
    public static final int see_more=0x7f0b00a1;
    public static final int notif_title=0x7f0b00a2;
    public static final int search_articles=0x7f0b00a3;
    /**
     * The install and uninstall dialog texts mirror each other: each has title, content, setting
     * and continue entries, at 0xa4 to 0xa7 and 0xa8 to 0xab. The matching uninstall entry is
     * always four above its install entry, for example 0xa5 + 4 = 0xa9.
     */
    public static final int auto_install_dialog_title=0x7f0b00a4;
    public static final int auto_install_dialog_content=0x7f0b00a5;
    public static final int auto_install_dialog_setting=0x7f0b00a6;
    public static final int auto_install_dialog_continue=0x7f0b00a7;
    public static final int auto_uninstall_dialog_title=0x7f0b00a8;
    public static final int auto_uninstall_dialog_content=0x7f0b00a9;
    public static final int auto_uninstall_dialog_setting=0x7f0b00aa;
    public static final int auto_uninstall_dialog_continue=0x7f0b00ab;
    /**
     * Each setting has a label and a hint at adjacent IDs: install at 0xac and 0xad, uninstall at
     * 0xae and 0xaf, update at 0xb0 and 0xb1.
     */
    public static final int setting_auto_install=0x7f0b00ac;
    public static final int setting_auto_install_hint=0x7f0b00ad;
    public static final int setting_auto_uninstall=0x7f0b00ae;
    public static final int setting_auto_uninstall_hint=0x7f0b00af;
    public static final int setting_auto_update=0x7f0b00b0;
    public static final int setting_auto_update_hint=0x7f0b00b1;
    public static final int installing=0x7f0b00b2;
    public static final int uninstalling=0x7f0b00b3;
    public static final int install_success=0x7f0b00b4;
    public static final int uninstall_success=0x7f0b00b5;
    public static final int install_error=0x7f0b00b6;
    public static final int uninstall_error=0x7f0b00b7;
    public static final int filter=0x7f0b00b8;
    public static final int reset=0x7f0b00b9;
    public static final int filter_by_category=0x7f0b00ba;
    public static final int filter_by_size=0x7f0b00bb;
    public static final int filter_by_sort_by=0x7f0b00bc;
    /**
     * The filter_ entries (0xbd to 0xc5) are separate from category_, size_ and sort_ at 0x6c to
     * 0x76. There are four filter_sort entries but three sort_ entries, so the two sets cannot be
     * paired one to one by number.
     */
    public static final int filter_category_1=0x7f0b00bd;
    public static final int filter_category_2=0x7f0b00be;
    public static final int filter_size_1=0x7f0b00bf;
    public static final int filter_size_2=0x7f0b00c0;
    public static final int filter_size_3=0x7f0b00c1;
    public static final int filter_sort_1=0x7f0b00c2;
    public static final int filter_sort_2=0x7f0b00c3;
    public static final int filter_sort_3=0x7f0b00c4;
    public static final int filter_sort_4=0x7f0b00c5;
    public static final int installed=0x7f0b00c6;
    public static final int downloading=0x7f0b00c7;
    public static final int myapps_empty_installed_hint=0x7f0b00c8;
    public static final int myapps_empty_update_hint=0x7f0b00c9;
    public static final int myapps_empty_downloading_hint=0x7f0b00ca;
    public static final int myapps_empty_initing_hint=0x7f0b00cb;
    public static final int push_menu_hint=0x7f0b00cc;
    public static final int login_hint_1=0x7f0b00cd;
    public static final int login_hint_2=0x7f0b00ce;
    public static final int login_hint_3=0x7f0b00cf;
    public static final int feature_title=0x7f0b00d0;
    public static final int feature_1=0x7f0b00d1;
    public static final int feature_2=0x7f0b00d2;
    public static final int feature_3=0x7f0b00d3;
    public static final int feature_4=0x7f0b00d4;
    public static final int feature_5=0x7f0b00d5;
    /**
     * The privacy entries run from privacy_title at 0xd6 through privacy_desc at 0xdb. The field
     * names carry no relation beyond the shared prefix.
     */
    public static final int privacy_title=0x7f0b00d6;
    public static final int privacy_1=0x7f0b00d7;
    public static final int privacy_2=0x7f0b00d8;
    public static final int privacy_3=0x7f0b00d9;
    public static final int privacy_apply=0x7f0b00da;
    public static final int privacy_desc=0x7f0b00db;
    public static final int sign_in=0x7f0b00dc;
    public static final int skip=0x7f0b00dd;
    public static final int email_addr=0x7f0b00de;
    public static final int nick_name=0x7f0b00df;
    public static final int app_comment_hint=0x7f0b00e0;
    public static final int app_comment_save=0x7f0b00e1;
    public static final int app_comment_see_all=0x7f0b00e2;
    public static final int welcome_1=0x7f0b00e3;
    public static final int edit_you_profile=0x7f0b00e4;
    public static final int register_btn=0x7f0b00e5;
    public static final int login_error_info=0x7f0b00e6;
    public static final int app_comment_that_you=0x7f0b00e7;
    public static final int share=0x7f0b00e8;
    public static final int sign_in_button=0x7f0b00e9;
    public static final int sign_in_with_facebook=0x7f0b00ea;
    public static final int up_to=0x7f0b00eb;
    public static final int share_app_select_title=0x7f0b00ec;
    public static final int share_app_title=0x7f0b00ed;
    public static final int share_app_content=0x7f0b00ee;
    public static final int share_app_content_brief=0x7f0b00ef;
    public static final int share_app_address=0x7f0b00f0;
    /**
     * The uppercase and lowercase flag labels are two separate resources, 0xf1 and 0xf2. The
     * reason_objectionable entries follow at 0xf3, then 0xf4 to 0xfa for indexes 0 to 6, so reason
     * n sits at 0xf4 + n; for example, reason 3 is 0xf7.
     */
    public static final int flag_as_inappropriate_uppercase=0x7f0b00f1;
    public static final int flag_as_inappropriate_lowercase=0x7f0b00f2;
    public static final int reason_objectionable_title=0x7f0b00f3;
    public static final int reason_objectionable_0=0x7f0b00f4;
    public static final int reason_objectionable_1=0x7f0b00f5;
    public static final int reason_objectionable_2=0x7f0b00f6;
    public static final int reason_objectionable_3=0x7f0b00f7;
    public static final int reason_objectionable_4=0x7f0b00f8;
    public static final int reason_objectionable_5=0x7f0b00f9;
    public static final int reason_objectionable_6=0x7f0b00fa;
    public static final int share_1mobilemarket_content=0x7f0b00fb;
    public static final int share_1mobile=0x7f0b00fc;
    public static final int current_version=0x7f0b00fd;
    public static final int show_app_info=0x7f0b00fe;
    public static final int search_global_desp=0x7f0b00ff;
    public static final int daily_recm_widget_title=0x7f0b0100;
    public static final int daily_recm_more=0x7f0b0101;
    public static final int notification_permanent_title=0x7f0b0102;
    public static final int notification_permanent_content=0x7f0b0103;
    public static final int setting_notification_permanent_able=0x7f0b0104;
    public static final int setting_notification_permanent_able_summary=0x7f0b0105;
    public static final int guide_btn_next=0x7f0b0106;
    public static final int guide_btn_back=0x7f0b0107;
    public static final int widget_search=0x7f0b0108;
    public static final int widget_recommendations=0x7f0b0109;
    public static final int global_trends=0x7f0b010a;
    public static final int exit_dialog_title=0x7f0b010b;
    public static final int exit_dialog_subtitle=0x7f0b010c;
    public static final int exit_dialog_btn_leave=0x7f0b010d;
    /**
     * share_app_address_by_pkg (0x10f) is a separate entry from share_app_address (0xf0). Both
     * resolve through the same getString lookup as every other field.
     */
    public static final int app_details_info_os=0x7f0b010e;
    public static final int share_app_address_by_pkg=0x7f0b010f;
    public static final int home=0x7f0b0110;
    public static final int select_all=0x7f0b0111;
    public static final int deselect_all=0x7f0b0112;
    public static final int batch_update=0x7f0b0113;
    public static final int batch_uninstall=0x7f0b0114;
    public static final int personal=0x7f0b0115;
    public static final int system=0x7f0b0116;
    public static final int downloaded=0x7f0b0117;
    /**
     * The three location labels sit at 0x118 to 0x11a. Like every field here they hold only IDs,
     * and any mapping from a storage state to one of them lies outside this class.
     */
    public static final int location_phone=0x7f0b0118;
    public static final int location_sd=0x7f0b0119;
    public static final int location_un=0x7f0b011a;
    /**
     * The myapps sections pair a label with a summary at consecutive IDs, for example
     * myapps_update at 0x11b and myapps_update_summary at 0x11c. myapps_find_by_name at 0x123 has
     * no summary partner.
     */
    public static final int myapps_update=0x7f0b011b;
    public static final int myapps_update_summary=0x7f0b011c;
    public static final int myapps_installed=0x7f0b011d;
    public static final int myapps_installed_summary=0x7f0b011e;
    public static final int myapps_downloading=0x7f0b011f;
    public static final int myapps_downloading_summary=0x7f0b0120;
    public static final int myapps_move2sd=0x7f0b0121;
    public static final int myapps_move2sd_summary=0x7f0b0122;
    public static final int myapps_find_by_name=0x7f0b0123;
    public static final int about_check_update=0x7f0b0124;
    public static final int about_other_apps=0x7f0b0125;
    public static final int top_new=0x7f0b0126;
    public static final int top_trends=0x7f0b0127;
    public static final int top_rated=0x7f0b0128;
    public static final int my_account=0x7f0b0129;
    public static final int online=0x7f0b012a;
    public static final int offline=0x7f0b012b;
    public static final int reconnect=0x7f0b012c;
    /**
     * The web_install and quick_download entries each have a title and numbered lines. The
     * numbered lines follow their title directly, for example web_install_def1 at 0x130 right
     * after web_install_def_title at 0x12f.
     */
    public static final int web_install_options1=0x7f0b012d;
    public static final int web_install_options2=0x7f0b012e;
    public static final int web_install_def_title=0x7f0b012f;
    public static final int web_install_def1=0x7f0b0130;
    public static final int web_install_def2=0x7f0b0131;
    public static final int web_install_def3=0x7f0b0132;
    public static final int web_install_def4=0x7f0b0133;
    public static final int quick_download=0x7f0b0134;
    public static final int quick_download_enter=0x7f0b0135;
    public static final int quick_download_def_title=0x7f0b0136;
    public static final int quick_download_def1=0x7f0b0137;
    public static final int quick_download_def2=0x7f0b0138;
    /**
     * today, yesterday and days_ago are plain IDs. Whether days_ago takes a format argument is
     * decided by its resource text, which is not part of this class.
     */
    public static final int today=0x7f0b0139;
    public static final int yesterday=0x7f0b013a;
    public static final int days_ago=0x7f0b013b;
    public static final int in_24_hrs=0x7f0b013c;
    public static final int in_7_days=0x7f0b013d;
    public static final int go=0x7f0b013e;
    public static final int side_nav_guide_title=0x7f0b013f;
    public static final int push_service_connected=0x7f0b0140;
    public static final int push_service_connection_error=0x7f0b0141;
    public static final int notification_update_summary=0x7f0b0142;
    public static final int notification_installed_successfully=0x7f0b0143;
    public static final int HONOR_WALL=0x7f0b0144;
    public static final int about_honor_wall=0x7f0b0145;
    public static final int honor_wall_descp=0x7f0b0146;
    /**
     * The numbered honor wall pairs are evenly spaced: the title for n is 0x147 + 2(n - 1), and
     * its summary is the next ID. For example, n = 4 gives 0x147 + 6 = 0x14d for the title and
     * 0x14e for the summary, which matches the fields below.
     */
    public static final int honor_wall_1_title=0x7f0b0147;
    public static final int honor_wall_1_summary=0x7f0b0148;
    public static final int honor_wall_2_title=0x7f0b0149;
    public static final int honor_wall_2_summary=0x7f0b014a;
    public static final int honor_wall_3_title=0x7f0b014b;
    public static final int honor_wall_3_summary=0x7f0b014c;
    public static final int honor_wall_4_title=0x7f0b014d;
    public static final int honor_wall_4_summary=0x7f0b014e;
    public static final int honor_wall_5_title=0x7f0b014f;
    public static final int honor_wall_5_summary=0x7f0b0150;
    public static final int honor_wall_6_title=0x7f0b0151;
    public static final int honor_wall_6_summary=0x7f0b0152;
    public static final int honor_wall_7_title=0x7f0b0153;
    public static final int honor_wall_7_summary=0x7f0b0154;
    public static final int close=0x7f0b0155;
    public static final int all=0x7f0b0156;
    public static final int percent_update=0x7f0b0157;
    public static final int downloads_in_7_days=0x7f0b0158;
    public static final int click_to_install=0x7f0b0159;
    public static final int app_search=0x7f0b015a;
    public static final int details=0x7f0b015b;
    public static final int self_rating_desciption=0x7f0b015c;
    /**
     * The self_rating entries run from 0x15c to 0x160, with the description placed before the
     * title. Code should pick them by name, because their order does not follow the reading order
     * of a dialog.
     */
    public static final int self_rating_title=0x7f0b015d;
    public static final int self_rating_rate=0x7f0b015e;
    public static final int self_rating_later=0x7f0b015f;
    public static final int self_rating_haveproblem=0x7f0b0160;
    public static final int can_not_open_android_market=0x7f0b0161;
    public static final int cant_find_app_question=0x7f0b0162;
    public static final int cant_find_app_dialog_title=0x7f0b0163;
    public static final int cant_find_app_dialog_content_problem=0x7f0b0164;
    public static final int cant_find_app_dialog_content_Gplus=0x7f0b0165;
    public static final int cant_find_app_dialog_content_send_email=0x7f0b0166;
    public static final int google_plus_home=0x7f0b0167;
    public static final int support_email=0x7f0b0168;
    public static final int cant_find_app_email_title=0x7f0b0169;
    public static final int cant_find_app_email_content=0x7f0b016a;
    public static final int cant_find_app_feedback_content=0x7f0b016b;
    public static final int whats_happened=0x7f0b016c;
    public static final int whats_happened_desp=0x7f0b016d;
    public static final int whats_happened_def_1=0x7f0b016e;
    public static final int whats_happened_def_2=0x7f0b016f;
    public static final int whats_happened_def_3=0x7f0b0170;
    public static final int about_thanks=0x7f0b0171;
    public static final int about_thanks_for=0x7f0b0172;
    /**
     * The setting_group and side_nav_group entries are numbered 1 to 3 at consecutive IDs, 0x173
     * to 0x175 and 0x17b to 0x17d, with unrelated entries placed between the two sets.
     */
    public static final int setting_group1=0x7f0b0173;
    public static final int setting_group2=0x7f0b0174;
    public static final int setting_group3=0x7f0b0175;
    public static final int setting_create_shortcuts=0x7f0b0176;
    public static final int setting_create_shortcuts_summary=0x7f0b0177;
    public static final int shortcuts_created=0x7f0b0178;
    public static final int network_conn_error=0x7f0b0179;
    public static final int network_response_timeout=0x7f0b017a;
    public static final int side_nav_group1=0x7f0b017b;
    public static final int side_nav_group2=0x7f0b017c;
    public static final int side_nav_group3=0x7f0b017d;
    public static final int search_apps=0x7f0b017e;
    public static final int updates=0x7f0b017f;
    public static final int updates_check=0x7f0b0180;
    public static final int app_is_downloading=0x7f0b0181;
    public static final int app_installed_already=0x7f0b0182;
    public static final int app_feedback_sent=0x7f0b0183;
    public static final int login_with=0x7f0b0184;
    public static final int myapps_empty_hint_move2sd=0x7f0b0185;
    public static final int submit=0x7f0b0186;
    public static final int create=0x7f0b0187;
    public static final int form_required=0x7f0b0188;
    public static final int nickname_invalid=0x7f0b0189;
    /**
     * create_more_shortcuts and its three summaries take 0x18a to 0x18d, following
     * setting_create_shortcuts and its summary at 0x176 and 0x177. The two groups are not
     * adjacent.
     */
    public static final int create_more_shortcuts=0x7f0b018a;
    public static final int create_more_shortcuts_summary=0x7f0b018b;
    public static final int create_more_shortcuts_game_summary=0x7f0b018c;
    public static final int create_more_shortcuts_myapps_summary=0x7f0b018d;
    public static final int beldavia_lab=0x7f0b018e;
    public static final int notification_installed_like=0x7f0b018f;
    public static final int notification_updates_action=0x7f0b0190;
    public static final int notification_updates_descr=0x7f0b0191;
    /**
     * These last three entries take 0x192 to 0x194. paused and pause are distinct resources
     * despite the similar names, so a state label and a button label can differ.
     */
    public static final int paused=0x7f0b0192;
    public static final int pause=0x7f0b0193;
    public static final int resume=0x7f0b0194;
}
