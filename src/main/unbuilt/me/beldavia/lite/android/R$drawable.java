/*
 * Maps drawable names to int resource identifiers held as compile-time constants, so Java code can
 * name an image, shape or selector by field rather than by raw number. Every value lies between
 * 2130837504 and 2130837854, which is 0x7F020000 to 0x7F02015E in the standard Android id layout:
 * the top byte is the package, the next byte the resource type and the low 16 bits the entry
 * index. Callers hand these ints to Android APIs that take a drawable resource id, and the
 * framework looks them up in the packaged resource table. The class has no state and no methods,
 * and the order of its fields in the source does not follow their values.
 */
package me.beldavia.lite.android;

/**
 * Final and made only of static constants, so it carries no instance data and callers read the
 * fields through the class name. Because each field is a static final int set from a literal,
 * javac copies the number into every class that refers to it, which lets the fields serve as
 * switch case labels but also means a changed value reaches other classes only after they are
 * recompiled.
 */
public final class R$drawable {
    /**
     * To get the entry index, subtract 2130837504: here 2130837511 minus 2130837504 is 7, giving
     * 0x7F020007. Names sharing this prefix rise by one per line up to 2130837621, entry 117, with
     * a single foreign line inserted partway down.
     */
    public static final int abs__ab_bottom_solid_dark_holo = 2130837511;
    public static final int abs__ab_bottom_solid_inverse_holo = 2130837512;
    public static final int abs__ab_bottom_solid_light_holo = 2130837513;
    public static final int abs__ab_bottom_transparent_dark_holo = 2130837514;
    public static final int abs__ab_bottom_transparent_light_holo = 2130837515;
    public static final int abs__ab_share_pack_holo_dark = 2130837516;
    public static final int abs__ab_share_pack_holo_light = 2130837517;
    public static final int abs__ab_solid_dark_holo = 2130837518;
    public static final int abs__ab_solid_light_holo = 2130837519;
    public static final int abs__ab_solid_shadow_holo = 2130837520;
    public static final int abs__ab_stacked_solid_dark_holo = 2130837521;
    public static final int abs__ab_stacked_solid_light_holo = 2130837522;
    public static final int abs__ab_stacked_transparent_dark_holo = 2130837523;
    public static final int abs__ab_stacked_transparent_light_holo = 2130837524;
    public static final int abs__ab_transparent_dark_holo = 2130837525;
    public static final int abs__ab_transparent_light_holo = 2130837526;
    public static final int abs__activated_background_holo_dark = 2130837527;
    public static final int abs__activated_background_holo_light = 2130837528;
    /**
     * The eight names from here take 2130837529 to 2130837536 in full-name order, so each dark
     * variant sits exactly one below its light variant, for example 2130837529 and 2130837530, and
     * default, focused, plain and pressed follow one another.
     */
    public static final int abs__btn_cab_done_default_holo_dark = 2130837529;
    public static final int abs__btn_cab_done_default_holo_light = 2130837530;
    public static final int abs__btn_cab_done_focused_holo_dark = 2130837531;
    public static final int abs__btn_cab_done_focused_holo_light = 2130837532;
    public static final int abs__btn_cab_done_holo_dark = 2130837533;
    public static final int abs__btn_cab_done_holo_light = 2130837534;
    public static final int abs__btn_cab_done_pressed_holo_dark = 2130837535;
    public static final int abs__btn_cab_done_pressed_holo_light = 2130837536;
    public static final int abs__cab_background_bottom_holo_dark = 2130837537;
    public static final int abs__cab_background_bottom_holo_light = 2130837538;
    public static final int abs__cab_background_top_holo_dark = 2130837539;
    public static final int abs__cab_background_top_holo_light = 2130837540;
    /**
     * Its value 2130837644, entry 140, does not fit the 2130837540 to 2130837541 step around it;
     * numerically it lies between btn_gray_p at 2130837643 and cancel at 2130837645, so the
     * surrounding prefixed run continues at 2130837541 on the next line as if this line were
     * absent.
     */
    public static final int cab_background_top_holo_light = 2130837644;
    public static final int abs__dialog_full_holo_dark = 2130837541;
    public static final int abs__dialog_full_holo_light = 2130837542;
    public static final int abs__ic_ab_back_holo_dark = 2130837543;
    public static final int abs__ic_ab_back_holo_light = 2130837544;
    public static final int abs__ic_cab_done_holo_dark = 2130837545;
    public static final int abs__ic_cab_done_holo_light = 2130837546;
    public static final int abs__ic_clear = 2130837547;
    public static final int abs__ic_clear_disabled = 2130837548;
    public static final int abs__ic_clear_holo_light = 2130837549;
    public static final int abs__ic_clear_normal = 2130837550;
    public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837551;
    public static final int abs__ic_clear_search_api_holo_light = 2130837552;
    public static final int abs__ic_go = 2130837553;
    public static final int abs__ic_go_search_api_holo_light = 2130837554;
    public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837555;
    public static final int abs__ic_menu_moreoverflow_holo_light = 2130837556;
    public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837557;
    public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837558;
    public static final int abs__ic_menu_share_holo_dark = 2130837559;
    public static final int abs__ic_menu_share_holo_light = 2130837560;
    public static final int abs__ic_search = 2130837561;
    public static final int abs__ic_search_api_holo_light = 2130837562;
    public static final int abs__ic_voice_search = 2130837563;
    public static final int abs__ic_voice_search_api_holo_light = 2130837564;
    public static final int abs__item_background_holo_dark = 2130837565;
    public static final int abs__item_background_holo_light = 2130837566;
    public static final int abs__list_activated_holo = 2130837567;
    public static final int abs__list_divider_holo_dark = 2130837568;
    public static final int abs__list_divider_holo_light = 2130837569;
    public static final int abs__list_focused_holo = 2130837570;
    public static final int abs__list_longpressed_holo = 2130837571;
    public static final int abs__list_pressed_holo_dark = 2130837572;
    public static final int abs__list_pressed_holo_light = 2130837573;
    public static final int abs__list_selector_background_transition_holo_dark = 2130837574;
    public static final int abs__list_selector_background_transition_holo_light = 2130837575;
    public static final int abs__list_selector_disabled_holo_dark = 2130837576;
    public static final int abs__list_selector_disabled_holo_light = 2130837577;
    public static final int abs__list_selector_holo_dark = 2130837578;
    public static final int abs__list_selector_holo_light = 2130837579;
    public static final int abs__menu_dropdown_panel_holo_dark = 2130837580;
    public static final int abs__menu_dropdown_panel_holo_light = 2130837581;
    public static final int abs__progress_bg_holo_dark = 2130837582;
    public static final int abs__progress_bg_holo_light = 2130837583;
    public static final int abs__progress_horizontal_holo_dark = 2130837584;
    public static final int abs__progress_horizontal_holo_light = 2130837585;
    public static final int abs__progress_medium_holo = 2130837586;
    public static final int abs__progress_primary_holo_dark = 2130837587;
    public static final int abs__progress_primary_holo_light = 2130837588;
    public static final int abs__progress_secondary_holo_dark = 2130837589;
    public static final int abs__progress_secondary_holo_light = 2130837590;
    public static final int abs__search_dropdown_dark = 2130837591;
    public static final int abs__search_dropdown_light = 2130837592;
    /**
     * Digits sort before lowercase letters, so the two spinner_48 names take 2130837593 and
     * 2130837594 ahead of spinner_ab_default at 2130837595.
     */
    public static final int abs__spinner_48_inner_holo = 2130837593;
    public static final int abs__spinner_48_outer_holo = 2130837594;
    public static final int abs__spinner_ab_default_holo_dark = 2130837595;
    public static final int abs__spinner_ab_default_holo_light = 2130837596;
    public static final int abs__spinner_ab_disabled_holo_dark = 2130837597;
    public static final int abs__spinner_ab_disabled_holo_light = 2130837598;
    public static final int abs__spinner_ab_focused_holo_dark = 2130837599;
    public static final int abs__spinner_ab_focused_holo_light = 2130837600;
    public static final int abs__spinner_ab_holo_dark = 2130837601;
    public static final int abs__spinner_ab_holo_light = 2130837602;
    public static final int abs__spinner_ab_pressed_holo_dark = 2130837603;
    public static final int abs__spinner_ab_pressed_holo_light = 2130837604;
    public static final int abs__tab_indicator_ab_holo = 2130837605;
    public static final int abs__tab_selected_focused_holo = 2130837606;
    public static final int abs__tab_selected_holo = 2130837607;
    public static final int abs__tab_selected_pressed_holo = 2130837608;
    public static final int abs__tab_unselected_pressed_holo = 2130837609;
    public static final int abs__textfield_search_default_holo_dark = 2130837610;
    public static final int abs__textfield_search_default_holo_light = 2130837611;
    public static final int abs__textfield_search_right_default_holo_dark = 2130837612;
    public static final int abs__textfield_search_right_default_holo_light = 2130837613;
    public static final int abs__textfield_search_right_selected_holo_dark = 2130837614;
    public static final int abs__textfield_search_right_selected_holo_light = 2130837615;
    public static final int abs__textfield_search_selected_holo_dark = 2130837616;
    public static final int abs__textfield_search_selected_holo_light = 2130837617;
    public static final int abs__textfield_searchview_holo_dark = 2130837618;
    public static final int abs__textfield_searchview_holo_light = 2130837619;
    public static final int abs__textfield_searchview_right_holo_dark = 2130837620;
    /**
     * Last and highest of the prefixed run, 2130837621 or entry 117; the next value, 2130837622,
     * belongs to ads further down, so the prefixed block is one unbroken range.
     */
    public static final int abs__textfield_searchview_right_holo_light = 2130837621;
    /**
     * Lowest value in the class, 2130837504 or 0x7F020000, entry 0; the seven names from here
     * through about_us_opr_bg fill entries 0 to 6, directly below the prefixed block that begins
     * at 2130837511. Its prefixed namesake holds 2130837520, a different id.
     */
    public static final int ab_solid_shadow_holo = 2130837504;
    public static final int about_new = 2130837505;
    public static final int about_us_btn = 2130837506;
    public static final int about_us_btn_d = 2130837507;
    public static final int about_us_btn_p = 2130837508;
    public static final int about_us_more = 2130837509;
    public static final int about_us_opr_bg = 2130837510;
    /**
     * 2130837622 is entry 118, picking up right after the prefixed block's 2130837621.
     */
    public static final int ads = 2130837622;
    /**
     * Holds 2130837853, entry 349, far above its neighbours ads at 2130837622 and
     * ads_dialog_subtitle_bg at 2130837623, which leave no gap for it; it is one of six values
     * above widget_search_icon's 2130837848 whose names sit at scattered points in the list.
     */
    public static final int ads_dialog_list_divider = 2130837853;
    public static final int ads_dialog_subtitle_bg = 2130837623;
    public static final int ads_dialog_title_bg = 2130837624;
    public static final int android_market_normal = 2130837625;
    public static final int app_brief_title_bg = 2130837626;
    public static final int app_details_div2 = 2130837627;
    public static final int app_list = 2130837628;
    public static final int app_search_btn = 2130837629;
    public static final int app_search_btn_d = 2130837630;
    public static final int app_search_btn_p = 2130837631;
    public static final int area_divid = 2130837632;
    public static final int area_divid_for_essential = 2130837633;
    public static final int avatar_default = 2130837634;
    public static final int border = 2130837635;
    public static final int border_p = 2130837636;
    public static final int border_s = 2130837637;
    public static final int btn_blue = 2130837638;
    public static final int btn_blue_d = 2130837639;
    public static final int btn_blue_p = 2130837640;
    public static final int btn_gray = 2130837641;
    public static final int btn_gray_d = 2130837642;
    public static final int btn_gray_p = 2130837643;
    /**
     * 2130837645 follows 2130837643 two lines up; the skipped 2130837644 is the one held by
     * cab_background_top_holo_light near the top of the class.
     */
    public static final int cancel = 2130837645;
    /**
     * Nine values from 2130837646 to 2130837654 form three groups of three, left, middle and
     * right, each ordered d, p, s. An underscore sorts before lowercase letters, so these
     * check_bar_ names come before the checkbar_ names that continue at 2130837655.
     */
    public static final int check_bar_item_left_d = 2130837646;
    public static final int check_bar_item_left_p = 2130837647;
    public static final int check_bar_item_left_s = 2130837648;
    public static final int check_bar_item_middle_d = 2130837649;
    public static final int check_bar_item_middle_p = 2130837650;
    public static final int check_bar_item_middle_s = 2130837651;
    public static final int check_bar_item_right_d = 2130837652;
    public static final int check_bar_item_right_p = 2130837653;
    public static final int check_bar_item_right_s = 2130837654;
    public static final int checkbar_button_left = 2130837655;
    public static final int checkbar_button_middle = 2130837656;
    public static final int checkbar_button_right = 2130837657;
    public static final int close = 2130837658;
    public static final int content_group_title_bg = 2130837659;
    public static final int custom_divider = 2130837660;
    public static final int delete_btn = 2130837661;
    public static final int detail_btn_blue = 2130837662;
    public static final int detail_btn_gray = 2130837663;
    public static final int detail_title_bg = 2130837664;
    public static final int df_topic_head = 2130837665;
    public static final int dialog_bg_custom = 2130837666;
    public static final int dialog_bg_search = 2130837667;
    public static final int dialog_btns_bg = 2130837668;
    public static final int dialog_content_bg = 2130837669;
    public static final int dialog_divider = 2130837670;
    /**
     * These seven names take 2130837671 to 2130837677; the bare name comes first, then _32 ahead
     * of _btn because a digit sorts before a letter, then _d, _p, _radio and _s.
     */
    public static final int dislike = 2130837671;
    public static final int dislike_32 = 2130837672;
    public static final int dislike_btn = 2130837673;
    public static final int dislike_d = 2130837674;
    public static final int dislike_p = 2130837675;
    public static final int dislike_radio = 2130837676;
    public static final int dislike_s = 2130837677;
    public static final int download = 2130837678;
    public static final int download_count = 2130837679;
    public static final int expand_new_view = 2130837680;
    public static final int festival_webview_close = 2130837681;
    public static final int filled_box = 2130837682;
    public static final int filter_btn = 2130837683;
    public static final int filter_btn_bg_d = 2130837684;
    public static final int filter_btn_bg_p = 2130837685;
    public static final int fromnet = 2130837686;
    /**
     * Holds 2130837849, entry 345, although its name falls between fromnet at 2130837686 and
     * guide_bottom_backgroud at 2130837687, which leave no gap; its value instead comes right
     * after widget_search_icon's 2130837848.
     */
    public static final int green_default = 2130837849;
    public static final int guide_bottom_backgroud = 2130837687;
    public static final int guide_btn_back = 2130837688;
    public static final int guide_btn_back_btn = 2130837689;
    public static final int guide_btn_back_p = 2130837690;
    public static final int guide_btn_next = 2130837691;
    public static final int guide_btn_next_btn = 2130837692;
    public static final int guide_btn_next_p = 2130837693;
    public static final int guide_foot_default = 2130837694;
    public static final int guide_foot_selected = 2130837695;
    public static final int history = 2130837696;
    public static final int honor_10w = 2130837697;
    public static final int honor_25w = 2130837698;
    public static final int honor_50w = 2130837699;
    public static final int honor_apps = 2130837700;
    public static final int honor_editorspick = 2130837701;
    public static final int honor_featured = 2130837702;
    public static final int honor_game = 2130837703;
    public static final int honor_home = 2130837704;
    /**
     * Names compare character by character, not by numeric value, so honor_top1 is 2130837705,
     * honor_top10 is 2130837706 and honor_top3 is 2130837707.
     */
    public static final int honor_top1 = 2130837705;
    public static final int honor_top10 = 2130837706;
    public static final int honor_top3 = 2130837707;
    public static final int honor_wall_bg = 2130837708;
    /**
     * Highest value in the class, 2130837854, which is 0x7F02015E or entry 350; the next line's
     * honor_wall_div2 holds the lower 2130837709, so these adjacent names are far apart in value.
     */
    public static final int honor_wall_div = 2130837854;
    public static final int honor_wall_div2 = 2130837709;
    public static final int honor_wall_help = 2130837710;
    public static final int honor_wall_help_d = 2130837711;
    public static final int honor_wall_help_p = 2130837712;
    public static final int ic_ab_back_holo_light = 2130837713;
    public static final int ic_action_search = 2130837714;
    public static final int ic_download_in_time = 2130837715;
    public static final int ic_go_search_api_holo_light = 2130837716;
    public static final int ic_menu_notifications = 2130837717;
    public static final int ic_menu_play_clip = 2130837718;
    public static final int ic_menu_refresh = 2130837719;
    public static final int ic_move2phone = 2130837720;
    public static final int ic_move2sd = 2130837721;
    public static final int ic_time = 2130837722;
    /**
     * A worked conversion: 2130837723 minus 2130837504 is 219, so this id is 0x7F0200DB.
     */
    public static final int icon = 2130837723;
    public static final int icon_game = 2130837724;
    public static final int icon_status_bar = 2130837725;
    /**
     * 2130837850, entry 346, falls outside the step from icon_status_bar at 2130837725 to
     * img_border at 2130837726 and belongs with the values above 2130837848.
     */
    public static final int image_fg = 2130837850;
    public static final int img_border = 2130837726;
    public static final int install = 2130837727;
    public static final int install_p = 2130837728;
    public static final int installing = 2130837729;
    public static final int is_new = 2130837730;
    public static final int item_background_holo_dark = 2130837731;
    public static final int label_blank = 2130837732;
    public static final int launch_icon_myapps = 2130837733;
    public static final int launch_icon_search = 2130837734;
    public static final int less = 2130837735;
    public static final int less_btn = 2130837736;
    public static final int less_p = 2130837737;
    public static final int license_dialog_title = 2130837738;
    /**
     * Mirrors the dislike names: the same seven suffixes in the same order occupy 2130837739 to
     * 2130837745, a fixed offset of 68 from 2130837671 to 2130837677.
     */
    public static final int like = 2130837739;
    public static final int like_32 = 2130837740;
    public static final int like_btn = 2130837741;
    public static final int like_d = 2130837742;
    public static final int like_p = 2130837743;
    public static final int like_radio = 2130837744;
    public static final int like_s = 2130837745;
    public static final int line1 = 2130837746;
    /**
     * Holds 2130837851, entry 347, while list_focused_holo just below is 2130837747 and
     * little_point is 2130837753; the run from 2130837746 onward continues without it.
     */
    public static final int list_ad_bg_color = 2130837851;
    public static final int list_focused_holo = 2130837747;
    public static final int list_index = 2130837748;
    public static final int list_longpressed_holo = 2130837749;
    public static final int list_pressed_holo_dark = 2130837750;
    public static final int list_selector_background_transition_holo_dark = 2130837751;
    public static final int list_selector_disabled_holo_dark = 2130837752;
    public static final int little_point = 2130837753;
    public static final int more = 2130837754;
    public static final int more_btn = 2130837755;
    public static final int more_p = 2130837756;
    public static final int msg_1mobile = 2130837757;
    public static final int msg_1mobile_r = 2130837758;
    public static final int msg_browser = 2130837759;
    public static final int msg_browser_r = 2130837760;
    public static final int msg_download = 2130837761;
    public static final int msg_download_r = 2130837762;
    public static final int msg_market = 2130837763;
    public static final int msg_market_r = 2130837764;
    public static final int my_account = 2130837765;
    public static final int myapps_main_download = 2130837766;
    public static final int myapps_main_more = 2130837767;
    public static final int myapps_main_move2sd = 2130837768;
    public static final int myapps_main_uninstall = 2130837769;
    public static final int myapps_main_update = 2130837770;
    public static final int new_updates = 2130837771;
    public static final int notif_push = 2130837772;
    public static final int notif_update = 2130837773;
    public static final int notification_btn_update = 2130837774;
    public static final int offline = 2130837775;
    public static final int online = 2130837776;
    public static final int open = 2130837777;
    public static final int page_indicator = 2130837778;
    public static final int page_indicator_focused = 2130837779;
    /**
     * 2130837852, entry 348, sits between page_indicator_focused at 2130837779 and
     * progress_horizontal at 2130837780 in name only.
     */
    public static final int page_margin = 2130837852;
    public static final int progress_horizontal = 2130837780;
    public static final int progressbar_background = 2130837781;
    public static final int progressbar_foreground = 2130837782;
    public static final int quick_download = 2130837783;
    public static final int rate_2 = 2130837784;
    public static final int rating_bar_bg = 2130837785;
    public static final int rating_bar_hand = 2130837786;
    public static final int rating_bar_people = 2130837787;
    public static final int related_more = 2130837788;
    public static final int search_dropdown_light = 2130837789;
    public static final int shadow = 2130837790;
    public static final int share = 2130837791;
    /**
     * Sixteen consecutive values, 2130837792 to 2130837807, run one per line through
     * side_nav_whatshappended with no gaps.
     */
    public static final int side_nav_about = 2130837792;
    public static final int side_nav_apps = 2130837793;
    public static final int side_nav_featured = 2130837794;
    public static final int side_nav_feedback = 2130837795;
    public static final int side_nav_games = 2130837796;
    public static final int side_nav_home = 2130837797;
    public static final int side_nav_lab = 2130837798;
    public static final int side_nav_list_div_group = 2130837799;
    public static final int side_nav_list_div_item = 2130837800;
    public static final int side_nav_list_item_bg = 2130837801;
    public static final int side_nav_myapps = 2130837802;
    public static final int side_nav_notification = 2130837803;
    public static final int side_nav_search_bg = 2130837804;
    public static final int side_nav_search_go = 2130837805;
    public static final int side_nav_setting = 2130837806;
    public static final int side_nav_whatshappended = 2130837807;
    /**
     * Nine names take 2130837808 to 2130837816 in three triples; in each triple the bare name
     * comes first and the name ending in _p comes last.
     */
    public static final int sign_in_button = 2130837808;
    public static final int sign_in_button_drawable = 2130837809;
    public static final int sign_in_button_p = 2130837810;
    public static final int sign_in_facebook = 2130837811;
    public static final int sign_in_facebook_btn = 2130837812;
    public static final int sign_in_facebook_p = 2130837813;
    public static final int sign_in_google = 2130837814;
    public static final int sign_in_google_btn = 2130837815;
    public static final int sign_in_google_p = 2130837816;
    public static final int skip = 2130837817;
    public static final int sn_divider = 2130837818;
    /**
     * These unprefixed textfield names are separate ids from their prefixed namesakes, for example
     * 2130837819 here against 2130837611 for the prefixed default light search field, so swapping
     * one constant for the other changes which drawable is loaded.
     */
    public static final int textfield_search_default_holo_light = 2130837819;
    public static final int textfield_search_right_default_holo_light = 2130837820;
    public static final int textfield_search_right_selected_holo_light = 2130837821;
    public static final int textfield_search_selected_holo_light = 2130837822;
    public static final int textfield_searchview_holo_light = 2130837823;
    public static final int textfield_searchview_right_holo_light = 2130837824;
    public static final int tile_app_detail = 2130837825;
    public static final int tile_app_detail_bitmap = 2130837826;
    public static final int title_bg_black = 2130837827;
    public static final int title_bg_black_img = 2130837828;
    public static final int title_bg_color = 2130837829;
    public static final int titlebar_search = 2130837830;
    public static final int top_dev = 2130837831;
    public static final int uninstall = 2130837832;
    public static final int uninstalling = 2130837833;
    /**
     * 2130837834 continues the unbroken run from uninstall at 2130837832 and uninstalling at
     * 2130837833, with video_default next at 2130837835.
     */
    public static final int update = 2130837834;
    public static final int video_default = 2130837835;
    public static final int white_title_patch = 2130837836;
    /**
     * From here to the end the values rise by one per line, 2130837837 to 2130837848, with no gaps
     * and no member of the high cluster between them.
     */
    public static final int widget_daily_recm_background1 = 2130837837;
    public static final int widget_daily_recm_background2 = 2130837838;
    public static final int widget_daily_recm_divider = 2130837839;
    public static final int widget_daily_recm_image_background = 2130837840;
    public static final int widget_daily_recm_more = 2130837841;
    public static final int widget_daily_recm_pin = 2130837842;
    public static final int widget_preview_daily_recm = 2130837843;
    public static final int widget_preview_search = 2130837844;
    public static final int widget_search_background = 2130837845;
    public static final int widget_search_divider = 2130837846;
    public static final int widget_search_edit = 2130837847;
    /**
     * Last line but not the largest value: 2130837848 is entry 344, and entries 345 to 350 are
     * held by green_default, image_fg, list_ad_bg_color, page_margin, ads_dialog_list_divider and
     * honor_wall_div, spread through the file.
     */
    public static final int widget_search_icon = 2130837848;
}
