/*
 * Part of the stand-in for the store's servers (see StoreServer): the answers to the JSON API.
 * Every answer is computed from catalog.json and from what earlier calls stored (ratings,
 * downloads, users, uploads, online reports and feedback); nothing is a canned reply.
 */
package standin.store;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
final class Market {
	static final int PAGE = 10;
	static final String WWW = "http://www.appstore.example/";
	static final String IMG = WWW + "img/";
	static final String APK = WWW + "apk/";

	private final Map<String, Object> cat;
	private final Map<String, Object> config;
	private final Map<Integer, Map<String, Object>> apps = new LinkedHashMap<>();
	private final Map<String, Map<String, Object>> byPkg = new HashMap<>();
	private final Map<Integer, Map<String, Object>> categories = new LinkedHashMap<>();
	private final Map<Integer, Map<String, Object>> topics, zones, extras, groups;
	private final Set<Integer> featuredApps = new HashSet<>();

	// state written by calls
	private final Map<Integer, Integer> extraDownloads = new HashMap<>();
	private final Map<Integer, List<Map<String, Object>>> ratings = new HashMap<>();
	private final Map<String, Map<String, String>> users = new LinkedHashMap<>(); // account -> profile
	private final Map<String, String> uids = new LinkedHashMap<>();               // uid -> created date
	private final Map<String, Integer> pushClicks = new HashMap<>();
	private final Map<String, List<Map<String, String>>> received = new HashMap<>(); // method -> the requests kept
	private final Set<String> gcmIds = new LinkedHashSet<>();
	private int uidSeq;

	Market() {
		try (InputStream in = StoreServer.class.getResourceAsStream("catalog.json")) {
			if (in == null) throw new IllegalStateException("catalog.json is not on the class path");
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			in.transferTo(b);
			cat = (Map<String, Object>) Json.parse(b.toString(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		config = map(cat.get("config"));
		for (Object o : list(cat.get("apps"))) {
			apps.put(num(map(o).get("id")), map(o));
			byPkg.put(str(map(o).get("package")), map(o));
		}
		for (Object o : list(cat.get("categories"))) categories.put(num(map(o).get("id")), map(o));
		topics = index("topics");
		zones = index("zones");
		extras = index("extras");
		groups = index("groups");
		for (Object type : map(cat.get("featured")).values())
			for (Object g : list(type))
				for (Object row : list(map(g).get("rows")))
					for (Object it : list(row))
						if (map(it).containsKey("app")) featuredApps.add(num(map(it).get("app")));
	}

	private Map<Integer, Map<String, Object>> index(String key) {
		Map<Integer, Map<String, Object>> m = new LinkedHashMap<>();
		for (Object o : list(cat.get(key))) m.put(num(map(o).get("id")), map(o));
		return m;
	}

	// ---- small helpers ----
	static Map<String, Object> map(Object o) {
		return o == null ? Map.of() : (Map<String, Object>) o;
	}

	static List<Object> list(Object o) {
		return o == null ? List.of() : (List<Object>) o;
	}

	static int num(Object o) {
		return o instanceof Number ? ((Number) o).intValue() : parse(str(o), 0);
	}

	static String str(Object o) {
		return o == null ? "" : o.toString();
	}

	private static int parse(String s, int def) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return def;
		}
	}

	private static int intParam(Map<String, String> p, String key, int def) {
		return parse(str(p.get(key)), def);
	}

	/** A JSON object from key, value pairs, in that order. */
	static Map<String, Object> obj(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
		return m;
	}

	private static Map<String, Object> ok(Object... kv) {
		Map<String, Object> r = obj("success", 1);
		r.putAll(obj(kv));
		return r;
	}

	static Map<String, Object> fail(String why) {
		return obj("success", 0, "message", why);
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date.from(Instant.now()));
	}

