/*
 * Stand-in for the app store's servers, which are not reachable from here: the market API
 * (api2.appstore.example and api2.market.example, POST /market with form fields method and params),
 * its dispatcher (GET /config/dispatcher.php), the search host (search.appstore.example), the update
 * centre (upcenter.market.example), the push host's topic list (push.market.example), the ad host
 * (ads.adserver.example/market/custom.php), the web pages on www.*.example, placeholder images
 * (/img/NAME.png, solid colour, drawn on request) and APK downloads (/apk/PACKAGE.apk, a small zip).
 * One JDK HTTP server on 127.0.0.1:80 (system properties standin.store.address and standin.store.port change them) answers
 * every host; stubs/hosts, given to the JVM as -Djdk.net.hosts.file, points the names at it. The
 * answers are computed by Market from catalog.json (read from the class path) and from what earlier
 * calls stored. Written for this project; it holds no code of the real service.
 *
 * Tests: StoreServer.start() (once per JVM, idempotent, also across Robolectric's class loaders),
 * then calls()/count()/last()/await() show what the server received, kept() what its state kept of it,
 * reset() forgets the state.
 */
package standin.store;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StoreServer {
	/** One request as received: for API posts method is the form's method, otherwise the path. */
	public record Call(String host, String path, String method, Map<String, String> params) {
	}

	/** System property key of the running server's shared state (JDK types only, so every class loader can use it). */
	private static final String KEY = "standin.store.server";
	private static StoreServer running;
	private final Map<String, Object> shared;

	private StoreServer(Map<String, Object> shared) {
		this.shared = shared;
	}

	/** Starts the server once per JVM and returns it; later calls return the running one. */
	@SuppressWarnings("unchecked")
	public static synchronized StoreServer start() {
		synchronized (System.getProperties()) {
			Object o = System.getProperties().get(KEY);
			if (o instanceof Map) {
				if (running == null || running.shared != o) running = new StoreServer((Map<String, Object>) o);
				return running;
			}
			int port = Integer.getInteger("standin.store.port", 80);
			AtomicReference<Market> market = new AtomicReference<>(new Market());
			List<Map<String, Object>> calls = Collections.synchronizedList(new ArrayList<>());
			HttpServer http;
			try {
				http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(System.getProperty("standin.store.address", "127.0.0.1")), port), 64);
			} catch (IOException e) {
				throw new UncheckedIOException("store stand-in cannot listen on port " + port, e);
			}
			ExecutorService pool = Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "store-standin");
				t.setDaemon(true);
				return t;
			});
			http.createContext("/", ex -> handle(ex, market.get(), calls));
			http.setExecutor(pool);
			http.start();
			Map<String, Object> state = new ConcurrentHashMap<>();
			state.put("calls", calls);
			state.put("port", port);
			state.put("address", http.getAddress().getAddress().getHostAddress());
			state.put("kept", (Function<String, Object>) method -> market.get().kept(method));
			state.put("reset", (Runnable) () -> {
				market.set(new Market());
				calls.clear();
			});
			state.put("stop", (Runnable) () -> {
				http.stop(0);
				pool.shutdownNow();
			});
			System.getProperties().put(KEY, state);
			return running = new StoreServer(state);
		}
	}

	/** Stops the server (whichever class loader started it). */
	public void stop() {
		synchronized (System.getProperties()) {
			if (System.getProperties().get(KEY) == shared) {
				((Runnable) shared.get("stop")).run();
				System.getProperties().remove(KEY);
			}
		}
		synchronized (StoreServer.class) {
			if (running == this) running = null;
		}
	}

	/** Forgets ratings, downloads, users and the received calls; the catalog is read again. */
	public void reset() {
		((Runnable) shared.get("reset")).run();
	}

	public int port() {
		return (Integer) shared.get("port");
	}

	@SuppressWarnings("unchecked")
	public List<Call> calls() {
		List<Map<String, Object>> l = (List<Map<String, Object>>) shared.get("calls");
		synchronized (l) {
			return l.stream().map(m -> new Call((String) m.get("host"), (String) m.get("path"), (String) m.get("method"),
					(Map<String, String>) m.get("params"))).collect(Collectors.toList());
		}
	}

	/** Calls of one API method (e.g. "get_app_details") or one path (e.g. "/config/dispatcher.php"). */
	public List<Call> calls(String method) {
		return calls().stream().filter(c -> c.method().equals(method)).collect(Collectors.toList());
	}

	public int count(String method) {
		return calls(method).size();
	}

	/** The latest call of that method, or null. */
	public Call last(String method) {
		List<Call> l = calls(method);
		return l.isEmpty() ? null : l.get(l.size() - 1);
	}

	/**
	 * Waits up to timeoutMs until at least n calls of that method arrived; for the app's background posts.
	 * It counts its sleeps rather than reading the clock, which Robolectric's instrumentation may freeze.
	 */
	public boolean await(String method, int n, long timeoutMs) throws InterruptedException {
		for (long waited = 0; count(method) < n; waited += 20) {
			if (waited >= timeoutMs) return false;
			Thread.sleep(20);
		}
		return true;
	}

	/** The requests of that method the server's state kept: online reports, feedback and crash reports, oldest first. */
	@SuppressWarnings("unchecked")
	public List<Map<String, String>> kept(String method) {
		return (List<Map<String, String>>) ((Function<String, Object>) shared.get("kept")).apply(method);
	}

	@SuppressWarnings("unchecked")
	public void clearCalls() {
		((List<Object>) shared.get("calls")).clear();
	}

	/** Runs the server by hand until the process is killed. */
	public static void main(String[] args) throws InterruptedException {
		StoreServer s = start();
		System.out.println("store stand-in listening on " + s.shared.get("address") + ":" + s.port());
		Thread.currentThread().join();
	}

	// ---- HTTP ----
	private static void handle(HttpExchange ex, Market market, List<Map<String, Object>> calls) throws IOException {
		try {
			String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
			String path = ex.getRequestURI().getPath();
			Map<String, String> query = form(ex.getRequestURI().getRawQuery());
			Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			if (path.endsWith("/market")) {
				String method = form.getOrDefault("method", query.getOrDefault("method", ""));
				Map<String, String> params = new LinkedHashMap<>();
				Map<String, Object> answer;
				try {
					Object p = Json.parse(form.getOrDefault("params", query.getOrDefault("params", "{}")));
					Market.map(p).forEach((k, v) -> params.put(k, v == null || v instanceof String ? Market.str(v) : Json.write(v)));
					answer = null;
				} catch (RuntimeException e) {
					answer = Market.fail("params is not a JSON object");
				}
				if (answer == null) answer = market.call(method, params); // before the call shows, so that what it kept shows with it
				record(calls, host, path, method, params);
				send(ex, 200, "application/json; charset=utf-8", Json.write(answer));
				return;
			}
			query.putAll(form);
			record(calls, host, path, path, query);
			if (path.equals("/config/dispatcher.php")) {
				send(ex, 200, "application/json; charset=utf-8", Json.write(market.dispatcher()));
			} else if (path.equals("/market/custom.php")) {
				send(ex, 200, "application/json; charset=utf-8", Json.write(market.ad(query)));
			} else if (path.matches("/img/[\\w.-]+\\.png")) {
				String name = path.substring(5, path.length() - 4);
				send(ex, 200, "image/png", png(name));
			} else if (path.matches("/img/[\\w.-]+\\.gif")) {
				send(ex, 200, "image/gif", GIF);
			} else if (path.matches("/apk/[\\w.]+\\.apk") && market.hasPackage(path.substring(5, path.length() - 4))) {
				send(ex, 200, "application/vnd.android.package-archive", apk(path.substring(5, path.length() - 4)));
			} else if (host.startsWith("www.") && path.endsWith(".html")) {
				send(ex, 200, "text/html; charset=utf-8", page(market, path.substring(1)));
			} else {
				send(ex, 404, "text/plain", "not found: " + path);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e));
		} finally {
			ex.close();
		}
	}

	private static void record(List<Map<String, Object>> calls, String host, String path, String method, Map<String, String> params) {
		calls.add(Market.obj("host", host, "path", path, "method", method, "params", Collections.unmodifiableMap(new LinkedHashMap<>(params))));
	}

	private static Map<String, String> form(String s) {
		Map<String, String> m = new LinkedHashMap<>();
		if (s == null || s.isEmpty()) return m;
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			if (pair.isEmpty()) continue;
			m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
					eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return m;
	}

	private static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
		byte[] b = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, b.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(b);
		}
	}

	private static String page(Market market, String name) {
		String title = market.title(name);
		if (title == null) {
			title = name.replaceAll(".*/|\\.html$", "").replace('_', ' ');
			title = Character.toUpperCase(title.charAt(0)) + title.substring(1);
		}
		return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>Beldavia store page " + name
				+ ".</p></body></html>";
	}

	// ---- generated files ----
	/** A 1x1 GIF. */
	private static final byte[] GIF = { 'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, (byte) 0xff, (byte) 0x99, 0, 0, 0, 0,
			',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, ';' };

	/** A solid PNG whose colour follows from the name and whose size from its prefix (icon_, shot_, ...). */
	static byte[] png(String name) throws IOException {
		int w = 480, h = 200;
		if (name.matches("(icon|lab|category)_.*")) w = h = 72;
		else if (name.startsWith("shot_")) { w = 240; h = 400; }
		else if (name.startsWith("pic_")) { w = 120; h = 200; }
		else if (name.startsWith("launcher_")) { w = 320; h = 480; }
		else if (name.startsWith("ad480_")) { w = 480; h = 75; }
		else if (name.startsWith("ad_")) { w = 320; h = 50; }
		int hash = name.hashCode();
		byte[] rgb = { (byte) (48 + (hash & 0x9f)), (byte) (48 + (hash >> 8 & 0x9f)), (byte) (48 + (hash >> 16 & 0x9f)) };
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
			byte[] row = new byte[1 + 3 * w];
			for (int x = 0; x < w; x++) System.arraycopy(rgb, 0, row, 1 + 3 * x, 3);
			for (int y = 0; y < h; y++) z.write(row);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(ihdr);
		d.writeInt(w);
		d.writeInt(h);
		d.write(new byte[] { 8, 2, 0, 0, 0 });
		chunk(out, "IHDR", ihdr.toByteArray());
		chunk(out, "IDAT", raw.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		DataOutputStream d = new DataOutputStream(out);
		CRC32 crc = new CRC32();
		crc.update(type.getBytes(StandardCharsets.US_ASCII));
		crc.update(data);
		d.writeInt(data.length);
		d.writeBytes(type);
		d.write(data);
		d.writeInt((int) crc.getValue());
	}

	/** A small zip standing for the package's APK. */
	static byte[] apk(String pkg) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(b)) {
			z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
			z.write(("<manifest package=\"" + pkg + "\"/>\n").getBytes(StandardCharsets.UTF_8));
			z.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
			z.write("Manifest-Version: 1.0\nCreated-By: store stand-in\n".getBytes(StandardCharsets.UTF_8));
			z.putNextEntry(new ZipEntry("classes.dex"));
			z.write(new byte[] { 'd', 'e', 'x', '\n', '0', '3', '5', 0 });
		}
		return b.toByteArray();
	}
}
