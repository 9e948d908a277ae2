// Part of the stand-in for the app builder's API server: the app's home configuration, zones,
// module pages, content lists and pages, forms and their results, sharing, notices, update
// information, push binding, picture uploads and the pay request of a paid content item.
package apiserver;

import static apiserver.ApiServer.ok;
import static apiserver.Store.action;
import static apiserver.Store.id;
import static apiserver.Store.map;
import static apiserver.Store.money;
import static apiserver.Store.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Handler;
import apiserver.ApiServer.Req;

final class Content {
	private static final java.util.Random RANDOM = new java.util.Random();

	private Content() {
	}

	static void register(Map<String, Handler> routes) {
		routes.put("/content/zidlist", Content::home);
		routes.put("/content/ziditems", Content::zone);
		routes.put("/content/zactionitem", Content::actionItem);
		routes.put("/content/dynapage", Content::modulePage);
		routes.put("/content/list", Content::list);
		routes.put("/content/show", Content::show);
		routes.put("/content/share2aiidnew", Content::share);
		routes.put("/content/share2actionitem", Content::shared);
		routes.put("/action/show", Content::form);
		routes.put("/action/catalog", Content::catalog);
		routes.put("/action/result", Content::formResult);
		routes.put("/utility/notify", Content::notices);
		routes.put("/utility/update", Content::update);
		routes.put("/apns/bind", Content::bind);
		routes.put("/apns/checknew", Content::checkNew);
		routes.put("/api/picupload", Content::upload);
		routes.put("/pay/payget", Content::payGet);
	}

	static Map<String, Object> home(Req req) {
		Map<String, Object> home = req.store.config("Home");
		Map<String, Object> r = ok();
		r.putAll(Store.pick(home, "UIControl", "HideAccount", "AdvInfo", "MenuActionItems", "ModulePage", "OrgHTML", "WebModeInfo"));
		r.put("Items", Store.page(req.store.table("Zones"), req, r, 20));
		return r;
	}

	static Map<String, Object> zone(Req req) {
		Map<String, Object> r = ok();
		r.putAll(req.store.find("Zones", "ZID", req.num("ZID")));
		return r;
	}

	/** Every action item that the zones offer, by its ActionID. */
	@SuppressWarnings("unchecked")
	static Map<String, Object> actionItem(Req req) {
		long actionId = req.num("ID");
		for (Map<String, Object> zone : req.store.table("Zones")) {
			for (Map<String, Object> a : (List<Map<String, Object>>) zone.get("ActionItems")) {
				if (id(a, "ActionID") == actionId) {
					Map<String, Object> r = ok();
					r.put("ActionItem", a);
					return r;
				}
			}
		}
		throw new Fail("no such action " + actionId);
	}

	static Map<String, Object> modulePage(Req req) {
		Map<String, Object> r = ok();
		r.putAll(req.store.find("ModulePages", "DynaID", req.num("DynaID")));
		return r;
	}

	private static Map<String, Object> section(Req req) {
		return req.store.find("Sections", "ActionID", req.num("ActionID"));
	}

