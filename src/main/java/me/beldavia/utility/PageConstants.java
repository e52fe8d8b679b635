/*
 * Holds numeric request codes (1000 to 1023), result codes (4000 to 4090) and page-name strings
 * for statistics as public static fields, each number equal to the one in its name. The fields are
 * not final, so they are not compile-time constants: they cannot be switch case labels, and any
 * code can reassign them. Aliases and derived names copy their values once, when the class
 * initializes.
 */
package me.beldavia.utility;

/**
 * ACTIVITY RESULT CONSTANTS
 */
public final class PageConstants {

    /*********************************************************************** ACTIVITY REQUEST */
    public static int code1000 = 1000;
    /**
     * onActivityResult tells request codes apart only by value, so each one in 1000 to 1023 must
     * stay unique.
     */
    public static int code1001 = 1001;
    public static int code1002 = 1002;
    public static int code1003 = 1003;

    public static int code1004 = 1004;
    public static int code1005 = 1005;
    public static int code1006 = 1006;
    public static int code1007 = 1007;
    public static int code1008 = 1008;
    public static int code1009 = 1009;
    public static int code1010 = 1010;
    public static int code1011 = 1011;
    public static int code1012 = 1012;
    public static int code1013 = 1013;
    public static int code1014 = 1014;
    public static int code1015 = 1015;
    public static int code1016 = 1016;
    public static int code1017 = 1017;

    public static int code1018 = 1018;
    public static int code1019 = 1019;

    public static int code1020 = 1020;
    public static int code1021 = 1021;
    public static int code1022 = 1022;

    public static int code1023 = 1023;

    /*********************************************************************** ACTIVITY RESULT CODE */
    public static int code4000 = 4000;
    /**
     * All result codes are above Activity.RESULT_FIRST_USER (1), so they never collide with
     * RESULT_OK (-1) or RESULT_CANCELED (0); they also stay apart from the request codes.
     */
    public static int code4001 = 4001;
    public static int code4002 = 4002;
    public static int code4003 = 4003;
    public static int code4004 = 4004;

    public static int code4005 = 4005;
    public static int code4006 = 4006;
    public static int code4007 = 4007;
    public static int code4008 = 4008;
    public static int code4009 = 4009;
    public static int code4010 = 4010;
    public static int code4011 = 4011;
    public static int code4012 = 4012;
    public static int code4013 = 4013;
    public static int code4014 = 4014;
    public static int code4015 = 4015;
    public static int code4016 = 4016;
    public static int code4017 = 4017;
    public static int code4018 = 4018;
    public static int code4019 = 4019;

    public static int code4020 = 4020;
    public static int code4021 = 4021;
    public static int code4022 = 4022;
    public static int code4023 = 4023;
    public static int code4024 = 4024;
    public static int code4025 = 4025;
    public static int code4026 = 4026;
    public static int code4027 = 4027;
    public static int code4028 = 4028;
    public static int code4029 = 4029;

    public static int code4030 = 4030;
    public static int code4031 = 4031;
    public static int code4032 = 4032;
    public static int code4033 = 4033;
    public static int code4034 = 4034;
    public static int code4035 = 4035;
    public static int code4036 = 4036;
    public static int code4037 = 4037;
    public static int code4038 = 4038;
    public static int code4039 = 4039;

    public static int code4040 = 4040;
    public static int code4041 = 4041;
    public static int code4042 = 4042;
    public static int code4043 = 4043;
    public static int code4044 = 4044;
    public static int code4045 = 4045;
    public static int code4046 = 4046;
    public static int code4047 = 4047;
    public static int code4048 = 4048;
    public static int code4049 = 4049;

    public static int code4050 = 4050;
    public static int code4051 = 4051;
    public static int code4052 = 4052;
    public static int code4053 = 4053;
    public static int code4054 = 4054;
    public static int code4055 = 4055;
    public static int code4056 = 4056;
    public static int code4057 = 4057;
    public static int code4058 = 4058;
    public static int code4059 = 4059;

    public static int code4060 = 4060;
    public static int code4061 = 4061;
    public static int code4062 = 4062;
    public static int code4063 = 4063;
    public static int code4064 = 4064;
    public static int code4065 = 4065;
    public static int code4066 = 4066;
    public static int code4067 = 4067;
    public static int code4068 = 4068;
    public static int code4069 = 4069;

    public static int code4070 = 4070;
    public static int code4071 = 4071;
    public static int code4072 = 4072;
    public static int code4073 = 4073;
    public static int code4074 = 4074;
    public static int code4075 = 4075;
    public static int code4076 = 4076;
    public static int code4077 = 4077;
    public static int code4078 = 4078;
    public static int code4079 = 4079;

    public static int code4080 = 4080;
    public static int code4081 = 4081;
    public static int code4082 = 4082;
    public static int code4083 = 4083;
    public static int code4084 = 4084;
    public static int code4085 = 4085;
    public static int code4086 = 4086;
    public static int code4087 = 4087;
    public static int code4088 = 4088;
    public static int code4089 = 4089;

    /**
     * The highest result code; 4000 to 4090 makes 91 codes.
     */
    public static int code4090 = 4090;

    /**
     * Clicks on the app detail screen (its other events are code4033 to code4040): a screenshot,
     * a related app, a related topic.
     */
    public static int SCREENSHOT_CLICK = code4038;
    /**
     * Like SCREENSHOT_CLICK above, these copy values at class initialization, so reassigning
     * code4038, code4041 or code4042 later leaves the aliases at 4038, 4041 and 4042.
     */
    public static int relatedAppClickCode = code4041;
    public static int relatedTopicClickCode = code4042;

    /*********************************************************************** STATISTIC PAGES NAME */
    // top
    public static String mainPageName = "Main";
    /**
     * Each page name must stay distinct, or anything keyed by the name cannot tell two pages
     * apart.
     */
    public static String mainCategoriesPageName = "MainCategories";
    public static String mainTopPageName = "MainTop";

    // mid
    public static String appListsPageName = "AppLists";
    public static String mainEditorPickPageName = "MainEditorPick";

    // bottom
    public static String gamesPageName = "Games";
    public static String gameCategoriesPageName = "GameCategories";
    public static String gameTopPageName = "GameTop";
    public static String gameZonePageName = "GameZone";

    // top
    public static String appsPageName = "Apps";
    public static String appCategoriesPageName = "AppCategories";
    public static String appTopPageName = "AppTop";
    public static String appEssentialPageName = "AppEssential";

    // bottom
    public static String featuredPageName = "Featured";

    // top
    public static String myAppsPageName = "MyApps";
    /**
     * Built from myAppsPageName at class initialization: "MyApps" + "_installed" gives
     * "MyApps_installed". Changing myAppsPageName later does not update these three.
     */
    public static String myAppsInstalledPageName = myAppsPageName + "_installed";
    public static String myAppsUpdatePageName = myAppsPageName + "_update";
    public static String myAppsDownloadingPageName = myAppsPageName + "_downloading";

    // other
    public static String appDetailPageName = "AppDetail";
    public static String devAppsPageName = "DevApps";
    public static String relatedAppsPageName = "RelatedApps";
    public static String gameZoneDetailPageName = "GameZoneDetail";

    // search
    public static String keyWordsSuggestionPageName = "KeyWordsSuggestion";
    public static String appSearchResultPageName = "AppSearchResult";
    public static String articleSearchResultPageName = "ArticleSearchResult";

    public static String settingPageName = "Setting";
    public static String appListDetailPageName = "AppListDetial";
}
