/*
 * Maps each name to a fixed int that Android uses to identify a resource, such as the argument to
 * findViewById. Every field is a public static final int set to a literal, so the Java compiler
 * copies each value into any class that reads it; a changed value reaches already compiled callers
 * only after they are rebuilt. The class has no static initializer and holds no state, so it is
 * only a namespace of constants.
 */
package me.beldavia.lite.android;

/**
 * Declared final, so it cannot be subclassed; with no constructor written, Java supplies a public
 * no-argument one, but an instance adds nothing because every member is static.
 */
public final class R$id {
    /**
     * Fields are arranged by name in character-code order, not by value, so capitals sort before
     * underscores (appIcon before app_1) and neighbours can differ widely: this value is
     * 2131099680, while the next, abs__action_bar, is 2131099708.
     */
    public static final int about_logo_name = 2131099680;
    /**
     * The abs__ names are scattered between 2131099658 and 2131099724 rather than following their
     * listed order; abs__action_bar_container (2131099707) is one below abs__action_bar even
     * though it is listed after it.
     */
    public static final int abs__action_bar = 2131099708;
    public static final int abs__action_bar_container = 2131099707;
    public static final int abs__action_bar_subtitle = 2131099691;
    public static final int abs__action_bar_title = 2131099690;
    public static final int abs__action_context_bar = 2131099709;
    public static final int abs__action_menu_divider = 2131099660;
    public static final int abs__action_menu_presenter = 2131099661;
    public static final int abs__action_mode_bar = 2131099712;
    public static final int abs__action_mode_bar_stub = 2131099711;
    public static final int abs__action_mode_close_button = 2131099694;
    public static final int abs__activity_chooser_view_content = 2131099695;
    public static final int abs__checkbox = 2131099704;
    public static final int abs__content = 2131099703;
    public static final int abs__default_activity_button = 2131099698;
    public static final int abs__expand_activities_button = 2131099696;
    /**
     * abs__home and abs__up are 2131099658 and 2131099659, and abs__action_menu_divider,
     * abs__action_menu_presenter and the two abs__progress_ fields continue the run to 2131099663,
     * just below left.
     */
    public static final int abs__home = 2131099658;
    public static final int abs__icon = 2131099700;
    public static final int abs__image = 2131099697;
    public static final int abs__imageButton = 2131099692;
    public static final int abs__list_item = 2131099699;
    public static final int abs__progress_circular = 2131099662;
    public static final int abs__progress_horizontal = 2131099663;
    public static final int abs__radio = 2131099706;
    public static final int abs__search_badge = 2131099715;
    public static final int abs__search_bar = 2131099714;
    public static final int abs__search_button = 2131099716;
    public static final int abs__search_close_btn = 2131099721;
    public static final int abs__search_edit_frame = 2131099717;
    public static final int abs__search_go_btn = 2131099723;
    public static final int abs__search_mag_icon = 2131099718;
    public static final int abs__search_plate = 2131099719;
    public static final int abs__search_src_text = 2131099720;
    public static final int abs__search_voice_btn = 2131099724;
    public static final int abs__shortcut = 2131099705;
    public static final int abs__split_action_bar = 2131099710;
    public static final int abs__submit_area = 2131099722;
    public static final int abs__textButton = 2131099693;
    public static final int abs__title = 2131099701;
    public static final int abs__titleDivider = 2131099702;
    public static final int abs__up = 2131099659;
    public static final int account_name = 2131099918;
    /**
     * Listed before the online state yet holds the higher value, 2131099920 against 2131099919 for
     * account_state_online, so the order of these two ids carries no meaning.
     */
    public static final int account_state_offline = 2131099920;
    public static final int account_state_online = 2131099919;
    public static final int adView = 2131099741;
    public static final int ads_bg = 2131099826;
    public static final int ads_icon = 2131099827;
    /**
     * app1 to app5 take five consecutive values, 2131099947 to 2131099951, so here appN equals
     * app1 plus N minus 1; the similarly named app_1 to app_5 further down follow a different
     * stride.
     */
    public static final int app1 = 2131099947;
    public static final int app2 = 2131099948;
    public static final int app3 = 2131099949;
    public static final int app4 = 2131099950;
    public static final int app5 = 2131099951;
    public static final int appIcon = 2131100057;
    /**
     * app_N, app_icon_N and app_name_N take three consecutive values and each N starts three
     * higher: app_1 is 2131100075, app_icon_1 2131100076, app_name_1 2131100077, then app_2 is
     * 2131100078, giving app_5 as 2131100075 + 3 × 4 = 2131100087.
     */
    public static final int app_1 = 2131100075;
    public static final int app_2 = 2131100078;
    public static final int app_3 = 2131100081;
    public static final int app_4 = 2131100084;
    public static final int app_5 = 2131100087;
    public static final int app_comment = 2131099963;
    public static final int app_comment_layout = 2131099799;
    public static final int app_comment_list = 2131099800;
    public static final int app_comment_list_all = 2131099801;
    public static final int app_comment_load_page = 2131099802;
    public static final int app_description = 2131099773;
    /**
     * app_detail_container opens a run of consecutive values, 2131099752 to 2131099760, continued
     * by app_detail_info_ll, app_rate_count, app_version, app_downloads, app_rate_rate,
     * app_file_size, app_update and app_minSDK in that numeric order.
     */
    public static final int app_detail_container = 2131099752;
    public static final int app_detail_info_ll = 2131099753;
    public static final int app_downloads = 2131099756;
    public static final int app_feedback_group = 2131099779;
    public static final int app_feedback_layout = 2131099780;
    public static final int app_file_size = 2131099758;
    public static final int app_icon = 2131099821;
    public static final int app_icon_1 = 2131100076;
    public static final int app_icon_2 = 2131100079;
    public static final int app_icon_3 = 2131100082;
    public static final int app_icon_4 = 2131100085;
    public static final int app_icon_5 = 2131100088;
    public static final int app_info_group = 2131099853;
    public static final int app_list = 2131099832;
    public static final int app_minSDK = 2131099760;
    /**
     * app_name (2131099731) and app_names (2131099740) differ by one letter; since every field is
     * a plain int, using one for the other compiles without complaint and simply refers to a
     * different id.
     */
    public static final int app_name = 2131099731;
    public static final int app_name_1 = 2131100077;
    public static final int app_name_2 = 2131100080;
    public static final int app_name_3 = 2131100083;
    public static final int app_name_4 = 2131100086;
    public static final int app_name_5 = 2131100089;
    public static final int app_names = 2131099740;
    public static final int app_progress = 2131099785;
    public static final int app_publisher = 2131099732;
    public static final int app_rate = 2131099822;
    public static final int app_rate_count = 2131099754;
    public static final int app_rate_rate = 2131099757;
    public static final int app_size = 2131099733;
    public static final int app_source3 = 2131099854;
    public static final int app_source_marking = 2131099823;
    public static final int app_summary = 2131099851;
    public static final int app_title = 2131100063;
    public static final int app_topic = 2131100064;
    public static final int app_total_current = 2131099786;
    public static final int app_update = 2131099759;
    public static final int app_version = 2131099755;
    public static final int applist_name = 2131100068;
    public static final int apps_layout = 2131099944;
    public static final int area_divid = 2131099837;
    /**
     * auto_focus starts a run of consecutive values, 2131099672 through 2131099679, shared with
     * decode, decode_failed, decode_succeeded, launch_product_query, quit, restart_preview and
     * return_scan_result, although name order scatters them across the file.
     */
    public static final int auto_focus = 2131099672;
    public static final int avatar = 2131099856;
    public static final int batch = 2131099930;
    public static final int batch_options = 2131099929;
    /**
     * bottom, more_icon, more, whole, logo, edit, search, menu_share and menu_search run in that
     * numeric order from 2131100090 to 2131100098, the highest values in this class.
     */
    public static final int bottom = 2131100090;
    public static final int btn_close = 2131099993;
    public static final int btn_download = 2131099738;
    public static final int btn_filt = 2131100017;
    public static final int btn_left = 2131099762;
    public static final int btn_open = 2131099737;
    public static final int btn_reload = 2131099909;
    public static final int btn_reset = 2131100001;
    public static final int btn_right = 2131099770;
    public static final int btn_search = 2131099975;
    /**
     * buttons_group (2131099761) is directly followed in value by btn_left, open, update, pause,
     * resume, update_from_market, uninstall, cancel and btn_right, ending at 2131099770.
     */
    public static final int buttons_group = 2131099761;
    public static final int cancel = 2131099769;
    public static final int cant_find_app_group = 2131099771;
    public static final int cant_find_app_layout = 2131099772;
    public static final int catergory_name = 2131099840;
    public static final int change_keyword = 2131100026;
    /**
     * checkBox (2131100041) and checkbox (2131099938, below) are separate fields because Java
     * names are case sensitive; picking the wrong case still compiles and refers to a different
     * id.
     */
    public static final int checkBox = 2131100041;
    public static final int check_game = 2131099846;
    public static final int check_myapps = 2131099848;
    public static final int checkbox = 2131099938;
    public static final int checkbox_showupdate = 2131100071;
    public static final int choice_title = 2131099811;
    public static final int close = 2131099866;
    public static final int closeButton = 2131099995;
    public static final int comment_body = 2131099750;
    public static final int comment_by = 2131099749;
    public static final int comment_edittext = 2131099842;
    public static final int comment_email = 2131099843;
    public static final int comment_is_like = 2131099748;
    public static final int comments = 2131099820;
    public static final int connect = 2131099923;
    public static final int connecting_text = 2131099726;
    public static final int container = 2131099875;
    public static final int content = 2131099728;
    public static final int content_frame_root = 2131099844;
    public static final int content_layout = 2131099867;
    public static final int corner = 2131100047;
    public static final int create = 2131099849;
    public static final int decode = 2131099673;
    public static final int decode_failed = 2131099674;
    public static final int decode_succeeded = 2131099675;
    public static final int delete_btn = 2131099943;
    public static final int delete_btn_divider = 2131099942;
    public static final int description = 2131099870;
    public static final int description_part = 2131099868;
    public static final int detail_image = 2131099739;
    public static final int dev_app_list_view = 2131099777;
    public static final int dev_apps_group = 2131099776;
    public static final int dev_group = 2131099783;
    public static final int dev_load_page = 2131099778;
    /**
     * disableHome is the top of the lowest run in the file, 2131099648 to 2131099657, whose other
     * members are wrap_content, normal, listMode, tabMode, useLogo, showHome, homeAsUp, showTitle
     * and showCustom.
     */
    public static final int disableHome = 2131099657;
    public static final int dislike_btn = 2131099744;
    public static final int dislike_radio = 2131099962;
    public static final int div = 2131100030;
    public static final int divider = 2131100048;
    public static final int downing_group = 2131099784;
    public static final int download = 2131099787;
    public static final int download_btn = 2131099829;
    public static final int download_div = 2131099934;

