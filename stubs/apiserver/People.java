// Part of the stand-in for the app builder's API server: accounts and sessions (passport and
// WeShop phone login), receiver addresses and cities, comments, favourites, follows, messages,
// coupons, the user centre and the friends' timeline.
package apiserver;

import static apiserver.ApiServer.ok;
import static apiserver.Store.action;
import static apiserver.Store.flag;
import static apiserver.Store.id;
import static apiserver.Store.map;
import static apiserver.Store.money;
import static apiserver.Store.price;
import static apiserver.Store.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Handler;
import apiserver.ApiServer.Req;

final class People {
	private static final Random RANDOM = new Random();

	private People() {
	}

	static void register(Map<String, Handler> routes) {
		routes.put("/passport/userlogin", People::login);
		routes.put("/passport/userreg", People::register);
		routes.put("/passport/userregauto", People::registerAuto);
		routes.put("/passport/userpswedit", People::passwordEdit);
		routes.put("/passport/usernameedit", People::nameEdit);
		routes.put("/weshop/login/wsuserloginsendphonecode", People::sendCode);
		routes.put("/weshop/login/wsuserloginbyphone", People::phoneLogin);
		routes.put("/weshop/login/wsuserlogincheck", People::loginCheck);
		routes.put("/weshop/login/wsuserlogout", People::logout);
		String u = "/weshop/user/";
		routes.put(u + "wsreceiverlist", People::receivers);
		routes.put(u + "wsreceiveradd", People::receiverAdd);
		routes.put(u + "wsreceiveredit", People::receiverEdit);
		routes.put(u + "wscitylist", People::cities);
		routes.put(u + "wsmsgadd", People::messageAdd);
		routes.put(u + "wsmsghistorylist", People::messageHistory);
		routes.put(u + "wsmsglastlist", People::conversations);
		routes.put(u + "wsusercenter", People::userCenter);
		routes.put(u + "wsfavlist", People::favList);
		routes.put(u + "wsfriendstimeline", People::friendsTimeline);
		routes.put(u + "wshomepage", People::homepage);
		routes.put(u + "wsfollow", People::follow);
		routes.put(u + "wsunfollow", People::unfollow);
		String i = "/weshop/item/";
		routes.put(i + "wsitemfavlist", People::favList);
		routes.put(i + "wsuserfavadd", People::favAdd);
		routes.put(i + "wsuserfavdel", People::favDelete);
		routes.put(i + "wscommentadd", People::commentAdd);
		routes.put(i + "wscommentdel", People::commentDelete);
		routes.put(i + "wscommentlist", People::comments);
		routes.put(i + "wscommentgroup", People::comments);
		routes.put(i + "wscommentapproval", People::approve);
		String c = "/weshop/coupon/";
		routes.put(c + "wsdrawcoupon", People::couponDraw);
		routes.put(c + "wsacceptcoupon", People::couponAccept);
		routes.put(c + "wsrejectcoupon", People::couponReject);
		routes.put(c + "wsusercouponlist", People::couponList);
	}

	// accounts and sessions

