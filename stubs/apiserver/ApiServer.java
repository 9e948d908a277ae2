// Stands in for the app builder's API server: serves the content, passport, utility, pay and
// WeShop paths that the app calls, computed over an in-memory Store seeded from seed.json.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class ApiServer {
	public static final int DEFAULT_PORT = 18480;

	/** A failed request: answered with Status "0" and the message as ReturnCode. */
	static final class Fail extends RuntimeException {
		Fail(String message) {
			super(message);
		}
	}

	interface Handler {
		Map<String, Object> handle(Req req);
	}

	/** One request: its GET and POST parameters (names case-insensitive), uploads and session. */
	static final class Req {
		final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		final Map<String, byte[]> files = new LinkedHashMap<>();
		final Store store;
		String base;

		Req(Store store) {
			this.store = store;
		}

		String str(String name) {
			String v = params.get(name);
			return v == null ? "" : v.trim();
		}

		String need(String name) {
			String v = str(name);
			if (v.isEmpty()) {
				throw new Fail("missing " + name);
			}
			return v;
		}

		long num(String name) {
			try {
				return Long.parseLong(need(name));
			} catch (NumberFormatException e) {
				throw new Fail("bad " + name);
			}
		}

		long num(String name, long otherwise) {
			return str(name).isEmpty() ? otherwise : num(name);
		}

		/** The signed-in user of the session the app sends back, or null. */
		Map<String, Object> user() {
			return store.sessionUser(str("EncryptUserInfo"));
		}

		Map<String, Object> login() {
			Map<String, Object> user = user();
			if (user == null) {
				throw new Fail("please log in");
			}
			return user;
		}

		long uid() {
			return Store.id(login(), "UID");
		}

		/** The row whose key is the parameter's value, if it belongs to the signed-in user. */
		Map<String, Object> own(String table, String key, String param) {
			Map<String, Object> row = store.find(table, key, num(param));
			if (Store.id(row, "UID") != uid()) {
				throw new Fail("no such " + key + " " + num(param));
			}
			return row;
		}
	}

	private final HttpServer http;
	final Store store;
	private final Map<String, Handler> routes = new HashMap<>();
	/** The request lines (path and query) that were asked, as a web server's access log keeps them. */
	public final List<String> accessLog = Collections.synchronizedList(new ArrayList<>());

	private ApiServer(int port, Store store) throws IOException {
		this.store = store;
		Content.register(routes);
		Shop.register(routes);
		Orders.register(routes);
		People.register(routes);
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.setExecutor(Executors.newFixedThreadPool(4));
		http.createContext("/", this::serve);
	}

	public static ApiServer start(int port) throws IOException {
		ApiServer server = new ApiServer(port, Store.load());
		server.http.start();
		return server;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	/** Test-facing: merges a JSON object into the home configuration that /content/ZIDList answers. */
	@SuppressWarnings("unchecked")
	public void setHome(String json) {
		synchronized (store) {
			store.config("Home").putAll((Map<String, Object>) Json.parse(json));
		}
	}

	/** Test-facing: the login code last sent to the phone (the text message its user reads), or null. */
	public String phoneCode(String phone) {
		synchronized (store) {
			return store.table("PhoneCodes").stream().filter(p -> phone.equals(p.get("Phone"))).map(p -> (String) p.get("Code")).findFirst().orElse(null);
		}
	}

	public void stop() {
		http.stop(0);
		((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
	}

	public static void main(String[] args) throws IOException {
		ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
		System.out.println("API server on http://127.0.0.1:" + server.port());
	}

	static Map<String, Object> status(boolean ok, String message) {
		Map<String, Object> status = new LinkedHashMap<>();
		status.put("Status", ok ? "1" : "0");
		status.put("ReturnCode", message);
		status.put("ErrorDetailCode", "");
		status.put("Version", 1);
		Map<String, Object> result = new LinkedHashMap<>();
		result.put("StatusInfo", status);
		return result;
	}

	static Map<String, Object> ok() {
		return status(true, "");
	}

	static Map<String, Object> ok(String message) {
		return status(true, message);
	}

	private void serve(HttpExchange ex) throws IOException {
		try {
			accessLog.add(ex.getRequestURI().toString());
			String path = ex.getRequestURI().getPath().toLowerCase();
			Req req = new Req(store);
			req.base = "http://" + ex.getRequestHeaders().getFirst("Host");
			form(req.params, ex.getRequestURI().getRawQuery());
			byte[] body = ex.getRequestBody().readAllBytes();
			String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
			if (type.startsWith("multipart/form-data")) {
				multipart(req, body, type.substring(type.indexOf("boundary=") + 9));
			} else if (body.length > 0) {
				form(req.params, new String(body, StandardCharsets.UTF_8));
			}
			Matcher upload = Pattern.compile("/img/pic(\\d+)\\.png").matcher(path);
			if (upload.matches() && store.pictureData.containsKey(Long.parseLong(upload.group(1)))) {
				send(ex, "image/png", store.pictureData.get(Long.parseLong(upload.group(1))));
				return;
			}
			if (path.startsWith("/img/") || path.startsWith("/utility/imageshow") || path.startsWith("/utility/imagedown")) {
				send(ex, "image/png", image(path, req));
				return;
			}
			Handler handler = routes.get(path.replaceFirst("\\.(json|ashx|aspx)$", ""));
			Map<String, Object> result;
			if (handler == null) {
				result = status(false, "unknown path " + path);
			} else {
				try {
					synchronized (store) {
						result = handler.handle(req);
					}
				} catch (Fail f) {
					result = status(false, f.getMessage());
				} catch (RuntimeException e) {
					e.printStackTrace();
					result = status(false, "bad request: " + e);
				}
			}
			if (result.containsKey("html")) {
				send(ex, "text/html; charset=utf-8", result.get("html").toString().getBytes(StandardCharsets.UTF_8));
				return;
			}
			send(ex, "application/json; charset=utf-8", Json.write(absolute(result, req.base)).getBytes(StandardCharsets.UTF_8));
		} catch (RuntimeException e) {
			e.printStackTrace();
			ex.sendResponseHeaders(500, -1);
		} finally {
			ex.close();
		}
	}

	private static void send(HttpExchange ex, String type, byte[] data) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, data.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(data);
		}
	}

	/** A copy of the answer in which the store's image paths ("/img/...") carry this server's address. */
	private static Object absolute(Object value, String base) {
		if (value instanceof Map) {
			Map<String, Object> copy = new LinkedHashMap<>();
			((Map<?, ?>) value).forEach((k, v) -> copy.put((String) k, absolute(v, base)));
			return copy;
		}
		if (value instanceof List) {
			List<Object> copy = new java.util.ArrayList<>();
			((List<?>) value).forEach(v -> copy.add(absolute(v, base)));
			return copy;
		}
		return value instanceof String && ((String) value).startsWith("/img/") ? base + value : value;
	}

	static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}

	private static void form(Map<String, String> params, String query) {
		if (query == null) {
			return;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				// a name sent twice keeps its first value unless that was empty or a 0/-1 placeholder
				params.merge(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)), (a, b) -> a.isEmpty() || a.equals("0") || a.equals("-1") ? b : a);
			}
		}
	}

	private static void multipart(Req req, byte[] body, String boundary) {
		String text = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : text.split("--" + Pattern.quote(boundary))) {
			int split = part.indexOf("\r\n\r\n");
			Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
			if (split < 0 || !name.find()) {
				continue;
			}
			String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
			if (part.substring(0, split).contains("filename=")) {
				req.files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
			} else {
				req.params.putIfAbsent(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			}
		}
	}

	/** A plain picture of the size the path or query asks for (e.g. "_64x64", LimitWidth), tinted by the path. */
	private static byte[] image(String path, Req req) throws IOException {
		Matcher size = Pattern.compile("(\\d+)x(\\d+)").matcher(path);
		int w = size.find() ? Integer.parseInt(size.group(1)) : (int) req.num("LimitWidth", 120);
		int h = size.find(0) ? Integer.parseInt(size.group(2)) : (int) req.num("LimitHeight", w);
		BufferedImage img = new BufferedImage(Math.max(1, Math.min(w, 1024)), Math.max(1, Math.min(h, 1024)), BufferedImage.TYPE_INT_RGB);
		int rgb = (path + req.str("U") + req.str("p")).hashCode() | 0x404040;
		for (int y = 0; y < img.getHeight(); y++) {
			for (int x = 0; x < img.getWidth(); x++) {
				img.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}
}
