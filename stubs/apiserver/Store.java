// Part of the stand-in for the app builder's API server: the in-memory store, seeded from
// seed.json, with the shop's rules (prices, stock, freight, paging, sessions).
package apiserver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import apiserver.ApiServer.Fail;

final class Store {
	final Map<String, Object> data;
	private final Map<String, Long> sessions = new HashMap<>();
	private final Set<String> weshop = new HashSet<>();
	final Map<Long, byte[]> pictureData = new HashMap<>();

	private Store(Map<String, Object> data) {
		this.data = data;
	}

	@SuppressWarnings("unchecked")
	static Store load() throws IOException {
		return new Store((Map<String, Object>) Json.parse(Files.readString(Path.of("stubs/apiserver/seed.json"))));
	}

	@SuppressWarnings("unchecked")
	List<Map<String, Object>> table(String name) {
		return (List<Map<String, Object>>) data.computeIfAbsent(name, k -> new ArrayList<>());
	}

	@SuppressWarnings("unchecked")
	Map<String, Object> config(String name) {
		return (Map<String, Object>) data.get(name);
	}

	List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
		return table(table).stream().filter(test).collect(Collectors.toList());
	}

	List<Map<String, Object>> where(String table, String key, long value) {
		return where(table, row -> id(row, key) == value);
	}

	Map<String, Object> find(String table, String key, long value) {
		List<Map<String, Object>> rows = where(table, key, value);
		if (rows.isEmpty()) {
			throw new Fail("no such " + key + " " + value);
		}
		return rows.get(0);
	}

	Map<String, Object> add(String table, String key, Map<String, Object> row) {
		long next = 1;
		for (Map<String, Object> r : table(table)) {
			next = Math.max(next, id(r, key) + 1);
		}
		Map<String, Object> added = new LinkedHashMap<>();
		added.put(key, next);
		added.putAll(row);
		table(table).add(added);
		return added;
	}

	static long id(Map<String, Object> row, String key) {
		Object v = row.get(key);
		return v instanceof Number ? ((Number) v).longValue() : v == null || v.toString().isEmpty() ? 0 : Long.parseLong(v.toString());
	}

	static double money(Map<String, Object> row, String key) {
		Object v = row.get(key);
		return v instanceof Number ? ((Number) v).doubleValue() : v == null ? 0 : Double.parseDouble(v.toString());
	}

	static String text(Map<String, Object> row, String key) {
		Object v = row.get(key);
		return v == null ? "" : v.toString();
	}

	static boolean flag(Map<String, Object> row, String key) {
		return Boolean.TRUE.equals(row.get(key));
	}

	static Map<String, Object> map(Object... pairs) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			m.put((String) pairs[i], pairs[i + 1]);
		}
		return m;
	}

	/** A copy of the row with only the given keys (those it has). */
	static Map<String, Object> pick(Map<String, Object> row, String... keys) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (String k : keys) {
			if (row.containsKey(k)) {
				m.put(k, row.get(k));
			}
		}
		return m;
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	static String amount(double value) {
		return String.format("%.2f", value);
	}

	/** The app's ActionItem: what a tap opens (its type picks the screen) and the parameters it sends. */
	static Map<String, Object> action(int type, String name, String param) {
		return map("ActionType", type, "ActionName", name, "ActionParam", param, "UIBack", true);
	}

	/** The app's PriceInfo. */
	static Map<String, Object> price(double value) {
		return map("Symbol", "\u00a5", "PriceTag", "", "Price", amount(value), "Currency", 1);
	}

	/** Keeps an uploaded picture, served back at its PicUrl. */
	Map<String, Object> picture(byte[] data) {
		int w = 0;
		int h = 0;
		try {
			java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(data));
			w = img == null ? 0 : img.getWidth();
			h = img == null ? 0 : img.getHeight();
		} catch (IOException e) {
			// not a picture that Java reads: kept with no size
		}
		long picId = table("Pictures").size() + 1;
		pictureData.put(picId, data);
		return add("Pictures", "PicID", map("PicUrl", "/img/pic" + picId + ".png", "W", w, "H", h));
	}

	// sessions: the EncryptUserInfo token the app keeps after a login

	String openSession(long uid) {
		String token = UUID.randomUUID().toString().replace("-", "");
		sessions.put(token, uid);
		return token;
	}

	void closeSession(String token) {
		sessions.remove(token);
		weshop.remove(token);
	}

	void moveSession(String token, long uid) {
		sessions.put(token, uid);
	}

	/** Whether the session is logged in to the shop (WeShop phone login). */
	boolean isWeshop(String token) {
		return weshop.contains(token);
	}

	void setWeshop(String token, boolean on) {
		if (on) {
			weshop.add(token);
		} else {
			weshop.remove(token);
		}
	}

	Map<String, Object> sessionUser(String token) {
		Long uid = sessions.get(token);
		return uid == null ? null : find("Users", "UID", uid);
	}

	// the shop's rules

	/** A page of rows and the PageInfo that describes it (CurrentPage from 1). */
	static <T> List<T> page(List<T> rows, ApiServer.Req req, Map<String, Object> into, long defaultSize) {
		long size = Math.max(1, req.num("PageSize", defaultSize));
		long current = Math.max(1, req.num("CurrentPage", 1));
		long pages = Math.max(1, (rows.size() + size - 1) / size);
		into.put("PageInfo", map("CurrentPage", current, "TotalPages", pages, "PageSize", size, "TotalCounts", rows.size()));
		int from = (int) Math.min(rows.size(), (current - 1) * size);
		return new ArrayList<>(rows.subList(from, (int) Math.min(rows.size(), from + size)));
	}

	/** The goods' SKU of that id; null for goods without SKUs; an unknown id fails. */
	@SuppressWarnings("unchecked")
	static Map<String, Object> sku(Map<String, Object> goods, long skuId) {
		List<Map<String, Object>> skus = (List<Map<String, Object>>) goods.get("SkuList");
		if (skus == null || skus.isEmpty()) {
			return null;
		}
		for (Map<String, Object> sku : skus) {
			if (id(sku, "SkuId") == skuId) {
				return sku;
			}
		}
		throw new Fail("please choose a specification");
	}

	static double unitPrice(Map<String, Object> goods, Map<String, Object> sku) {
		return sku == null ? money(goods, "Price") : money(sku, "SkuPrice");
	}

	static String skuName(Map<String, Object> sku) {
		return sku == null ? "" : (text(sku, "SkuCataName") + ":" + text(sku, "SkuItemName") + " " + text(sku, "SkuSubCataName") + (sku.containsKey("SkuSubItemName") ? ":" + text(sku, "SkuSubItemName") : "")).trim();
	}

	static Map<String, Object> stockRow(Map<String, Object> goods, Map<String, Object> sku) {
		return sku == null ? goods : sku;
	}

	/** Fails unless count pieces are in stock. */
	static void checkStock(Map<String, Object> goods, Map<String, Object> sku, long count) {
		long stock = id(stockRow(goods, sku), "StoreCount");
		if (stock <= 0) {
			throw new Fail(text(goods, "Title") + " is sold out");
		}
		if (count <= 0) {
			throw new Fail("bad count");
		}
		if (count > stock) {
			throw new Fail("only " + stock + " left of " + text(goods, "Title"));
		}
	}

	/** A shop's freight for goods worth subtotal: free from its FreeOver amount up. */
	static double freight(Map<String, Object> shop, double subtotal) {
		return subtotal >= money(shop, "FreeOver") ? 0 : money(shop, "Freight");
	}

	/** The app's Freight ("Yunfei") for that fee. */
	static Map<String, Object> yunfei(Map<String, Object> shop, double fee) {
		String deliver = text(shop, "Deliver");
		return map("Status", fee > 0 ? 1 : 0, "Condition", "free from " + amount(money(shop, "FreeOver")),
				"Deliver", deliver, "COST", price(fee), "Sets", List.of(map("Deliver", deliver, "COST", price(fee))));
	}
}