    /**
     * download_from_market is 2131099788, one above download (2131099787); install and installing
     * continue the run at 2131099789 and 2131099790.
     */
    public static final int download_from_market = 2131099788;
    public static final int download_summary = 2131099933;
    public static final int edit = 2131100095;
    public static final int edit_keywords = 2131099974;
    public static final int edit_query = 2131099713;
    public static final int email = 2131099858;
    public static final int email_title = 2131099857;
    public static final int emptyText = 2131099911;
    public static final int enter_edit = 2131099957;
    public static final int enter_title = 2131099956;
    public static final int exit = 2131099852;
    public static final int feedback = 2131099689;
    public static final int filter_btn = 2131100020;
    public static final int first = 2131099969;
    /**
     * footer_progress (2131099907) sits one below footer_main_text; the ids then continue through
     * btn_reload, reload_layout, emptyText, loading_layout, loading_progress and loading_txt up to
     * 2131099914.
     */
    public static final int footer_main_text = 2131099908;
    public static final int footer_progress = 2131099907;
    public static final int fullscreen = 2131099667;
    public static final int gallery = 2131099735;
    public static final int gallery_group = 2131099734;
    public static final int gallery_loading = 2131099736;
    public static final int go = 2131100044;
    public static final int gridView = 2131099953;
    public static final int group_game = 2131099845;
    public static final int group_item_layout = 2131100039;
    public static final int group_myapps = 2131099847;
    public static final int group_title = 2131099839;
    public static final int group_title_divider = 2131100031;
    public static final int group_title_layout = 2131099838;
    public static final int head_id = 2131099877;
    public static final int hide_popup = 2131099774;
    public static final int hide_popup_button = 2131099775;
    public static final int homeAsUp = 2131099654;
    /**
     * The honor_ names from here to honor_wall_sc fill 2131099791 to 2131099798 in an order
     * unrelated to their spelling; honor_wall_title, at 2131099878, lies outside that run.
     */
    public static final int honor_download = 2131099797;
    public static final int honor_editorspick = 2131099794;
    public static final int honor_featured = 2131099795;
    public static final int honor_top = 2131099796;
    public static final int honor_wall = 2131099791;
    public static final int honor_wall_help = 2131099798;
    public static final int honor_wall_list = 2131099793;
    public static final int honor_wall_sc = 2131099792;
    public static final int honor_wall_title = 2131099878;
    /**
     * Each hw_ triple takes three consecutive values, image then title then summary, so hw_imgN is
     * 2131099879 + 3(N − 1); for N = 4 that gives 2131099888, matching hw_img4, and hw_title4 and
     * hw_summary4 follow at 2131099889 and 2131099890.
     */
    public static final int hw_img1 = 2131099879;
    public static final int hw_img2 = 2131099882;
    public static final int hw_img3 = 2131099885;
    public static final int hw_img4 = 2131099888;
    public static final int hw_img5 = 2131099891;
    public static final int hw_img6 = 2131099894;
    public static final int hw_img7 = 2131099897;
    public static final int hw_summary1 = 2131099881;
    public static final int hw_summary2 = 2131099884;
    public static final int hw_summary3 = 2131099887;
    public static final int hw_summary4 = 2131099890;
    public static final int hw_summary5 = 2131099893;
    public static final int hw_summary6 = 2131099896;
    public static final int hw_summary7 = 2131099899;
    public static final int hw_title1 = 2131099880;
    public static final int hw_title2 = 2131099883;
    public static final int hw_title3 = 2131099886;
    public static final int hw_title4 = 2131099889;
    public static final int hw_title5 = 2131099892;
    public static final int hw_title6 = 2131099895;
    public static final int hw_title7 = 2131099898;
    public static final int icon = 2131099730;
    /**
     * iconN and iconN_fg are adjacent, with iconN = 2131099977 + 2(N − 1) and iconN_fg one higher;
     * N = 8 gives 2131099991 and 2131099992, the values of icon8 and icon8_fg.
     */
    public static final int icon1 = 2131099977;
    public static final int icon1_fg = 2131099978;
    public static final int icon2 = 2131099979;
    public static final int icon2_fg = 2131099980;
    public static final int icon3 = 2131099981;
    public static final int icon3_fg = 2131099982;
    public static final int icon4 = 2131099983;
    public static final int icon4_fg = 2131099984;
    public static final int icon5 = 2131099985;
    public static final int icon5_fg = 2131099986;
    public static final int icon6 = 2131099987;
    public static final int icon6_fg = 2131099988;
    public static final int icon7 = 2131099989;
    public static final int icon7_fg = 2131099990;
    public static final int icon8 = 2131099991;
    public static final int icon8_fg = 2131099992;
    public static final int icon_left = 2131100045;
    public static final int icon_update = 2131099952;
    public static final int image = 2131100062;
    public static final int image1 = 2131099999;
    public static final int imagePageControl = 2131099972;
    public static final int imageView = 2131099876;
    /**
     * The image_ values do not follow one stride: image_1 and image_fg_1 are 2131099900 and
     * 2131099901, large_img_layout_2 takes 2131099902, then image_2 and image_fg_2 are 2131099903
     * and 2131099904, and image_3 and image_fg_3 are 2131099905 and 2131099906.
     */
    public static final int image_1 = 2131099900;
    public static final int image_2 = 2131099903;
    public static final int image_3 = 2131099905;
    public static final int image_fg_1 = 2131099901;
    public static final int image_fg_2 = 2131099904;
    public static final int image_fg_3 = 2131099906;
    public static final int img = 2131099808;
    public static final int indicator = 2131100072;
    public static final int info = 2131100056;
    public static final int install = 2131099789;
    public static final int install_summary = 2131099932;
    public static final int installing = 2131099790;
    public static final int isNew = 2131099828;
    public static final int item_layout = 2131099937;
    public static final int item_name = 2131100046;
    public static final int items_divider = 2131099831;
    public static final int items_divider_h = 2131099824;
    public static final int items_divider_v = 2131099825;
    public static final int large_img = 2131099869;
    public static final int large_img_layout_2 = 2131099902;
    public static final int launch_product_query = 2131099676;
    public static final int left = 2131099664;
    public static final int like_btn = 2131099743;
    public static final int like_group = 2131099742;
    public static final int like_num = 2131099945;
    public static final int like_radio = 2131099961;
    public static final int like_radio_group = 2131099960;
    /**
     * A digit in a name says nothing about the value: line1 is 2131100052 and line3 2131100055,
     * but line2 is far lower at 2131099781.
     */
    public static final int line1 = 2131100052;
    public static final int line2 = 2131099781;
    public static final int line3 = 2131100055;
    public static final int line_bottom = 2131099872;
    public static final int line_top = 2131099871;
    public static final int listMode = 2131099650;
    public static final int listview_item_divider = 2131100065;
    public static final int load_gallery = 2131099782;
    public static final int load_page = 2131100073;
    public static final int loading = 2131099865;
    public static final int loading_layout = 2131099912;
    public static final int loading_progress = 2131099913;
    public static final int loading_txt = 2131099914;
    public static final int loading_view = 2131099751;
    public static final int login_error_info = 2131099860;
    public static final int logo = 2131100094;
    public static final int main_tv = 2131099874;
    public static final int margin = 2131099666;
    public static final int menu_search = 2131100098;
    public static final int menu_share = 2131100097;
    public static final int more = 2131100092;
    public static final int more_icon = 2131100091;
    public static final int move2sd = 2131099935;
    public static final int move2sd_summary = 2131099936;
    /**
     * msg_image, msg_title and msg_summary are 2131099915, 2131099916 and 2131099917, image then
     * title then summary, the same order the hw_ triples use.
     */
    public static final int msg_image = 2131099915;
    public static final int msg_summary = 2131099917;
    public static final int msg_title = 2131099916;
    public static final int new_updates = 2131099687;
    public static final int nick_name = 2131099859;
    public static final int none = 2131099669;
    public static final int normal = 2131099649;
    public static final int open = 2131099763;
    public static final int operations = 2131099681;
    /**
     * opr1 (2131099682) and opr2 (2131099684) are two apart while opr2 and opr3 (2131099685) are
     * adjacent, so these ids cannot be walked by adding one.
     */
    public static final int opr1 = 2131099682;
    public static final int opr2 = 2131099684;
    public static final int opr3 = 2131099685;
    public static final int opr3_more = 2131099688;
    public static final int pause = 2131099765;
    public static final int paused_text = 2131100059;
    public static final int percent = 2131099940;
    public static final int privacy_desc = 2131099955;
    public static final int progress = 2131099834;
    public static final int progress_bar = 2131099725;
    public static final int progress_layout = 2131099833;
    public static final int progress_text = 2131100058;
    public static final int qd_def1 = 2131099958;
    public static final int qd_def2 = 2131099959;
    public static final int quit = 2131099677;
    /**
     * radio0 through radio6 are 2131099813 to 2131099819, one per digit, and radioGroup sits just
     * below them at 2131099812.
     */
    public static final int radio0 = 2131099813;
    public static final int radio1 = 2131099814;
    public static final int radio2 = 2131099815;
    public static final int radio3 = 2131099816;
    public static final int radio4 = 2131099817;
    public static final int radio5 = 2131099818;
    public static final int radio6 = 2131099819;
    public static final int radioGroup = 2131099812;
    /**
     * Each radiogroup_ value lies one below its first button: radiogroup_category 2131100003
     * precedes radio_category_1 to _3 at 2131100004 to 2131100006, radiogroup_size 2131100007
     * precedes four size buttons ending at 2131100011, and radiogroup_sort 2131100012 precedes
     * radio_sort_1 to _4 at 2131100013 to 2131100016.
     */
    public static final int radio_category_1 = 2131100004;
    public static final int radio_category_2 = 2131100005;
    public static final int radio_category_3 = 2131100006;
    public static final int radio_size_1 = 2131100008;
    public static final int radio_size_2 = 2131100009;
    public static final int radio_size_3 = 2131100010;
    public static final int radio_size_4 = 2131100011;
    public static final int radio_sort_1 = 2131100013;
    public static final int radio_sort_2 = 2131100014;
    public static final int radio_sort_3 = 2131100015;
    public static final int radio_sort_4 = 2131100016;
    public static final int radiogroup_category = 2131100003;
    public static final int radiogroup_size = 2131100007;
    public static final int radiogroup_sort = 2131100012;
    public static final int rate_icon = 2131099830;
    public static final int rate_result_desc = 2131099747;
    public static final int rate_result_group = 2131099745;
    public static final int rate_result_img = 2131099746;
    public static final int rating = 2131099964;
    public static final int recm_group = 2131099976;
    public static final int recmds_list_divider = 2131100024;
    public static final int recmds_list_divider_heard = 2131100021;
    public static final int related_app_list_view = 2131099804;
    public static final int related_articels_list_view = 2131099968;
    public static final int related_articles_container = 2131099966;
    public static final int related_articles_group = 2131099965;
    public static final int related_articles_load_page = 2131099967;
    public static final int related_layout = 2131099803;
    public static final int related_load_page = 2131099805;
    public static final int reload = 2131100074;
    public static final int reload_layout = 2131099910;
    /**
     * reset_filter is listed first yet is the highest of its trio: reset_filter_group is
     * 2131100027, reset_filter_text 2131100028 and reset_filter 2131100029.
     */
    public static final int reset_filter = 2131100029;
    public static final int reset_filter_group = 2131100027;
    public static final int reset_filter_text = 2131100028;
    public static final int restart_preview = 2131099678;
    public static final int result_count = 2131100018;
    public static final int result_lable = 2131100019;
    public static final int resume = 2131099766;
    public static final int return_scan_result = 2131099679;
    public static final int right = 2131099665;
    public static final int save = 2131099861;
    public static final int screenshots = 2131099807;
    public static final int screenshots_sv = 2131099806;
    public static final int search = 2131100096;
    public static final int search_app_icon = 2131099996;
    public static final int search_auto_complete = 2131100043;
    public static final int search_bar = 2131099994;
    public static final int search_edit_frame = 2131100032;
    public static final int search_go_btn = 2131100036;
    public static final int search_group = 2131099973;
    public static final int search_plate = 2131100033;
    public static final int search_src_text = 2131100034;
    public static final int search_view = 2131099997;
    public static final int second = 2131099970;
    public static final int selected_view = 2131099668;
    public static final int send_email = 2131099836;
    public static final int setting_group = 2131100038;
    public static final int showCustom = 2131099656;
    public static final int showHome = 2131099653;
    public static final int showTitle = 2131099655;
    /**
     * sign_in (2131099862) and sign_in_with_google (2131099954) share a prefix but not a
     * neighbourhood in value; ids are matched by exact value, so a shared prefix does not make
     * them interchangeable.
     */
    public static final int sign_in = 2131099862;
    public static final int sign_in_with_google = 2131099954;
    public static final int skip = 2131099863;
    public static final int slidingmenumain = 2131100049;
    public static final int sn_list = 2131100042;
    public static final int status_bar_latest_event_content = 2131100050;
    public static final int status_bar_latest_event_content_large_icon = 2131100051;
    public static final int submit_area = 2131100035;
    public static final int suggestion = 2131100025;
    public static final int summary = 2131100040;
    public static final int summary_group = 2131099939;
    public static final int tabMode = 2131099651;
    public static final int text = 2131099835;
    public static final int text1 = 2131099998;
    public static final int text2 = 2131100054;
    public static final int time = 2131100053;
    public static final int title = 2131099924;
    public static final int title_bottom = 2131100002;
    public static final int title_category = 2131100000;
    public static final int title_group = 2131099729;
    public static final int title_layout = 2131099850;
    public static final int title_name = 2131099841;
    public static final int topic_description = 2131100061;
    public static final int topic_head = 2131100060;
    public static final int topic_image = 2131100066;
    public static final int topic_name = 2131100067;
    /**
     * triangle belongs to the run 2131099664 to 2131099671 formed by left, right, margin,
     * fullscreen, selected_view, none, triangle and underline.
     */
    public static final int triangle = 2131099670;
    public static final int txt = 2131100037;
    public static final int txt_1 = 2131100022;
    public static final int txt_2 = 2131100023;
    public static final int underline = 2131099671;
    public static final int uninstall = 2131099768;
    public static final int uninstall_btn = 2131099855;
    public static final int uninstall_btn_divider = 2131099941;
    public static final int update = 2131099764;
    public static final int update_from_market = 2131099767;
    /**
     * update_message and update_next_time are 2131100069 and 2131100070, and checkbox_showupdate,
     * listed far above, follows at 2131100071.
     */
    public static final int update_message = 2131100069;
    public static final int update_next_time = 2131100070;
    public static final int update_summary = 2131099931;
    public static final int updates = 2131099686;
    public static final int updates_num = 2131099946;
    public static final int useLogo = 2131099652;
    public static final int vedio_img = 2131099873;
    public static final int video_group = 2131099809;
    public static final int video_play = 2131099810;
    public static final int viewPager = 2131099971;
    public static final int web_view = 2131099864;
    /**
     * webinstall_def1 to webinstall_def4 are 2131099925 to 2131099928; the two webinstall_descp
     * fields sit at 2131099921 and 2131099922, with connect and title filling 2131099923 and
     * 2131099924.
     */
    public static final int webinstall_def1 = 2131099925;
    public static final int webinstall_def2 = 2131099926;
    public static final int webinstall_def3 = 2131099927;
    public static final int webinstall_def4 = 2131099928;
    public static final int webinstall_descp1 = 2131099921;
    public static final int webinstall_descp2 = 2131099922;
    /**
     * webview (2131099727) and web_view (2131099864) differ only by an underscore and are separate
     * ids; the compiler accepts either wherever an int is expected.
     */
    public static final int webview = 2131099727;
    public static final int whole = 2131100093;
    /**
     * wrap_content holds 2131099648, the smallest value in the file, yet sorts last because its
     * opening letters come after every other name here.
     */
    public static final int wrap_content = 2131099648;

}