	/** A section's items, and the results posted to the form whose ResultListID it is; a shake list (UIControl 11, 12, 18, 19) draws one at random. */
	@SuppressWarnings("unchecked")
	static Map<String, Object> list(Req req) {
		Map<String, Object> section = section(req);
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> item : (List<Map<String, Object>>) section.getOrDefault("Items", List.of())) {
			Map<String, Object> m = Store.pick(item, "Title", "Summary", "AddDate", "IMG", "CObject");
			m.put("ItemID", text(item, "SourceID"));
			m.put("ZID", id(section, "ZID"));
			Map<String, Object> open = action(item.containsKey("Price") ? 15 : 2, text(item, "Title"), "");
			open.putAll(map("ActionID", id(section, "ActionID"), "ZID", id(section, "ZID"), "SourceID", text(item, "SourceID")));
			open.putAll(Store.pick(item, "UIControl", "ActionParam", "ActionType"));
			m.put("ActionItems", List.of(open));
			rows.add(m);
		}
		for (Map<String, Object> form : req.store.where("Forms", "ResultListID", id(section, "ActionID"))) {
			List<Map<String, Object>> results = req.store.where("FormResults", "ActionID", id(form, "ActionID"));
			Collections.reverse(results);
			for (Map<String, Object> result : results) {
				rows.add(Store.pick(result, "Title", "Summary", "AddDate", "IMG"));
			}
		}
		long ui = req.num("UIControl", 0);
		if ((ui == 11 || ui == 12 || ui == 18 || ui == 19) && !rows.isEmpty()) {
			rows = List.of(rows.get(RANDOM.nextInt(rows.size())));
		}
		Map<String, Object> r = ok();
		r.put("Title", text(section, "Title"));
		r.put("CItems", Store.page(rows, req, r, section.containsKey("PageSize") ? id(section, "PageSize") : 20));
		r.put("LItems", section.getOrDefault("Links", List.of()));
		return r;
	}

	/** The section's item named by SourceID. */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> item(Req req, Map<String, Object> section) {
		String sourceId = req.need("SourceID");
		return ((List<Map<String, Object>>) section.get("Items")).stream().filter(i -> text(i, "SourceID").equals(sourceId))
				.findFirst().orElseThrow(() -> new Fail("no such page " + sourceId));
	}

	/** A content page, built from its paragraphs (text), pictures and links as the app's NavItems. */
	@SuppressWarnings("unchecked")
	static Map<String, Object> show(Req req) {
		Map<String, Object> section = section(req);
		Map<String, Object> item = item(req, section);
		List<Map<String, Object>> parts = new ArrayList<>();
		if (item.containsKey("IMG")) {
			parts.add(nav(2, "", "", text(item, "IMG")));
		}
		for (Object paragraph : (List<Object>) item.getOrDefault("Body", List.of())) {
			parts.add(nav(0, paragraph.toString(), "", ""));
		}
		for (Map<String, Object> link : (List<Map<String, Object>>) item.getOrDefault("Links", List.of())) {
			parts.add(nav(1, text(link, "Text"), text(link, "URL"), ""));
		}
		for (Map<String, Object> video : (List<Map<String, Object>>) item.getOrDefault("Videos", List.of())) {
			parts.add(nav(6, text(video, "Text"), req.base + text(video, "URL"), ""));
		}
		Map<String, Object> r = ok();
		r.put("Title", text(item, "Title"));
		r.put("URL", "");
		r.put("CanRefresh", false);
		r.put("CorpTitle", text(item, "Title"));
		r.put("CorpAddDate", text(item, "AddDate"));
		r.put("CorpSource", text(section, "Title"));
		if (item.containsKey("CObject")) {
			r.put("CObject", item.get("CObject"));
		}
		r.put("Items", Store.page(parts, req, r, 9999));
		return r;
	}

	private static Map<String, Object> nav(int type, String text, String url, String img) {
		return map("Type", type, "Text", text, "URL", url, "IMG", img, "NavID", "", "ForeColor", "", "BGColor", "", "IsDiv", true, "Strong", false);
	}

	/** Keeps an action item that is shared, under an id that opens it again (Share2ActionItem?AIID=), and answers the
	 * share form (900) with its message filled in: the title and that address. */
	@SuppressWarnings("unchecked")
	static Map<String, Object> share(Req req) {
		Object item = Json.parse(req.need("ActionItem"));
		Map<String, Object> shared = req.store.add("Shares", "AIID", map("ActionItem", item, "Title", req.str("title"), "Description", req.str("description")));
		Map<String, Object> form = req.store.find("Forms", "ActionID", 900);
		Map<String, Object> r = ok();
		r.put("Title", req.str("title"));
		r.put("URL", req.base + "/content/Share2ActionItem.json?AIID=" + id(shared, "AIID"));
		r.put("Description", req.str("description"));
		r.put("FormType", 1);
		Map<String, Object> message = new java.util.LinkedHashMap<>(((List<Map<String, Object>>) form.get("Items")).get(0));
		message.put("DefaultValue", req.str("title") + " " + r.get("URL"));
		r.put("Items", List.of(message));
		Map<String, Object> send = action(4, text(form, "Title"), "");
		send.put("ActionID", 900);
		r.put("ActionItems", List.of(send));
		return r;
	}

	static Map<String, Object> shared(Req req) {
		Map<String, Object> r = ok();
		r.put("ActionItem", req.store.find("Shares", "AIID", req.num("AIID")).get("ActionItem"));
		return r;
	}

	// forms

	private static Map<String, Object> formOf(Req req) {
		return req.store.find("Forms", "ActionID", req.num("ActionID"));
	}

	static Map<String, Object> form(Req req) {
		Map<String, Object> form = formOf(req);
		Map<String, Object> r = ok();
		r.putAll(Store.pick(form, "Title", "Description", "Items"));
		r.put("FormType", 0);
		r.put("URL", "");
		Map<String, Object> submit = action(4, "Submit", "");
		submit.putAll(map("ActionID", id(form, "ActionID"), "ZID", req.num("ZID", 0)));
		r.put("ActionItems", List.of(submit));
		return r;
	}

	/** The choices of a catalog field: the places under the parent place chosen (CataValue). */
	static Map<String, Object> catalog(Req req) {
		formOf(req);
		List<Object> items = new ArrayList<>();
		for (Map<String, Object> c : req.store.where("Cities", "ParentID", req.num("CataValue", 0))) {
			items.add(map("Text", text(c, "Name"), "Value", String.valueOf(id(c, "ID"))));
		}
		Map<String, Object> r = ok();
		r.put("Items", items);
		return r;
	}

	/** Checks a posted form against its fields, keeps it, and opens its list of results if it has one, else shows its ThankYou. */
	@SuppressWarnings("unchecked")
	static Map<String, Object> formResult(Req req) {
		Map<String, Object> form = formOf(req);
		StringBuilder summary = new StringBuilder();
		String title = "";
		String picture = "";
		for (Map<String, Object> field : (List<Map<String, Object>>) form.get("Items")) {
			String name = text(field, "ItemID");
			String value = req.str(name);
			if (req.files.containsKey(name)) {
				picture = text(req.store.picture(req.files.get(name)), "PicUrl");
				value = picture;
			}
			if (value.isEmpty() && !Store.flag(field, "TextAllowEmpty")) {
				throw new Fail(text(field, "Description") + " is required");
			}
			if (id(field, "TextMaxLength") > 0 && value.length() > id(field, "TextMaxLength")) {
				throw new Fail(text(field, "Description") + " is too long");
			}
			if (!text(field, "TextRegex").isEmpty() && !value.isEmpty() && !value.matches(text(field, "TextRegex"))) {
				throw new Fail(text(field, "TextRegexHint"));
			}
			if (title.isEmpty()) {
				title = value;
			} else if (!value.isEmpty() && !value.equals(picture)) {
				summary.append(summary.length() > 0 ? " " : "").append(value);
			}
		}
		Map<String, Object> user = req.user();
		req.store.add("FormResults", "ResultID", map("ActionID", id(form, "ActionID"), "UID", user == null ? 0 : id(user, "UID"),
				"Title", title, "Summary", summary.toString(), "IMG", picture, "AddDate", Store.now()));
		Map<String, Object> r = ok(text(form, "ThankYou"));
		if (form.containsKey("ResultListID")) {
			Map<String, Object> results = action(1, text(form, "Title"), "");
			results.put("ActionID", id(form, "ResultListID"));
			r.put("ActionItems", List.of(results));
		}
		return r;
	}

	// utility, push, uploads, pay

	static Map<String, Object> notices(Req req) {
		long lastId = req.num("LastID", 0);
		List<Map<String, Object>> rows = req.store.where("Notices", n -> id(n, "NotifyID") > lastId);
		Map<String, Object> r = ok();
		r.put("NewLastID", rows.stream().mapToLong(n -> id(n, "NotifyID")).max().orElse(lastId));
		r.put("Items", Store.page(rows, req, r, 10));
		return r;
	}

	/** The newest notice after LastID, for the background check. */
	static Map<String, Object> checkNew(Req req) {
		long lastId = req.num("LastID", 0);
		List<Map<String, Object>> rows = req.store.where("Notices", n -> id(n, "NotifyID") > lastId);
		Map<String, Object> r = ok();
		r.put("NewCount", rows.size());
		if (!rows.isEmpty()) {
			Map<String, Object> last = rows.get(rows.size() - 1);
			r.put("NewLastID", String.valueOf(id(last, "NotifyID")));
			r.put("NewContent", text(last, "NotifyTxt"));
		}
		return r;
	}

	private static int compareVersions(String a, String b) {
		String[] x = a.split("\\.");
		String[] y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int c = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0);
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	static Map<String, Object> update(Req req) {
		Map<String, Object> latest = req.store.config("Update");
		if (compareVersions(text(latest, "VersionName"), req.need("SoftVersion")) <= 0) {
			throw new Fail("you have the latest version");
		}
		Map<String, Object> r = ok();
		r.putAll(latest);
		return r;
	}

	static Map<String, Object> bind(Req req) {
		String token = req.need("TOKEN");
		long uid = req.uid();
		req.store.table("Devices").removeIf(d -> text(d, "Token").equals(token));
		req.store.table("Devices").add(map("Token", token, "UID", uid));
		return ok();
	}

	static Map<String, Object> upload(Req req) {
		req.login();
		if (req.files.isEmpty()) {
			throw new Fail("no picture");
		}
		List<Object> pics = new ArrayList<>();
		for (byte[] data : req.files.values()) {
			pics.add(req.store.picture(data));
		}
		Map<String, Object> r = ok();
		r.put("PicInfoList", pics);
		return r;
	}

	/** A pay request for a paid content item; it stays unpaid until something pays it. */
	static Map<String, Object> payGet(Req req) {
		Map<String, Object> item = item(req, section(req));
		if (!item.containsKey("Price")) {
			throw new Fail("nothing to pay for");
		}
		long payType = req.num("PayType");
		Map<String, Object> payment = req.store.add("Payments", "PayID", map("UID", req.uid(), "SourceID", text(item, "SourceID"), "Fee", money(item, "Price"),
				"PayType", payType, "IsPaid", false));
		String orderNo = "C" + id(payment, "PayID");
		Map<String, Object> r = ok();
		r.put("OrderNO", orderNo);
		r.put("Subject", text(item, "Title"));
		r.put("Fee", Store.amount(money(item, "Price")));
		r.put("PayType", payType);
		r.put("OrderInfo", "out_trade_no=" + orderNo + "|" + text(item, "Title") + "|" + Store.amount(money(item, "Price")));
		return r;
	}
}
