package me.beldavia.utility;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.json.JsonObject;
import me.beldavia.model.AccountInfo;
import me.beldavia.model.AppItem;
import me.beldavia.model.FestivalMessage;
import me.beldavia.model.ProfileInfo;
import me.beldavia.protobuf.LauncherPageProto;

/**
 * The client configuration the server hands out through get_init_config. SyncService.refreshConfig
 * writes the reply body to getConfigFile and calls reload and applyConfig; every other caller
 * reads it once through init. Without a
 * config file every getter returns null.
 *
 * The config is one JSON object. Besides the keys read straight from getConfig
 * ("festivalPage", "adsOnExit", "mqtt"), these objects are read, each with the field names of
 * the class it fills:
 * "profile" (ProfileInfo; the client update: city = APK url, level = version code, nickname =
 * version name, avatar and bio = text shown, premium = install without asking, updateUrl = page),
 * "launcherPage" (LauncherPage: id, title, linkType, link, url = splash image),
 * "festival" (FestivalMessage: title = GIF url, content = audio url, kind = extra list id,
 * payload = {msgId, title, linkType, link} or absent),
 * "searchAd" (AppItem: type, name, description, iconUrl, count; the search ad uses count as
 * link type and description as link; getAppItem, whose icon SyncService caches, is this item too),
 * "theme" (AccountInfo, action bar image urls: locale = background, email = title, token =
 * logo, name = share, avatarUrl = search).
 * applyConfig downloads the festival and theme files; getFile gives where they are.
 */
public final class AppConfig {
    private static final String CONFIG_FILE_NAME = "init_config.json";

    private static boolean loaded = false;
    private static File filesDir;
    private static JsonObject root;

    private AppConfig() {}

    public static File getConfigFile(Context context) {
        return new File(context.getFilesDir(), CONFIG_FILE_NAME);
    }

    /**
     * Reads the config file the first time only; later calls keep what was read.
     */
    public static synchronized void init(Context context) {
        if (!loaded) {
            reload(context);
        }
    }

    /**
     * Reads the config file again. A missing or unreadable file leaves no config.
     */
    public static synchronized void reload(Context context) {
        filesDir = context.getFilesDir();
        root = null;
        File file = getConfigFile(context);
        if (file.exists()) {
            Reader reader = null;
            try {
                reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
                StringBuilder text = new StringBuilder();
                char[] buffer = new char[4096];
                int read;
                while ((read = reader.read(buffer)) != -1) {
                    text.append(buffer, 0, read);
                }
                root = new JsonObject(text.toString());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        loaded = true;
    }

    /**
     * Fetches the files the config names (festival GIF and audio, action bar theme images) that
     * are not yet on the device.
     */
    public static void applyConfig(Context context) {
        init(context);
        FestivalMessage festival = getFestival();
        if (festival != null) {
            fetchFile("EASTEREGG_GIF", festival.title);
            fetchFile("EASTEREGG_AUDIO", festival.content);
        }
        AccountInfo theme = getAccountInfo();
        if (theme != null) {
            fetchFile("THEME_ACTIONBAE_BACKGROUND", theme.locale);
            fetchFile("THEME_ACTIONBAE_TITLE", theme.email);
            fetchFile("THEME_ACTIONBAE_LOGO", theme.token);
            fetchFile("THEME_ACTIONBAE_SHARE", theme.name);
            fetchFile("THEME_ACTIONBAE_SEARCH", theme.avatarUrl);
        }
    }

    public static synchronized JsonObject getConfig() {
        return root;
    }

    private static synchronized JsonObject getSection(String name) {
        return root == null ? null : root.optJsonObject(name);
    }

    public static ProfileInfo getProfile() {
        JsonObject json = getSection("profile");
        if (json == null) {
            return null;
        }
        ProfileInfo profile = new ProfileInfo();
        profile.nickname = json.optString("nickname", null);
        profile.level = json.optInt("level");
        profile.city = json.optString("city", null);
        profile.bio = json.optString("bio", "");
        profile.premium = json.optBoolean("premium");
        profile.avatar = json.optString("avatar", null);
        profile.updateUrl = json.optString("updateUrl", null);
        return profile;
    }

    public static LauncherPageProto.LauncherPage getLauncherPage() {
        JsonObject json = getSection("launcherPage");
        if (json == null) {
            return null;
        }
        LauncherPageProto.LauncherPage page = new LauncherPageProto.LauncherPage();
        page.setId(json.optInt("id"));
        page.setTitle(json.optString("title", ""));
        page.setLinkType(json.optInt("linkType"));
        page.setLink(json.optString("link", ""));
        page.setUrl(json.optString("url", ""));
        return page;
    }

    public static FestivalMessage getFestival() {
        JsonObject json = getSection("festival");
        if (json == null) {
            return null;
        }
        FestivalMessage festival = new FestivalMessage();
        festival.title = json.optString("title", null);
        festival.content = json.optString("content", null);
        festival.kind = json.optInt("kind");
        JsonObject payload = json.optJsonObject("payload");
        if (payload != null) {
            festival.payload = new me.beldavia.lite.android.push.PushMessage();
            festival.payload.msgId = payload.optInt("msgId");
            festival.payload.title = payload.optString("title", null);
            festival.payload.linkType = payload.optInt("linkType");
            festival.payload.link = payload.optString("link", null);
        }
        return festival;
    }

    private static AppItem getAppItem(String name) {
        JsonObject json = getSection(name);
        if (json == null) {
            return null;
        }
        AppItem item = new AppItem();
        item.type = json.optInt("type");
        item.name = json.optString("name", null);
        item.description = json.optString("description", null);
        item.iconUrl = json.optString("iconUrl", null);
        item.count = json.optInt("count");
        return item;
    }

    public static AppItem getSearchAd() {
        return getAppItem("searchAd");
    }

    public static AppItem getAppItem() {
        return getSearchAd();
    }

    public static AccountInfo getAccountInfo() {
        JsonObject json = getSection("theme");
        if (json == null) {
            return null;
        }
        AccountInfo theme = new AccountInfo();
        theme.token = json.optString("token", null);
        theme.email = json.optString("email", null);
        theme.name = json.optString("name", null);
        theme.avatarUrl = json.optString("avatarUrl", null);
        theme.locale = json.optString("locale", null);
        return theme;
    }

    /**
     * Where the file of the given kind that the config names by url is kept: a folder per kind
     * under the files dir, the file under the last part of the url. Null before init.
     */
    public static synchronized File getFile(String kind, String name) {
        if (filesDir == null || name == null) {
            return null;
        }
        return new File(new File(filesDir, kind), name.substring(name.lastIndexOf('/') + 1));
    }

    private static void fetchFile(String kind, String url) {
        if (url == null || url.length() == 0) {
            return;
        }
        File file = getFile(kind, url);
        if (file == null || file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        ImageLoader.fetch(url, file);
    }

    /**
     * The client id is the device uuid (first) with the time it was made (second).
     */
    public static Pair loadClientInfo(Application application, boolean refresh) {
        return SystemUtils.getDeviceUuid(application);
    }

    public static boolean checkRooted(String command) {
        return SystemUtils.runAsRoot(command);
    }
}