	private static Map<String, Object> byName(Req req, String name) {
		return req.store.table("Users").stream().filter(u -> text(u, "UserName").equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	private static Map<String, Object> loggedIn(Req req, Map<String, Object> user, String message) {
		Map<String, Object> r = ok(message);
		r.put("LoginStr", req.store.openSession(id(user, "UID")));
		r.put("UserName", text(user, "UserName"));
		r.put("PassWord", text(user, "PassWord"));
		return r;
	}

	static Map<String, Object> login(Req req) {
		Map<String, Object> user = byName(req, req.need("u"));
		if (user == null || !text(user, "PassWord").equals(req.str("p"))) {
			throw new Fail("wrong user name or password");
		}
		return loggedIn(req, user, "welcome back");
	}

	private static Map<String, Object> newUser(Req req, String name, String password, String phone) {
		if (byName(req, name) != null) {
			throw new Fail("the user name " + name + " is taken");
		}
		return req.store.add("Users", "UID", map("UserName", name, "PassWord", password, "NickName", name, "Phone", phone,
				"Email", req.str("UserEmail"), "Avatar", "/img/avatar.png"));
	}

	static Map<String, Object> register(Req req) {
		String password = req.need("PassWord");
		if (password.length() < 6) {
			throw new Fail("the password needs 6 characters or more");
		}
		return loggedIn(req, newUser(req, req.need("UserName"), password, req.str("UserPhone")), "registered");
	}

	static Map<String, Object> registerAuto(Req req) {
		String name = "guest" + (req.store.table("Users").size() + 1) + req.need("DevName").replaceAll("\\W", "");
		return loggedIn(req, newUser(req, name, String.format("%06d", RANDOM.nextInt(1000000)), ""), "registered as " + name);
	}

	static Map<String, Object> passwordEdit(Req req) {
		Map<String, Object> user = req.login();
		if (!text(user, "PassWord").equals(req.str("OldPassWord"))) {
			throw new Fail("the old password is wrong");
		}
		if (req.need("NewPassWord").length() < 6) {
			throw new Fail("the password needs 6 characters or more");
		}
		user.put("PassWord", req.str("NewPassWord"));
		return ok("password changed");
	}

	static Map<String, Object> nameEdit(Req req) {
		Map<String, Object> user = req.login();
		if (!text(user, "PassWord").equals(req.str("PassWord"))) {
			throw new Fail("wrong password");
		}
		String name = req.need("NewUserName");
		if (byName(req, name) != null) {
			throw new Fail("the user name " + name + " is taken");
		}
		user.put("UserName", name);
		req.store.closeSession(req.str("EncryptUserInfo"));
		return loggedIn(req, user, "user name changed");
	}

	/** Sends a login code to the phone (this stand-in prints it on its console). */
	static Map<String, Object> sendCode(Req req) {
		String phone = req.need("phone");
		if (!phone.matches("1\\d{10}")) {
			throw new Fail("not a mobile number");
		}
		String code = String.format("%06d", RANDOM.nextInt(1000000));
		req.store.table("PhoneCodes").removeIf(p -> text(p, "Phone").equals(phone));
		req.store.table("PhoneCodes").add(map("Phone", phone, "Code", code));
		System.out.println("SMS to " + phone + ": your login code is " + code);
		return ok("the code was sent");
	}

	/** Logs the app's session in to the shop as the phone's user (made on first login). */
	static Map<String, Object> phoneLogin(Req req) {
		String phone = req.need("phone");
		String token = req.need("EncryptUserInfo");
		Map<String, Object> current = req.login();
		if (!req.store.table("PhoneCodes").removeIf(p -> text(p, "Phone").equals(phone) && text(p, "Code").equals(req.str("code")))) {
			throw new Fail("wrong code");
		}
		Map<String, Object> user = req.store.table("Users").stream().filter(u -> text(u, "Phone").equals(phone)).findFirst().orElse(null);
		if (user == null && text(current, "Phone").isEmpty()) {
			current.put("Phone", phone);
			user = current;
		} else if (user == null) {
			user = newUser(req, phone, String.format("%06d", RANDOM.nextInt(1000000)), phone);
		}
		req.store.moveSession(token, id(user, "UID"));
		req.store.setWeshop(token, true);
		return loginCheck(req);
	}

	static Map<String, Object> loginCheck(Req req) {
		Map<String, Object> r = ok();
		r.put("IsWeshopUser", req.user() != null && req.store.isWeshop(req.str("EncryptUserInfo")));
		r.put("SnsLoginWeibo", "");
		r.put("SnsLoginQQT", "");
		return r;
	}

	static Map<String, Object> logout(Req req) {
		if (!req.store.isWeshop(req.str("EncryptUserInfo"))) {
			throw new Fail("not logged in");
		}
		req.store.setWeshop(req.str("EncryptUserInfo"), false);
		return ok("logged out");
	}

	static Map<String, Object> profile(Req req, Map<String, Object> user) {
		long uid = id(user, "UID");
		Map<String, Object> me = req.user();
		String to = "&toUID=" + uid;
		return map("UID", uid, "Name", text(user, "NickName"), "Avatar", text(user, "Avatar"),
				"Following", (long) req.store.where("Follows", "UID", uid).size(), "Followers", (long) req.store.where("Follows", "ToUID", uid).size(),
				"IsFollowing", me != null && following(req, id(me, "UID"), uid),
				"Follow", action(0, "Follow", to), "UnFollow", action(0, "Unfollow", to), "LeaveMsg", action(240, "Message", "&ToUID=" + uid + "&ItemId=0"));
	}

	// receiver addresses and cities

	private static String cityName(Req req, long id) {
		List<Map<String, Object>> rows = req.store.where("Cities", "ID", id);
		return rows.isEmpty() ? "" : text(rows.get(0), "Name");
	}

	static String fullAddress(Req req, Map<String, Object> a) {
		return String.join(" ", cityName(req, id(a, "Province")), cityName(req, id(a, "City")), cityName(req, id(a, "District")), text(a, "Addr")).trim();
	}

	/** An address as the app's ReceiverAddress and Receiver read it. */
	static Map<String, Object> receiver(Req req, Map<String, Object> a) {
		Map<String, Object> m = Store.pick(a, "ReceiverID", "IsDefault", "ReceiverName", "Province", "City", "District", "Addr",
				"Mobile", "ZipCode", "TelZone", "Tel", "TelExt");
		m.put("FullAddr", fullAddress(req, a));
		m.put("MobilePhone", text(a, "Mobile"));
		return m;
	}

	static Map<String, Object> receivers(Req req) {
		List<Object> list = new ArrayList<>();
		for (Map<String, Object> a : req.store.where("Receivers", "UID", req.uid())) {
			list.add(receiver(req, a));
		}
		Map<String, Object> r = ok();
		r.put("HasAddrList", !list.isEmpty());
		r.put("ReceiverList", list);
		return r;
	}

	private static void saveReceiver(Req req, Map<String, Object> a) {
		String[][] fields = {{"receiverName", "ReceiverName"}, {"address", "Addr"}, {"mobileNumber", "Mobile"}, {"postCode", "ZipCode"},
				{"areaCode", "TelZone"}, {"phoneNumber", "Tel"}, {"phoneExt", "TelExt"}};
		for (String[] f : fields) {
			a.put(f[1], req.str(f[0]));
		}
		for (String level : new String[] {"Province", "City", "District"}) {
			long place = req.num(level, 0);
			if (place > 0 && req.store.where("Cities", "ID", place).isEmpty()) {
				throw new Fail("no such " + level);
			}
			a.put(level, place);
		}
		if (text(a, "ReceiverName").isEmpty() || text(a, "Addr").isEmpty() || !text(a, "Mobile").matches("1\\d{10}")) {
			throw new Fail("a receiver needs a name, an address and a mobile number");
		}
		long uid = req.uid();
		boolean isDefault = req.str("IsDefault").equalsIgnoreCase("true") || req.str("IsDefault").equals("1")
				|| req.store.where("Receivers", r -> id(r, "UID") == uid && r != a).isEmpty();
		if (isDefault) {
			req.store.where("Receivers", "UID", uid).forEach(r -> r.put("IsDefault", false));
		}
		a.put("IsDefault", isDefault || flag(a, "IsDefault"));
	}

	static Map<String, Object> receiverAdd(Req req) {
		Map<String, Object> a = new LinkedHashMap<>();
		a.put("UID", req.uid());
		saveReceiver(req, a);
		a = req.store.add("Receivers", "ReceiverID", a);
		Map<String, Object> r = ok("address saved");
		r.put("ReceiverID", id(a, "ReceiverID"));
		return r;
	}

	static Map<String, Object> receiverEdit(Req req) {
		Map<String, Object> a = req.own("Receivers", "ReceiverID", "ReceiverID");
		saveReceiver(req, a);
		return ok("address saved");
	}

	static Map<String, Object> cities(Req req) {
		long parent = req.num("parentid", 0);
		List<Object> list = new ArrayList<>();
		for (Map<String, Object> c : req.store.where("Cities", "ParentID", parent)) {
			list.add(Store.pick(c, "ID", "Name"));
		}
		Map<String, Object> r = ok();
		r.put("Title", parent == 0 ? "Province" : cityName(req, parent));
		r.put("HasItems", !list.isEmpty());
		r.put("CityItems", list);
		return r;
	}

	// comments

	static Map<String, Object> addComment(Req req, long itemId, String msg, long replyTo, String picIds) {
		long main = 0;
		long shopId = req.num("shopId", 0);
		if (replyTo > 0) {
			Map<String, Object> replied = req.store.find("Comments", "CommentId", replyTo);
			main = id(replied, "MainCommentId") > 0 ? id(replied, "MainCommentId") : replyTo;
			itemId = id(replied, "ItemID");
			shopId = id(replied, "ShopID");
		}
		shopId = itemId > 0 ? id(req.store.find("Goods", "ItemID", itemId), "ShopID") : id(req.store.find("Shops", "ShopID", shopId), "ShopID");
		if (msg.isEmpty()) {
			throw new Fail("the comment is empty");
		}
		List<Object> pictures = new ArrayList<>();
		for (String pic : picIds.split(",")) {
			if (!pic.isEmpty()) {
				pictures.add(Store.pick(req.store.find("Pictures", "PicID", Long.parseLong(pic)), "PicUrl", "W", "H"));
			}
		}
		long uid = req.uid();
		long item = itemId;
		boolean bought = req.store.where("Orders", o -> id(o, "UID") == uid && flag(o, "IsPaid")).stream()
				.anyMatch(o -> Orders.list(o, "Items").stream().anyMatch(i -> id(i, "ItemID") == item));
		return req.store.add("Comments", "CommentId", map("ItemID", item, "ShopID", shopId, "UID", uid, "MainCommentId", main, "Comment", msg,
				"CommentTime", Store.now(), "PictureList", pictures, "ApprovalCount", 0L, "Approvers", new ArrayList<>(), "IsBuyer", bought));
	}

	private static Map<String, Object> commentInfo(Req req, Map<String, Object> c) {
		Map<String, Object> author = req.store.find("Users", "UID", id(c, "UID"));
		Map<String, Object> me = req.user();
		Map<String, Object> m = Store.pick(c, "MainCommentId", "CommentId", "Comment", "CommentTime", "ApprovalCount", "UID", "PictureList");
		m.put("NickName", text(author, "NickName"));
		m.put("Avatar", text(author, "Avatar"));
		m.put("ImgId", 0);
		m.put("CanDelete", me != null && id(me, "UID") == id(c, "UID"));
		m.put("DisApprovalCount", 0);
		return m;
	}

	static Map<String, Object> commentAdd(Req req) {
		if (req.num("TID", 0) > 0) {
			return Orders.finish(req); // an order's "confirm receipt" from the order list comes as a comment on its TID
		}
		Map<String, Object> c = addComment(req, req.num("itemid", 0), req.str("msg"), req.num("ReplayCommentId", 0), req.str("PicIds"));
		Map<String, Object> r = ok("comment posted");
		r.put("CommentItem", commentInfo(req, c));
		return r;
	}

	static Map<String, Object> commentDelete(Req req) {
		req.store.table("Comments").remove(req.own("Comments", "CommentId", "commentId"));
		return ok("comment deleted");
	}

	/** The comments on one goods (itemid) or on all goods of a shop (shopId), newest first. */
	static Map<String, Object> comments(Req req) {
		long itemId = req.num("itemid", 0);
		long shopId = itemId > 0 ? id(req.store.find("Goods", "ItemID", itemId), "ShopID") : req.num("shopId");
		Map<String, Object> shop = req.store.find("Shops", "ShopID", shopId);
		List<Map<String, Object>> rows = req.store.where("Comments", c -> itemId > 0 ? id(c, "ItemID") == itemId
				: (id(c, "ItemID") == 0 ? id(c, "ShopID") : id(req.store.find("Goods", "ItemID", id(c, "ItemID")), "ShopID")) == shopId);
		Collections.reverse(rows);
		Map<String, Object> r = ok();
		List<Object> list = new ArrayList<>();
		for (Map<String, Object> c : Store.page(rows, req, r, 20)) {
			list.add(commentInfo(req, c));
		}
		r.put("Title", itemId > 0 ? "Comments" : text(shop, "ShopName"));
		r.put("ShopId", shopId);
		r.put("CommentList", list);
		r.put("CommentMore", action(222, "All comments of the shop", "&shopId=" + shopId));
		r.put("CommentReplay", action(220, "Reply", itemId > 0 ? "&itemid=" + itemId : "&shopId=" + shopId));
		return r;
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> approve(Req req) {
		Map<String, Object> c = req.store.find("Comments", "CommentId", req.num("commentId"));
		List<Object> approvers = (List<Object>) c.computeIfAbsent("Approvers", k -> new ArrayList<>());
		if (approvers.contains(req.uid())) {
			throw new Fail("you already liked this comment");
		}
		approvers.add(req.uid());
		c.put("ApprovalCount", id(c, "ApprovalCount") + 1);
		return ok("liked");
	}

	// favourites and follows

	static Map<String, Object> favAdd(Req req) {
		long uid = req.uid();
		Map<String, Object> goods = req.store.find("Goods", "ItemID", req.num("ItemId"));
		if (!req.store.where("Favs", f -> id(f, "UID") == uid && id(f, "ItemID") == id(goods, "ItemID")).isEmpty()) {
			throw new Fail("already in your favourites");
		}
		req.store.table("Favs").add(map("UID", uid, "ItemID", id(goods, "ItemID"), "Time", Store.now()));
		return favResult(req, "added to your favourites");
	}

	static Map<String, Object> favDelete(Req req) {
		long uid = req.uid();
		long itemId = req.num("itemId");
		if (!req.store.table("Favs").removeIf(f -> id(f, "UID") == uid && id(f, "ItemID") == itemId)) {
			throw new Fail("not in your favourites");
		}
		return favResult(req, "removed from your favourites");
	}

	private static Map<String, Object> favResult(Req req, String message) {
		Map<String, Object> user = req.login();
		Map<String, Object> r = ok(message);
		r.put("UserFav", map("UID", id(user, "UID"), "Nick", text(user, "NickName"), "HeadUrl", text(user, "Avatar")));
		return r;
	}

	/** The user's favourite goods as a content list. */
	static Map<String, Object> favList(Req req) {
		Map<String, Object> r = ok();
		List<Object> items = new ArrayList<>();
		for (Map<String, Object> f : Store.page(req.store.where("Favs", "UID", req.uid()), req, r, 20)) {
			Map<String, Object> goods = req.store.find("Goods", "ItemID", id(f, "ItemID"));
			items.add(map("Title", text(goods, "Title"), "Summary", Store.amount(money(goods, "Price")), "AddDate", text(f, "Time"),
					"IMG", text(goods, "Pic"), "ItemID", String.valueOf(id(goods, "ItemID")),
					"ActionItems", List.of(action(202, text(goods, "Title"), "&ItemId=" + id(goods, "ItemID")))));
		}
		r.put("Title", "My favourites");
		r.put("CItems", items);
		return r;
	}

	static boolean following(Req req, long uid, long toUid) {
		return !req.store.where("Follows", f -> id(f, "UID") == uid && id(f, "ToUID") == toUid).isEmpty();
	}

	private static Map<String, Object> followResult(Req req, long toUid, String message) {
		Map<String, Object> r = ok(message);
		r.put("IsMutual", following(req, req.uid(), toUid) && following(req, toUid, req.uid()));
		r.put("Follow", action(0, "Follow", "&toUID=" + toUid));
		r.put("UnFollow", action(0, "Unfollow", "&toUID=" + toUid));
		return r;
	}

	static Map<String, Object> follow(Req req) {
		long uid = req.uid();
		long toUid = id(req.store.find("Users", "UID", req.num("toUID")), "UID");
		if (toUid == uid || following(req, uid, toUid)) {
			throw new Fail(toUid == uid ? "you cannot follow yourself" : "already following");
		}
		req.store.table("Follows").add(map("UID", uid, "ToUID", toUid));
		return followResult(req, toUid, "following");
	}

	static Map<String, Object> unfollow(Req req) {
		long uid = req.uid();
		long toUid = req.num("toUID");
		if (!req.store.table("Follows").removeIf(f -> id(f, "UID") == uid && id(f, "ToUID") == toUid)) {
			throw new Fail("not following");
		}
		return followResult(req, toUid, "unfollowed");
	}

	// messages

	static Map<String, Object> sendMessage(Req req, long toUid, long itemId, String msg) {
		req.store.find("Users", "UID", toUid);
		if (msg.isEmpty() || toUid == req.uid()) {
			throw new Fail(msg.isEmpty() ? "the message is empty" : "you cannot message yourself");
		}
		return req.store.add("Messages", "MsgID", map("FromUID", req.uid(), "ToUID", toUid, "ItemID", itemId, "Msg", msg, "AddDate", Store.now().replace('-', '/'), "Read", false));
	}

	private static Map<String, Object> chatMessage(Req req, Map<String, Object> m) {
		Map<String, Object> from = req.store.find("Users", "UID", id(m, "FromUID"));
		return map("MsgID", id(m, "MsgID"), "ItemID", id(m, "ItemID"), "UID", id(from, "UID"), "NickName", text(from, "NickName"),
				"Avatar", text(from, "Avatar"), "Msg", text(m, "Msg"), "AddDate", text(m, "AddDate"), "IsReceive", id(m, "ToUID") == req.uid());
	}

	static Map<String, Object> messageAdd(Req req) {
		Map<String, Object> r = ok("sent");
		r.put("MsgItem", chatMessage(req, sendMessage(req, req.num("ToUID"), req.num("ItemId", 0), req.str("Msg"))));
		return r;
	}

	private static void me(Req req, Map<String, Object> r) {
		Map<String, Object> me = req.login();
		r.put("MyUID", id(me, "UID"));
		r.put("MyNickName", text(me, "NickName"));
		r.put("MyAvatar", text(me, "Avatar"));
	}

	/** The conversation with ToUID, newest first; what it shows is marked read; SessionID: the date of its oldest message shown. */
	@SuppressWarnings("unchecked")
	static Map<String, Object> messageHistory(Req req) {
		long uid = req.uid();
		Map<String, Object> other = req.store.find("Users", "UID", req.num("ToUID"));
		long to = id(other, "UID");
		List<Map<String, Object>> rows = req.store.where("Messages", m -> id(m, "FromUID") == uid && id(m, "ToUID") == to || id(m, "FromUID") == to && id(m, "ToUID") == uid);
		Map<String, Object> r = ok();
		me(req, r);
		List<Object> list = new ArrayList<>();
		Collections.reverse(rows);
		List<Map<String, Object>> shown = Store.page(rows, req, r, 10);
		((Map<String, Object>) r.get("PageInfo")).put("SessionID", shown.isEmpty() ? "" : text(shown.get(shown.size() - 1), "AddDate"));
		for (Map<String, Object> m : shown) {
			if (id(m, "ToUID") == uid) {
				m.put("Read", true);
			}
			list.add(chatMessage(req, m));
		}
		List<Object> items = new ArrayList<>();
		long itemId = req.num("ItemId", 0);
		if (itemId > 0) {
			Map<String, Object> goods = req.store.find("Goods", "ItemID", itemId);
			items.add(map("ItemTitle", text(goods, "Title"), "ItemID", itemId, "ItemPic", text(goods, "Pic"), "Price", price(money(goods, "Price"))));
		}
		r.put("Title", text(other, "NickName"));
		r.put("ItemInfoList", items);
		r.put("MsgItems", list);
		return r;
	}

	static Map<String, Object> conversations(Req req) {
		long uid = req.uid();
		Map<Long, Map<String, Object>> last = new LinkedHashMap<>();
		Map<Long, Long> unread = new LinkedHashMap<>();
		for (Map<String, Object> m : req.store.where("Messages", m -> id(m, "FromUID") == uid || id(m, "ToUID") == uid)) {
			long other = id(m, "FromUID") == uid ? id(m, "ToUID") : id(m, "FromUID");
			last.remove(other);
			last.put(other, m);
			unread.merge(other, id(m, "ToUID") == uid && !flag(m, "Read") ? 1L : 0L, Long::sum);
		}
		List<Map<String, Object>> rows = new ArrayList<>(last.values());
		Collections.reverse(rows);
		Map<String, Object> r = ok();
		me(req, r);
		List<Object> list = new ArrayList<>();
		for (Map<String, Object> m : Store.page(rows, req, r, 20)) {
			long other = id(m, "FromUID") == uid ? id(m, "ToUID") : id(m, "FromUID");
			Map<String, Object> user = req.store.find("Users", "UID", other);
			list.add(map("UID", other, "NickName", text(user, "NickName"), "Avatar", text(user, "Avatar"), "LastTime", text(m, "AddDate"),
					"LastMsg", text(m, "Msg"), "UnReadMsgCount", unread.get(other), "IsReceive", id(m, "ToUID") == uid));
		}
		r.put("Title", "Messages");
		r.put("LastMsgItems", list);
		return r;
	}

	// coupons: Coupons are the shops' offers, UserCoupons what users hold (State sent, ok, used or rejected)

	private static boolean current(Map<String, Object> coupon) {
		String today = Store.now().substring(0, 10);
		return text(coupon, "StartDate").compareTo(today) <= 0 && text(coupon, "EndDate").compareTo(today) >= 0;
	}

	private static Map<String, Object> coupon(Req req, Map<String, Object> held) {
		Map<String, Object> c = req.store.find("Coupons", "CouponId", id(held, "CouponId"));
		Map<String, Object> m = Store.pick(c, "CouponId", "CouponType", "CouponName", "StartDate", "EndDate");
		m.put("TimeLimit", true);
		m.put("FeeMin", price(money(c, "FeeMin")));
		m.put("Fee", price(money(c, "Fee")));
		m.putAll(Store.pick(held, "LogId", "FromName", "SendComment", "SendTime"));
		if (!text(held, "State").equals("sent")) {
			m.put("LogId", 0); // the app shows a LogId's coupon as a gift to accept or reject
		}
		m.put("Selected", false);
		m.put("Counts", 1);
		m.put("UseCoupon", action(271, "Use", "&CouponId=" + id(c, "CouponId")));
		return m;
	}

	private static List<Map<String, Object>> held(Req req, String state) {
		long uid = req.uid();
		return req.store.where("UserCoupons", h -> id(h, "UID") == uid && text(h, "State").equals(state));
	}

	/** The user's coupons that the shop takes for goods worth subtotal. */
	static List<Object> usableCoupons(Req req, long shopId, double subtotal) {
		List<Object> list = new ArrayList<>();
		for (Map<String, Object> h : held(req, "ok")) {
			Map<String, Object> c = req.store.find("Coupons", "CouponId", id(h, "CouponId"));
			if (id(c, "ShopID") == shopId && money(c, "FeeMin") <= subtotal && current(c)) {
				list.add(coupon(req, h));
			}
		}
		return list;
	}

	/** Spends the user's coupon on goods worth goodsFee at the shop; returns the amount taken off. */
	static double useCoupon(Req req, long couponId, long shopId, double goodsFee) {
		for (Map<String, Object> h : held(req, "ok")) {
			Map<String, Object> c = req.store.find("Coupons", "CouponId", id(h, "CouponId"));
			if (id(c, "CouponId") == couponId && id(c, "ShopID") == shopId && money(c, "FeeMin") <= goodsFee && current(c)) {
				h.put("State", "used");
				return Math.min(goodsFee, money(c, "Fee"));
			}
		}
		throw new Fail("this coupon cannot be used on this order");
	}

	static Map<String, Object> couponDraw(Req req) {
		String key = req.need("key");
		Map<String, Object> c = req.store.table("Coupons").stream().filter(x -> text(x, "Key").equalsIgnoreCase(key)).findFirst()
				.orElseThrow(() -> new Fail("no coupon has this code"));
		long uid = req.uid();
		if (!current(c) || id(c, "Counts") <= 0) {
			throw new Fail("this coupon is no longer given out");
		}
		if (!req.store.where("UserCoupons", h -> id(h, "UID") == uid && id(h, "CouponId") == id(c, "CouponId")).isEmpty()) {
			throw new Fail("you already have this coupon");
		}
		c.put("Counts", id(c, "Counts") - 1);
		req.store.add("UserCoupons", "LogId", map("UID", uid, "CouponId", id(c, "CouponId"), "State", "ok", "FromName",
				text(req.store.find("Shops", "ShopID", id(c, "ShopID")), "ShopName"), "SendComment", "", "SendTime", Store.now()));
		Map<String, Object> r = ok("coupon received");
		r.put("Coupon", map("Fee", price(money(c, "Fee")), "CouponName", text(c, "CouponName")));
		return r;
	}

	private static Map<String, Object> answerSent(Req req, String state) {
		Map<String, Object> h = req.own("UserCoupons", "LogId", "logId");
		if (!text(h, "State").equals("sent")) {
			throw new Fail("no such coupon waiting for you");
		}
		h.put("State", state);
		return ok(state.equals("ok") ? "coupon accepted" : "coupon rejected");
	}

	static Map<String, Object> couponAccept(Req req) {
		return answerSent(req, "ok");
	}

	static Map<String, Object> couponReject(Req req) {
		return answerSent(req, "rejected");
	}

	static Map<String, Object> couponList(Req req) {
		Map<String, Object> r = ok();
		List<Object> list = new ArrayList<>();
		for (Map<String, Object> h : Store.page(held(req, "ok"), req, r, 20)) {
			list.add(coupon(req, h));
		}
		List<Object> sent = new ArrayList<>();
		for (Map<String, Object> h : held(req, "sent")) {
			sent.add(coupon(req, h));
		}
		r.put("Title", "My coupons");
		r.put("Coupons", list);
		r.put("SendedCoupons", sent);
		return r;
	}

	// user centre and timelines

	/** What the users did, newest first: favourites (kind 2), comments (3, or 4 with pictures), their shop's goods (1). */
	private static List<Map<String, Object>> feed(Req req, List<Long> uids, long kind) {
		List<Map<String, Object>> feed = new ArrayList<>();
		for (long uid : uids) {
			Map<String, Object> user = profile(req, req.store.find("Users", "UID", uid));
			for (Map<String, Object> f : req.store.where("Favs", "UID", uid)) {
				Map<String, Object> goods = req.store.find("Goods", "ItemID", id(f, "ItemID"));
				feed.add(map("User", user, "Kind", 2, "Time", text(f, "Time"), "Like", map("ItemCount", 1, "Items", List.of(Shop.itemInfo(req, goods)))));
			}
			for (Map<String, Object> c : req.store.where("Comments", "UID", uid)) {
				Map<String, Object> goods = req.store.find("Goods", "ItemID", id(c, "ItemID"));
				List<Map<String, Object>> pics = Orders.list(c, "PictureList");
				Map<String, Object> detail = action(202, text(goods, "Title"), "&ItemId=" + id(goods, "ItemID"));
				feed.add(pics == null || pics.isEmpty()
						? map("User", user, "Kind", 3, "Time", text(c, "CommentTime"), "Comment", map("Title", text(goods, "Title"), "PicUrl", text(goods, "Pic"),
								"Comment", text(c, "Comment"), "IsBuyer", flag(c, "IsBuyer"), "Price", price(money(goods, "Price")), "ActionItem", detail))
						: map("User", user, "Kind", 4, "Time", text(c, "CommentTime"), "ShareOrder", map("Comment", text(c, "Comment"), "IsBuyer", flag(c, "IsBuyer"),
								"Pictures", String.join(",", pics.stream().map(p -> text(p, "PicUrl")).toArray(String[]::new)), "ActionItem", detail)));
			}
			for (Map<String, Object> shop : req.store.where("Shops", "ShoperUid", uid)) {
				List<Object> items = new ArrayList<>();
				for (Map<String, Object> goods : req.store.where("Goods", "ShopID", id(shop, "ShopID"))) {
					items.add(Shop.itemInfo(req, goods));
				}
				feed.add(map("User", user, "Kind", 1, "Time", text(shop, "Updated"), "New", map("ItemCount", items.size(),
						"Shop", action(200010, text(shop, "ShopName"), "&ShopID=" + id(shop, "ShopID")), "Items", items)));
			}
		}
		feed.removeIf(f -> kind > 0 && id(f, "Kind") != kind);
		feed.sort(Comparator.comparing((Map<String, Object> f) -> text(f, "Time")).reversed());
		return feed;
	}

	static Map<String, Object> userCenter(Req req) {
		long uid = req.uid();
		Map<String, Object> r = ok();
		me(req, r);
		List<Map<String, Object>> mine = feed(req, List.of(uid), 0);
		Map<String, Object> home = action(200009, "My homepage", "&hpUid=" + uid);
		r.put("Title", "Me");
		r.put("Timeline", mine.isEmpty() ? map("ActionItem", home) : map("Line", mine.get(0), "ActionItem", home));
		Object[][] features = {{250, "Cart", ""}, {232, "My orders", "FilterType=0"}, {203, "My favourites", ""}, {270, "My coupons", ""},
				{210, "Receiver addresses", ""}, {241, "Messages", ""}, {262, "Friends' news", ""}};
		List<Object> list = new ArrayList<>();
		for (Object[] f : features) {
			Map<String, Object> a = action((Integer) f[0], (String) f[1], (String) f[2]);
			a.put("ActionID", f[0]);
			list.add(map("FeatureId", f[0], "ActionItem", a));
		}
		r.put("Features", list);
		return r;
	}

	static Map<String, Object> friendsTimeline(Req req) {
		List<Long> uids = new ArrayList<>();
		for (Map<String, Object> f : req.store.where("Follows", "UID", req.uid())) {
			uids.add(id(f, "ToUID"));
		}
		Map<String, Object> r = ok();
		r.put("Title", "Friends' news");
		r.put("Timeline", Store.page(feed(req, uids, 0), req, r, 20));
		return r;
	}

	/** A user's homepage: their shop's goods (Items); kid 2 the goods they like, kid 3 their comments, kid 4 their shared orders (Timeline). */
	static Map<String, Object> homepage(Req req) {
		Map<String, Object> user = req.store.find("Users", "UID", req.num("hpUid", req.uid()));
		long uid = id(user, "UID");
		long kid = req.num("kid", 0);
		Map<String, Object> r = ok();
		r.put("User", profile(req, user));
		r.put("Title", text(user, "NickName"));
		if (kid == 0) {
			List<Map<String, Object>> goods = req.store.where("Goods", g -> req.store.where("Shops", "ShoperUid", uid).stream().anyMatch(s -> id(s, "ShopID") == id(g, "ShopID")));
			List<Object> items = new ArrayList<>();
			for (Map<String, Object> g : Store.page(goods, req, r, 20)) {
				items.add(Shop.itemInfo(req, g));
			}
			r.put("Items", items);
		} else {
			List<Map<String, Object>> feed = feed(req, List.of(uid), kid == 3 ? 0 : kid);
			feed.removeIf(f -> kid == 3 && id(f, "Kind") < 3);
			r.put("Timeline", Store.page(feed, req, r, 20));
		}
		return r;
	}
}