	private static Map<String, Object> paged(Map<String, Object> r, List<?> items, Map<String, String> p, String key) {
		int page = Math.max(1, intParam(p, "page", 1));
		int from = (page - 1) * PAGE;
		r.put("page", page);
		r.put("pagesCount", (items.size() + PAGE - 1) / PAGE);
		r.put("totalCount", items.size());
		r.put(key, from >= items.size() ? List.of() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE))));
		return r;
	}

	// ---- apps ----
	private Map<String, Object> app(Object id) {
		return apps.get(num(id));
	}

	private int id(Map<String, Object> a) {
		return num(a.get("id"));
	}

	private boolean isGame(Map<String, Object> a) {
		return "game".equals(categories.get(num(a.get("category"))).get("kind"));
	}

	private int downloads(Map<String, Object> a) {
		return num(a.get("downloads")) + extraDownloads.getOrDefault(id(a), 0);
	}

	private List<Map<String, Object>> ratingsOf(Map<String, Object> a) {
		return ratings.computeIfAbsent(id(a), k -> new ArrayList<>());
	}

	private int likes(Map<String, Object> a) {
		return num(a.get("likes")) + (int) ratingsOf(a).stream().filter(r -> num(r.get("comRes")) > 0).count();
	}

	private int rateNum(Map<String, Object> a) {
		return num(a.get("ratings")) + ratingsOf(a).size();
	}

	private int rank(Map<String, Object> a, boolean inCategory) {
		List<Map<String, Object>> peers = apps.values().stream()
				.filter(b -> inCategory ? b.get("category").equals(a.get("category")) : isGame(b) == isGame(a))
				.sorted(byDownloads()).collect(Collectors.toList());
		return peers.indexOf(a) + 1;
	}

	private Comparator<Map<String, Object>> byDownloads() {
		return Comparator.comparingInt((Map<String, Object> a) -> -downloads(a)).thenComparingInt(this::id);
	}

	private Comparator<Map<String, Object>> byNew() {
		return Comparator.comparing((Map<String, Object> a) -> str(a.get("updated"))).reversed().thenComparingInt(this::id);
	}

	private Comparator<Map<String, Object>> byRating() {
		return Comparator.comparingDouble((Map<String, Object> a) -> -(likes(a) + 1.0) / (rateNum(a) + 2.0)).thenComparingInt(this::id);
	}

	private Comparator<Map<String, Object>> byTrend() {
		return Comparator.comparingInt((Map<String, Object> a) -> -num(a.get("downloads24h"))).thenComparingInt(this::id);
	}

	/** The app as every caller reads it (toAppBean, toFullAppList, toNewAppList, toTopAppList, parseAppList). */
	private Map<String, Object> appJson(Map<String, Object> a) {
		int id = id(a);
		String pkg = str(a.get("package"));
		double price = ((Number) a.get("price")).doubleValue();
		double mb = num(a.get("size")) / 1048576.0;
		String newest = apps.values().stream().map(b -> str(b.get("updated"))).max(String::compareTo).orElse("");
		String author = str(a.get("author"));
		List<String> shots = new ArrayList<>(), pics = new ArrayList<>();
		for (int k = 1; k <= num(a.get("screenshots")); k++) {
			shots.add(IMG + "shot_" + id + "_" + k + ".png");
			pics.add(IMG + "pic_" + id + "_" + k + ".png");
		}
		Map<String, Object> honor = obj("editorPick", num(a.get("editorPick")), "featuredPick", featuredApps.contains(id) ? 1 : 0,
				"top", rank(a, false) <= 3 ? 1 : 0, "download", downloads(a) >= 1_000_000 ? 1 : 0);
		return obj("id", id, "appsName", a.get("name"), "appsAuthor", author,
				"appsPrice", price == 0 ? "Free" : String.format(Locale.US, "$%.2f", price), "appsVersion", a.get("version"),
				"appsIconURL", IMG + "icon_" + id + ".png", "appsShortDescription", a.get("short"), "appsDescription", a.get("description"),
				"appsDownloadURL", APK + pkg + ".apk", "appsInterName", pkg, "appsInterVersion", a.get("versionCode"),
				"likeNum", likes(a), "rateNum", rateNum(a), "signature", a.get("signature"),
				"appsFilesize", mb < 1 ? String.format(Locale.US, "%d KB", Math.round(mb * 1024)) : String.format(Locale.US, "%.1f MB", mb),
				"appsDownloadTimes", String.format(Locale.US, "%,d", downloads(a)), "appsUpdateTime", a.get("updated"),
				"appsReleaseTime", a.get("released"), "videoURL", str(a.getOrDefault("video", "")), "minSdkVersion", a.get("minSdk"), "source", 0,
				"appsScreenshotURL", shots, "appsSmallPicURL", pics, "honor", honor,
				"topDeveloper", apps.values().stream().filter(b -> author.equals(b.get("author"))).count() >= 4 ? 1 : 0,
				"categoryId", a.get("category"), "categoryName", categories.get(num(a.get("category"))).get("name"),
				// the list extras (toFullAppList, toNewAppList, toTopAppList, parseAppList)
				"isAds", "0", "url", str(a.getOrDefault("url", "")), "from", "Beldavia Store", "country", a.get("country"),
				"downloadsIn24hs", String.valueOf(a.get("downloads24h")), "topReason", "",
				"isNew", ChronoUnit.DAYS.between(LocalDate.parse(str(a.get("updated"))), LocalDate.parse(newest)) <= 14 ? "1" : "0");
	}

	private List<Map<String, Object>> appsJson(List<?> ids) {
		List<Map<String, Object>> l = new ArrayList<>();
		for (Object o : ids) {
			Map<String, Object> a = o instanceof Map ? (Map<String, Object>) o : app(o);
			if (a != null) l.add(appJson(a));
		}
		return l;
	}

	/** "0" or "" = all, "1" = apps, "2" = games, otherwise a category id; null for an unknown one. */
	private List<Map<String, Object>> select(String category) {
		String c = category == null ? "" : category.trim();
		if (c.isEmpty() || c.equals("0")) return new ArrayList<>(apps.values());
		if (c.equals("1") || c.equals("2"))
			return apps.values().stream().filter(a -> isGame(a) == c.equals("2")).collect(Collectors.toList());
		if (!categories.containsKey(num(c))) return null;
		return apps.values().stream().filter(a -> num(a.get("category")) == num(c)).collect(Collectors.toList());
	}

	private Map<String, Object> appList(Map<String, String> p, String categoryKey, Comparator<Map<String, Object>> order, String key) {
		List<Map<String, Object>> l = select(p.get(categoryKey));
		if (l == null) return fail("unknown category " + p.get(categoryKey));
		l.sort(order);
		return paged(ok(), appsJson(l), p, key);
	}

	// ---- dispatch ----
	synchronized Map<String, Object> call(String method, Map<String, String> p) {
		switch (method) {
		case "get_app_details": case "quick_download": return details(app(p.get("id")));
		case "get_app_details_by_pkg": return details(byPkg.get(str(p.get("interName"))));
		case "get_featured_list": return featured(p);
		case "get_zone_list": return zoneList(p);
		case "get_zone_details": return zoneDetails(p);
		case "get_extra_list": return extraList(p);
		case "get_page_extra": return pageExtra(p);
		case "get_group_extra": return groupExtra(p);
		case "get_category_list": return categoryList(p);
		case "get_category_app_list": return appList(p, "categoryId", "top".equals(p.get("type")) ? byDownloads() : byNew(), "appList");
		case "get_top_new": return appList(p, "category", byNew(), "appList");
		case "get_top_rated": return appList(p, "category", byRating(), "appList");
		case "get_top_trends": return trends(p);
		case "get_top_list": return topList(p);
		case "get_global_trends": return globalTrends(p);
		case "get_apps_recommend_list": return recommend(p);
		case "get_related_apps": return related(p, "category");
		case "get_developer_apps": return related(p, "author");
		case "get_related_articles": return articles(p);
		case "get_topic_details": return topicDetails(p);
		case "get_lab_list": return lab();
		case "get_app_comment_list": return comments(p);
		case "app_rating": return rate(p);
		case "get_search_result": return search(p);
		case "get_search_keywords_suggestions": return suggestions(p);
		case "get_my_apps_v2": return myApps(p);
		case "get_all_tab_list": return tabs();
		case "get_init_config": return initConfig(p);
		case "is_do_evil": return ok("doEvil", Boolean.TRUE.equals(config.get("doEvil")));
		case "get_ads_on_exit": return adsOnExit();
		case "get_app_by_barcode": return barcode(p);
		case "register": return register(p);
		case "install_counter": return install(p);
		case "online_counter": return ok("online", keep(method, p));
		case "push_info_counter": return counter(pushClicks, p.get("pushId"), "clicks");
		case "update_uid": return updateUid(p);
		case "update_download_times": return downloaded(p);
		case "feedback_info": return p.getOrDefault("feedbackInfo", "").isBlank() ? fail("empty feedback") : ok("received", keep(method, p));
		case "get_app_feedback": return app(p.get("appId")) == null ? fail("unknown app") : ok("received", keep(method, p));
		case "google_cloud_messaging_registration": return gcm(p, true);
		case "google_cloud_messaging_uninstall": return gcm(p, false);
		case "get_mqtt_topic_list": return ok("topicList", map(config.get("mqtt")).get("topics"));
		case "get_mqtt_switch": return mqttSwitch();
		case "post_analytics_data": return analytics(p);
		default: return fail("unknown method " + method);
		}
	}

	private Map<String, Object> details(Map<String, Object> a) {
		if (a == null) return fail("no such app");
		Map<String, Object> r = ok();
		r.putAll(appJson(a));
		return r;
	}

	// ---- featured, zones, lists ----
	/**
	 * {"app"|"topic"|"group"|"extra": id} opens that target, {"download": id} downloads that app, {"url"|"pager"|"festival"|"play": link}
	 * a link, {} all featured.
	 */
	private Map<String, Object> featuredItem(Map<String, Object> it, int fallbackId) {
		Map<String, Map<Integer, Map<String, Object>>> targets = Map.of("app", apps, "topic", topics, "group", groups, "extra", extras, "download", apps);
		Map<String, Integer> types = Map.of("app", 1, "topic", 2, "group", 3, "extra", 7, "url", 4, "pager", 6, "festival", 10, "play", 5, "download", 9);
		for (String key : types.keySet()) {
			if (!it.containsKey(key)) continue;
			Map<String, Object> target = targets.containsKey(key) ? targets.get(key).get(num(it.get(key))) : null;
			int id = target != null ? num(target.get("id")) : fallbackId;
			String title = it.containsKey("title") ? str(it.get("title")) : str(target.getOrDefault("name", target.get("title")));
			return obj("id", id, "title", title, "link", target != null ? "" + id : str(it.get(key)), "linkType", types.get(key),
					"photo", IMG + (target != null ? key + "_" + id : "banner_" + fallbackId) + ".png");
		}
		return obj("id", fallbackId, "title", str(it.get("title")), "link", "", "linkType", 8, "photo", IMG + "banner_" + fallbackId + ".png");
	}

	private Map<String, Object> featured(Map<String, String> p) {
		Object groupsOfType = map(cat.get("featured")).get(str(p.get("type")).trim());
		if (groupsOfType == null) return fail("unknown featured type " + p.get("type"));
		List<Object> out = new ArrayList<>();
		for (Object g : list(groupsOfType)) {
			int gid = num(map(g).get("groupId")), pos = 0;
			List<Object> rows = new ArrayList<>();
			for (Object row : list(map(g).get("rows"))) {
				List<Object> r = new ArrayList<>();
				for (Object it : list(row)) r.add(featuredItem(map(it), gid * 100 + pos++));
				rows.add(r);
			}
			out.add(group(gid, map(g).get("groupName"), "itemList", rows));
		}
		return ok("groupList", out);
	}

	private static Map<String, Object> group(Object id, Object name, String key, Object value) {
		return obj("groupId", id, "groupName", name, key, value);
	}

	private Map<String, Object> zoneList(Map<String, String> p) {
		int type = intParam(p, "type", 1);
		List<Object> out = new ArrayList<>();
		for (Object g : list(cat.get("zoneList"))) {
			if (num(map(g).get("type")) != type) continue;
			List<Object> rows = new ArrayList<>(), row = null;
			for (Object z : list(map(g).get("zones"))) {
				if (row == null || row.size() == 2) rows.add(row = new ArrayList<>());
				row.add(obj("id", num(z), "title", zones.get(num(z)).get("title"), "photo", IMG + "zone_" + num(z) + ".png"));
			}
			out.add(group(map(g).get("groupId"), map(g).get("groupName"), "itemList", rows));
		}
		return ok("groupList", out);
	}

	private List<Object> appGroups(Map<String, Object> owner) {
		List<Object> out = new ArrayList<>();
		for (Object g : list(owner.get("groups")))
			out.add(group(map(g).get("groupId"), map(g).get("groupName"), "appList", appsJson(list(map(g).get("apps")))));
		return out;
	}

	private Map<String, Object> zoneDetails(Map<String, String> p) {
		Map<String, Object> z = zones.get(intParam(p, "id", -1));
		if (z == null) return fail("no such zone");
		return ok("id", z.get("id"), "title", z.get("title"), "photo", IMG + "zone_" + z.get("id") + ".png",
				"largePhoto", IMG + "zone_" + z.get("id") + "_large.png", "description", z.get("description"), "groupList", appGroups(z));
	}

	private Map<String, Object> extraList(Map<String, String> p) {
		Map<String, Object> e = extras.get(intParam(p, "id", -1));
		if (e == null) return fail("no such list");
		return ok("id", e.get("id"), "title", e.get("title"), "groupList", appGroups(e));
	}

	private Map<String, Object> pageExtra(Map<String, String> p) {
		Map<String, Object> e = extras.get(intParam(p, "id", -1));
		if (e == null) return fail("no such list");
		Set<Object> ids = new LinkedHashSet<>();
		for (Object g : list(e.get("groups"))) ids.addAll(list(map(g).get("apps")));
		return paged(ok("title", e.get("title")), appsJson(new ArrayList<>(ids)), p, "appList");
	}

	private Map<String, Object> groupExtra(Map<String, String> p) {
		int id = intParam(p, "id", -1);
		Map<String, Object> g = groups.get(id), z = zones.get(id);
		if (g == null && z == null) return fail("no such group list");
		String title = str(g != null ? g.get("title") : z.get("title"));
		List<Object> entries = new ArrayList<>();
		entries.add(obj("type", 0, "imageTitle", obj("imageUrl", IMG + (g != null ? "group_" : "zone_") + id + "_large.png",
				"description", (g != null ? g : z).get("description"))));
		for (Object s : list((g != null ? g : z).get(g != null ? "sections" : "groups"))) {
			entries.add(obj("type", 1, "groupTitle", obj("title", map(s).getOrDefault("title", map(s).get("groupName")),
					"description", str(map(s).get("description")))));
			for (Map<String, Object> a : appsJson(list(map(s).get("apps")))) entries.add(obj("type", 2, "app", a));
		}
		return paged(ok("id", id, "title", title), entries, p, "groupList");
	}

	private Map<String, Object> categoryList(Map<String, String> p) {
		String t = str(p.get("softwareType")).trim();
		List<Object> l = new ArrayList<>();
		for (Map<String, Object> c : categories.values()) {
			if (t.equals("1") && !"app".equals(c.get("kind")) || t.equals("2") && !"game".equals(c.get("kind"))) continue;
			l.add(obj("categoryId", c.get("id"), "categoryName", c.get("name"), "categoryIconURL", IMG + "category_" + c.get("id") + ".png",
					"appCount", select(str(c.get("id"))).size()));
		}
		return paged(ok(), l, p, "categoryList");
	}

	private Map<String, Object> topList(Map<String, String> p) {
		List<Map<String, Object>> l = select(p.get("category"));
		if (l == null) return fail("unknown category " + p.get("category"));
		boolean byLikes = "2".equals(p.get("type"));
		l.sort(byLikes ? Comparator.comparingInt((Map<String, Object> a) -> -likes(a)).thenComparingInt(this::id) : byDownloads());
		List<Object> out = new ArrayList<>();
		for (Map<String, Object> a : l) {
			Map<String, Object> j = appJson(a);
			j.put("topReason", "No. " + rank(a, true) + " in " + j.get("categoryName"));
			out.add(j);
		}
		return paged(ok(), out, p, "topList");
	}

	/** The trend lists show each app's downloads of the last 24 hours in their extra line, which the client reads from topReason. */
	private Map<String, Object> trends(Map<String, String> p) {
		Map<String, Object> r = appList(p, "category", byTrend(), "appList");
		for (Object j : list(r.get("appList"))) map(j).put("topReason", map(j).get("downloadsIn24hs"));
		return r;
	}

	private Map<String, Object> globalTrends(Map<String, String> p) {
		List<Map<String, Object>> l = select("2");
		l.sort(byTrend());
		List<Map<String, Object>> out = appsJson(l);
		out.forEach(j -> j.put("from", "Global charts"));
		return paged(ok(), out, p, "appList");
	}

	private Map<String, Object> recommend(Map<String, String> p) {
		List<Map<String, Object>> l = select(p.getOrDefault("type", "0"));
		if (l == null) return fail("unknown type");
		l.removeIf(a -> num(a.get("editorPick")) == 0);
		l.sort(Comparator.comparingInt((Map<String, Object> a) -> -likes(a)));
		return paged(ok(), appsJson(l), p, "recommendList");
	}

	private Map<String, Object> related(Map<String, String> p, String sameField) {
		Map<String, Object> a = app(p.get("appId"));
		if (a == null) return fail("no such app");
		List<Map<String, Object>> l = apps.values().stream().filter(b -> b != a && b.get(sameField).equals(a.get(sameField)))
				.sorted(byDownloads()).limit(PAGE).collect(Collectors.toList());
		return ok("appList", appsJson(l));
	}

	// ---- topics ----
	private Map<String, Object> topicJson(Map<String, Object> t) {
		int id = num(t.get("id"));
		return obj("topicID", id, "topicName", t.get("name"), "topicIconURL", IMG + "topic_" + id + ".png",
				"topicDetailIconURL", IMG + "topic_" + id + "_large.png", "topicDescription", t.get("description"),
				"topicShareURL", WWW + "topic/" + id + ".html", "topicType", t.get("type"), "adult", t.get("adult"),
				"appCount", list(t.get("apps")).size());
	}

	/**
	 * type 1: topics holding app {id} (else those of its category); 2: the other topics sharing an app category with topic
	 * {id}; 3: topics of zone {id}; other: all.
	 */
	private Map<String, Object> articles(Map<String, String> p) {
		int type = intParam(p, "type", 0), id = intParam(p, "id", -1);
		List<Map<String, Object>> l = new ArrayList<>(topics.values());
		if (type == 1) {
			Map<String, Object> a = app(id);
			if (a == null) return fail("no such app");
			List<Map<String, Object>> holding = l.stream().filter(t -> list(t.get("apps")).contains((long) id)).collect(Collectors.toList());
			l = !holding.isEmpty() ? holding : l.stream().filter(t -> list(t.get("apps")).stream()
					.anyMatch(o -> app(o).get("category").equals(a.get("category")))).collect(Collectors.toList());
		} else if (type == 2) {
			Map<String, Object> topic = topics.get(id);
			if (topic == null) return fail("no such topic");
			Set<Object> cats = list(topic.get("apps")).stream().map(o -> app(o).get("category")).collect(Collectors.toSet());
			l.removeIf(t -> t == topic || list(t.get("apps")).stream().noneMatch(o -> cats.contains(app(o).get("category"))));
		} else if (type == 3) {
			if (!zones.containsKey(id)) return fail("no such zone");
			l.removeIf(t -> num(t.get("zone")) != id);
		}
		return ok("articles", l.stream().map(this::topicJson).collect(Collectors.toList()));
	}

	private Map<String, Object> topicDetails(Map<String, String> p) {
		Map<String, Object> t = topics.get(intParam(p, "topicID", -1));
		if (t == null) return fail("no such topic");
		List<Map<String, Object>> l = appsJson(list(t.get("apps")));
		for (Map<String, Object> j : l)
			for (String k : List.of("Name", "IconURL", "Price", "Description"))
				j.put("topicApps" + k, j.get(k.equals("Description") ? "appsShortDescription" : "apps" + k));
		Map<String, Object> r = ok();
		r.putAll(topicJson(t));
		r.remove("topicID");
		return paged(r, l, p, "appList");
	}

	private Map<String, Object> lab() {
		List<Object> l = new ArrayList<>();
		for (Object o : list(cat.get("lab"))) {
			String pkg = str(map(o).get("package"));
			l.add(obj("downloadMode", map(o).get("downloadMode"), "iconUrl", IMG + "lab_" + pkg + ".png", "name", map(o).get("name"),
					"pkg", pkg, "downloadUrl", APK + pkg + ".apk"));
		}
		return ok("appList", l);
	}

	// ---- comments and ratings ----
	private Map<String, Object> comments(Map<String, String> p) {
		Map<String, Object> a = app(p.get("appId"));
		if (a == null) return fail("no such app");
		List<Map<String, Object>> l = new ArrayList<>();
		for (Map<String, Object> r : ratingsOf(a)) if (!str(r.get("comBody")).isEmpty()) l.add(r);
		for (Object o : list(map(cat.get("comments")).get(str(id(a))))) {
			List<Object> c = list(o);
			l.add(obj("comBy", c.get(0), "comBody", c.get(1), "comTime", c.get(2), "comRes", c.get(3)));
		}
		l.sort(Comparator.comparingLong((Map<String, Object> c) -> -((Number) c.get("comTime")).longValue()));
		return paged(ok(), l.stream().map(c -> obj("comBy", c.get("comBy"), "comBody", c.get("comBody"), "comTime", c.get("comTime"),
				"comRes", c.get("comRes"))).collect(Collectors.toList()), p, "commentList");
	}

	/** One rating per user and app (a new one replaces the old); rating > 0 counts as a like. */
	private Map<String, Object> rate(Map<String, String> p) {
		Map<String, Object> a = app(p.get("appId"));
		if (a == null) return fail("no such app");
		String uid = str(p.get("uid")), by = str(p.get("account")).isBlank() ? str(p.get("commentBy")) : str(p.get("account"));
		List<Map<String, Object>> l = ratingsOf(a);
		if (!uid.isEmpty()) l.removeIf(r -> uid.equals(r.get("uid")));
		l.add(obj("comBy", by.isBlank() ? "Anonymous" : by, "comBody", str(p.get("comment")), "comTime", Instant.now().toEpochMilli(),
				"comRes", intParam(p, "rating", 0), "uid", uid));
		return ok("likeNum", likes(a), "rateNum", rateNum(a));
	}

	// ---- search ----
	private Map<String, Object> search(Map<String, String> p) {
		String kw = str(p.get("keyword")).trim().toLowerCase(Locale.ROOT);
		if (kw.isEmpty()) return fail("empty keyword");
		List<Map<String, Object>> l = select(p.getOrDefault("categoryId", "0"));
		if (l == null) return fail("unknown category");
		int size = intParam(p, "appSize", 0);
		l.removeIf(a -> {
			double mb = num(a.get("size")) / 1048576.0;
			// the filter's labels: 1 under 50 MB, 2 under 100 MB, 3 larger
			return size == 1 && mb >= 50 || size == 2 && mb >= 100 || size == 3 && mb < 100;
		});
		List<Map<String, Object>> hits = l.stream().filter(a -> {
			String text = (a.get("name") + " " + a.get("author") + " " + a.get("short") + " " + a.get("description") + " "
					+ categories.get(num(a.get("category"))).get("name")).toLowerCase(Locale.ROOT);
			for (String w : kw.split("\\s+")) if (!text.contains(w)) return false;
			return true;
		}).collect(Collectors.toList());
		// sort 0: most downloaded, 1: newest, 2: A-Z, 3: Z-A
		Comparator<Map<String, Object>> byName = Comparator.comparing((Map<String, Object> a) -> str(a.get("name")));
		hits.sort(List.of(byDownloads(), byNew(), byName, byName.reversed()).get(Math.floorMod(intParam(p, "sort", 0), 4)));
		Map<String, Object> page = paged(new LinkedHashMap<>(), appsJson(hits), p, "list");
		List<Map<String, Object>> rec = select(p.getOrDefault("categoryId", "0"));
		rec.sort(byDownloads());
		// both lists go as JSON text; the recommended apps fill the page when nothing matched
		return ok("keyword", kw, "resultsCount", hits.size(), "pagesCount", page.get("pagesCount"), "searchResult", Json.write(page.get("list")),
				"recommandList", Json.write(hits.isEmpty() ? appsJson(rec.subList(0, Math.min(5, rec.size()))) : List.of()));
	}

	private Map<String, Object> suggestions(Map<String, String> p) {
		String kw = str(p.get("keyword")).trim().toLowerCase(Locale.ROOT);
		List<String> words = new ArrayList<>();
		for (Object k : list(cat.get("keywords"))) words.add(str(k));
		for (Map<String, Object> a : apps.values()) words.add(str(a.get("name")));
		Function<String, Integer> score = w -> w.toLowerCase(Locale.ROOT).startsWith(kw) ? 0 : 1;
		List<String> out = kw.isEmpty() ? List.of() : words.stream().filter(w -> w.toLowerCase(Locale.ROOT).contains(kw))
				.sorted(Comparator.comparing(score).thenComparing(String::compareToIgnoreCase)).distinct().limit(PAGE)
				.collect(Collectors.toList());
		return ok("suggestions", out);
	}

	// ---- update centre ----
	private Map<String, Object> myApps(Map<String, String> p) {
		List<Object> installed = parseList(p.get("appList"));
		if (installed == null) return fail("appList is not a JSON array");
		List<Object> updates = new ArrayList<>();
		for (Object o : installed) {
			Map<String, Object> a = byPkg.get(str(map(o).get("interName")));
			int have = num(map(o).get("interVersion"));
			if (a == null || num(a.get("versionCode")) <= have) continue;
			updates.add(obj("id", a.get("id"), "interName", a.get("package"), "newInterVersion", a.get("versionCode"),
					"newVersionName", a.get("version"), "downloadURL", APK + a.get("package") + ".apk",
					"updateTimes", num(a.get("versionCode")) - have));
		}
		return ok("needAll", intParam(p, "laSum", installed.size()) != installed.size() ? 1 : 0, "appList", updates);
	}

	// ---- tabs, config, ads, barcode ----
	private Map<String, Object> tabs() {
		Map<String, Object> r = ok();
		for (Map.Entry<String, Object> e : map(cat.get("tabs")).entrySet()) {
			List<Object> l = new ArrayList<>();
			for (Object t : list(e.getValue())) {
				Map<String, Object> x = t instanceof Map ? extras.get(num(map(t).get("extra"))) : null;
				l.add(x == null ? obj("type", num(t)) : obj("type", 401, "name", x.get("title"), "extraListId", str(x.get("id"))));
			}
			r.put(e.getKey(), l);
		}
		return r;
	}

	/** An AppItem (type, name, description = link, iconUrl, count = linkType) pointing at an app. */
	private Map<String, Object> appItem(Object appId) {
		Map<String, Object> a = app(appId);
		// count is the link type the search ad opens (1: the store app) and description its link
		return obj("type", 1, "name", a.get("name"), "description", "market://details?id=" + a.get("package"), "iconUrl", IMG + "icon_" + a.get("id") + ".png", "count", 1);
	}

	private Map<String, Object> mqttSwitch() {
		Map<String, Object> r = ok();
		r.putAll(map(config.get("mqtt")));
		r.remove("topics");
		return r;
	}

	private Map<String, Object> initConfig(Map<String, String> p) {
		Map<String, Object> lp = new LinkedHashMap<>(map(config.get("launcherPage")));
		lp.put("url", IMG + lp.remove("image") + ".png");
		Map<String, Object> fest = new LinkedHashMap<>(map(config.get("festival")));
		fest.put("title", IMG + fest.get("title"));
		fest.put("content", IMG + fest.get("content"));
		Map<String, Object> mqtt = new LinkedHashMap<>(map(config.get("mqtt")));
		mqtt.remove("topics");
		// profile: the client update (city = APK address, empty when the caller's version code is not lower than level; avatar = what's new)
		Map<String, Object> prof = new LinkedHashMap<>(map(config.get("profile")));
		boolean newer = intParam(p, "screenSize", 0) < num(prof.get("level"));
		prof.put("city", newer ? APK + config.get("clientPackage") + ".apk" : "");
		prof.put("updateUrl", WWW + "client/update.html");
		return ok("launcherPage", lp, "festivalPage", config.get("festivalPage"), "festival", fest, "mqtt", mqtt,
				"adsOnExit", !list(config.get("exitAds")).isEmpty(), "searchAd", appItem(config.get("searchAd")),
				"profile", prof, "doEvil", config.get("doEvil"),
				// action bar theme images, under the AccountInfo fields the theme code reads
				"theme", obj("locale", IMG + "theme_background.png", "email", IMG + "theme_title.png", "token", IMG + "theme_logo.png",
						"name", IMG + "theme_share.png", "avatarUrl", IMG + "theme_search.png"));
	}

	private Map<String, Object> adsOnExit() {
		List<Object> l = new ArrayList<>();
		for (Object id : list(config.get("exitAds"))) {
			Map<String, Object> a = app(id);
			l.add(obj("id", a.get("id"), "name", a.get("name"), "iconUrl", IMG + "icon_" + a.get("id") + ".png", "summary", a.get("short"),
					"linkType", 1, "link", str(a.get("id"))));
		}
		return ok("adsList", l);
	}

	/** Catalog codes; else market://details?id=PKG shows that app (type 2) and a web address opens it (type 4). */
	private Map<String, Object> barcode(Map<String, String> p) {
		String uri = str(p.get("uri")).trim();
		for (Object o : list(cat.get("barcodes"))) {
			Map<String, Object> c = map(o);
			if (uri.equals(c.get("code")))
				return c.containsKey("app") ? ok("type", c.get("type"), "appDetails", appJson(app(c.get("app")))) : ok("type", c.get("type"), "url", c.get("url"));
		}
		if (uri.startsWith("market://details?id=")) {
			Map<String, Object> a = byPkg.get(uri.substring(20).split("&")[0]);
			return a == null ? fail("unknown package") : ok("type", 2, "appDetails", appJson(a));
		}
		return uri.matches("https?://.+") ? ok("type", 4, "url", uri) : fail("unknown code");
	}

	/** The ad host's custom.php: a banner for one of the configured apps, picked by the request. */
	synchronized Map<String, Object> ad(Map<String, String> q) {
		List<Object> ids = list(config.get("bannerAds"));
		Map<String, Object> a = app(ids.get(Math.floorMod((q.get("appid") + "/" + q.get("pi")).hashCode(), ids.size())));
		return ok("type", 1, "ad_type", 1, "redirect_url", "beldavia://?id=" + a.get("id") + "&linkType=1&link=" + a.get("id"),
				"ad_text", a.get("name") + " - " + a.get("short"), "img_url", IMG + "ad_" + a.get("id") + ".png",
				"img_url_480x75", IMG + "ad480_" + a.get("id") + ".png");
	}

	synchronized Map<String, Object> dispatcher() {
		return ok("host", config.get("dispatcherHost"));
	}

	synchronized boolean hasPackage(String pkg) {
		return byPkg.containsKey(pkg) || pkg.equals(config.get("clientPackage"))
				|| list(cat.get("lab")).stream().anyMatch(o -> pkg.equals(map(o).get("package")));
	}

	synchronized String title(String pageName) {
		for (Map<String, Object> t : topics.values()) if (pageName.equals("topic/" + t.get("id") + ".html")) return str(t.get("name"));
		return null;
	}

	// ---- counters and accounts ----
	/** state 100: registered; 200: the nickname belongs to another account; 0: no account. */
	private Map<String, Object> register(Map<String, String> p) {
		String account = str(p.get("account")).trim(), nick = str(p.get("nickName")).trim();
		if (account.isEmpty() || account.equals("null")) return ok("state", 0);
		if (!nick.isEmpty() && users.entrySet().stream().anyMatch(e -> !e.getKey().equals(account) && nick.equalsIgnoreCase(e.getValue().get("nickName"))))
			return ok("state", 200);
		users.put(account, new LinkedHashMap<>(p));
		return ok("state", 100);
	}

	private Map<String, Object> install(Map<String, String> p) {
		String seed = p.get("IMEI") + "/" + p.get("device") + "/" + p.get("account") + "/" + (++uidSeq);
		String uid = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
		uids.put(uid, now());
		return ok("uid", uid, "installs", uids.size());
	}

	private Map<String, Object> counter(Map<String, Integer> counts, String key, String name) {
		if (key == null || key.isBlank()) return fail("missing id");
		return ok(name, counts.merge(key, 1, Integer::sum));
	}

	/** Keeps the request with the others of its method; returns how many are kept. */
	private int keep(String method, Map<String, String> p) {
		List<Map<String, String>> l = received.computeIfAbsent(method, k -> new ArrayList<>());
		l.add(new LinkedHashMap<>(p));
		return l.size();
	}

	/** The requests of that method the state kept (online_counter, feedback_info, get_app_feedback), oldest first. */
	synchronized List<Map<String, String>> kept(String method) {
		return new ArrayList<>(received.getOrDefault(method, List.of()));
	}

	private Map<String, Object> updateUid(Map<String, String> p) {
		String old = str(p.get("uid")), nu = str(p.get("newUid"));
		if (nu.isBlank()) return fail("missing newUid");
		String created = uids.containsKey(old) ? uids.remove(old) : now();
		uids.put(nu, created);
		return ok("createdDate", created);
	}

	private Map<String, Object> downloaded(Map<String, String> p) {
		Map<String, Object> a = app(p.get("id"));
		if (a == null) return fail("no such app");
		extraDownloads.merge(id(a), 1, Integer::sum);
		return ok("appsDownloadTimes", String.format(Locale.US, "%,d", downloads(a)));
	}

	private Map<String, Object> gcm(Map<String, String> p, boolean register) {
		String gid = str(p.get("gid"));
		if (gid.isBlank()) return fail("missing gid");
		if (register) gcmIds.add(gid); else gcmIds.remove(gid);
		return ok("registered", gcmIds.contains(gid));
	}

	private Map<String, Object> analytics(Map<String, String> p) {
		List<Object> events = parseList(p.get("data"));
		return events == null ? fail("data is not a JSON array") : ok("received", events.size());
	}

	private static List<Object> parseList(String json) {
		try {
			Object o = Json.parse(str(json));
			return o instanceof List ? (List<Object>) o : null;
		} catch (RuntimeException e) {
			return null;
		}
	}

}
