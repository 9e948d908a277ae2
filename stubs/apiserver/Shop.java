// Part of the stand-in for the app builder's API server: WeShop goods details, shop home and
// search, the goods a coupon is for, and shop locations near the user.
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
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer.Handler;
import apiserver.ApiServer.Req;

final class Shop {
	private Shop() {
	}

	static void register(Map<String, Handler> routes) {
		routes.put("/weshop/item/wsitemdetails", Shop::details);
		routes.put("/weshop/shop/wsindex", Shop::home);
		routes.put("/weshop/shop/wssearchitems", Shop::search);
		routes.put("/weshop/coupon/wsusecoupon", Shop::couponGoods);
		routes.put("/weshop/shoploc/wsnearest", Shop::nearest);
		routes.put("/weshop/shoploc/wslocdetails", Shop::location);
	}

	/** Goods as the app's ItemInfo reads them. */
	static Map<String, Object> itemInfo(Req req, Map<String, Object> goods) {
		long itemId = id(goods, "ItemID");
		return map("Title", text(goods, "Title"), "PicUrl", text(goods, "Pic"), "FavCount", (long) req.store.where("Favs", "ItemID", itemId).size(),
				"Price", price(money(goods, "Price")), "ActionItem", action(202, text(goods, "Title"), "&ItemId=" + itemId));
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> details(Req req) {
		Map<String, Object> goods = req.store.find("Goods", "ItemID", req.num("ItemId"));
		long itemId = id(goods, "ItemID");
		Map<String, Object> shop = req.store.find("Shops", "ShopID", id(goods, "ShopID"));
		Map<String, Object> owner = req.store.find("Users", "UID", id(shop, "ShoperUid"));
		Map<String, Object> me = req.user();
		long uid = me == null ? 0 : id(me, "UID");
		List<Map<String, Object>> skus = (List<Map<String, Object>>) goods.get("SkuList");
		boolean hasSku = skus != null && !skus.isEmpty();
		long stock = hasSku ? skus.stream().mapToLong(s -> id(s, "StoreCount")).sum() : id(goods, "StoreCount");
		List<Map<String, Object>> favs = req.store.where("Favs", "ItemID", itemId);
		List<Object> favUsers = new ArrayList<>();
		for (Map<String, Object> f : favs) {
			Map<String, Object> u = req.store.find("Users", "UID", id(f, "UID"));
			favUsers.add(map("UID", id(u, "UID"), "Nick", text(u, "NickName"), "HeadUrl", text(u, "Avatar")));
		}
		Map<String, Object> bought = null;
		for (Map<String, Object> o : req.store.where("Orders", o -> id(o, "UID") == uid && !flag(o, "IsClosed"))) {
			for (Map<String, Object> i : Orders.list(o, "Items")) {
				if (id(i, "ItemID") == itemId) {
					bought = map("IsBought", true, "IsPaid", flag(o, "IsPaid"), "BoughtTID", id(o, "TID"), "BoughtOID", id(i, "OID"));
				}
			}
		}
		Map<String, Object> item = map("ItemId", itemId, "GID", 0, "IsUserFav", favs.stream().anyMatch(f -> id(f, "UID") == uid),
				"PictureList", text(goods, "Pic"), "StoreCount", stock, "Title", text(goods, "Title"), "ActivityInfo", text(goods, "ActivityInfo"),
				"HasSku", hasSku, "HasSubSku", hasSku && skus.get(0).containsKey("SkuSubItemName"), "Source", text(shop, "ShopName"),
				"OrgPrice", price(money(goods, "OrgPrice")), "Price", price(money(goods, "Price")), "UserFavCount", (long) favs.size(),
				"Yunfei", Store.yunfei(shop, Store.freight(shop, money(goods, "Price"))), "UserFavList", favUsers);
		if (hasSku) {
			item.put("SkuList", skus);
		}
		String toUser = "&toUID=" + id(owner, "UID");
		Map<String, Object> r = ok();
		r.put("Title", text(goods, "Title"));
		r.put("BoughtInfo", bought == null ? map("IsBought", false, "IsPaid", false) : bought);
		r.put("OwnerShop", map("ShopID", id(shop, "ShopID"), "ShoperUid", id(owner, "UID"), "OrgUid", id(owner, "UID"), "ShopName", text(shop, "ShopName"),
				"Comment", text(shop, "Description"), "NickName", text(owner, "NickName"), "Avatar", text(owner, "Avatar"), "JoinInSale", false,
				"UseShopCart", true, "OrgNickName", text(owner, "NickName"), "Followed", People.following(req, uid, id(owner, "UID")),
				"SendMsg", action(240, "Message the seller", "&ToUID=" + id(owner, "UID") + "&ItemId=" + itemId),
				"Shop", action(200010, text(shop, "ShopName"), "&ShopID=" + id(shop, "ShopID")),
				"Follow", action(0, "Follow", toUser), "UnFollow", action(0, "Unfollow", toUser)));
		r.put("ItemInfo", item);
		r.put("ItemDetails", map("Description", text(goods, "Description"), "PictureList", goods.getOrDefault("DetailPics", List.of(map("PicUrl", text(goods, "Pic"), "W", 400, "H", 400)))));
		r.put("HideCart", false);
		r.put("Properties", goods.getOrDefault("Properties", List.of()));
		r.put("Comment", People.comments(req));
		List<Object> related = new ArrayList<>();
		for (Map<String, Object> other : req.store.where("Goods", g -> id(g, "ShopID") == id(shop, "ShopID") && id(g, "ItemID") != itemId)) {
			related.add(map("Picture", text(other, "Pic"), "Price", price(money(other, "Price")),
					"ActionItem", action(202, text(other, "Title"), "&ItemId=" + id(other, "ItemID"))));
		}
		r.put("RelatedItems", related);
		r.put("BuyActionItem", action(230, "Buy now", "&ItemId=" + itemId));
		return r;
	}

	private static boolean inCategory(Req req, Map<String, Object> goods, long cid) {
		return cid <= 0 || id(goods, "CID") == cid || req.store.where("Categories", "CID", id(goods, "CID")).stream().anyMatch(c -> id(c, "ParentCID") == cid);
	}

	static Map<String, Object> home(Req req) {
		Map<String, Object> shop = req.store.find("Shops", "ShopID", req.num("ShopID"));
		long shopId = id(shop, "ShopID");
		List<Map<String, Object>> goods = req.store.where("Goods", "ShopID", shopId);
		List<Object> categories = new ArrayList<>();
		for (Map<String, Object> c : req.store.where("Categories", x -> id(x, "ShopID") == shopId && id(x, "ParentCID") == 0)) {
			List<Object> children = new ArrayList<>();
			for (Map<String, Object> child : req.store.where("Categories", "ParentCID", id(c, "CID"))) {
				children.add(map("CID", id(child, "CID"), "Name", text(child, "Name"), "Count", goods.stream().filter(g -> id(g, "CID") == id(child, "CID")).count()));
			}
			categories.add(map("CID", id(c, "CID"), "Name", text(c, "Name"), "Count", goods.stream().filter(g -> inCategory(req, g, id(c, "CID"))).count(), "Children", children));
		}
		Map<String, Object> r = ok();
		r.put("Title", text(shop, "ShopName"));
		r.put("Shop", map("ShopId", shopId, "ShopName", text(shop, "ShopName"), "Description", text(shop, "Description"),
				"ShopIcon", text(shop, "ShopIcon"), "BgPicUrl", text(shop, "BgPicUrl")));
		r.put("Categories", categories);
		return r;
	}

	private static Map<String, Object> itemPage(Req req, String title, List<Map<String, Object>> goods) {
		Map<String, Object> r = ok();
		List<Object> items = new ArrayList<>();
		for (Map<String, Object> g : Store.page(goods, req, r, 20)) {
			items.add(itemInfo(req, g));
		}
		r.put("Title", title);
		r.put("Items", items);
		return r;
	}

	/** A shop's goods of a category (cid, 0 for all) whose title holds the keywords; tag "new" puts the newest first. */
	static Map<String, Object> search(Req req) {
		Map<String, Object> shop = req.store.find("Shops", "ShopID", req.num("ShopID"));
		long cid = req.num("cid", 0);
		String keywords = req.str("keywords").toLowerCase();
		List<Map<String, Object>> goods = req.store.where("Goods", g -> id(g, "ShopID") == id(shop, "ShopID") && inCategory(req, g, cid)
				&& text(g, "Title").toLowerCase().contains(keywords));
		if (req.str("tag").equals("new")) {
			goods.sort(Comparator.comparing((Map<String, Object> g) -> id(g, "ItemID")).reversed());
		}
		return itemPage(req, text(shop, "ShopName"), goods);
	}

	/** The goods of the coupon's shop that reach its minimum amount. */
	static Map<String, Object> couponGoods(Req req) {
		Map<String, Object> coupon = req.store.find("Coupons", "CouponId", req.num("CouponId"));
		return itemPage(req, text(coupon, "CouponName"), req.store.where("Goods", g -> id(g, "ShopID") == id(coupon, "ShopID") && money(g, "Price") >= money(coupon, "FeeMin")));
	}

	/** Kilometres between two "lat,lon" points (haversine). */
	static double distance(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
		return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	private static Map<String, Object> located(Req req, Map<String, Object> loc) {
		Map<String, Object> m = Store.pick(loc, "LocId", "ShopName", "Address", "Image", "BussinessHour", "CityName", "Phone", "Longitude", "Latitude", "PromoType", "PromoDetails");
		m.put("Location", money(loc, "Latitude") + "," + money(loc, "Longitude"));
		String[] here = req.str("LatLon").split(",");
		try {
			m.put("Distance", String.format("%.1f km", distance(Double.parseDouble(here[0]), Double.parseDouble(here[1]), money(loc, "Latitude"), money(loc, "Longitude"))));
		} catch (RuntimeException e) {
			m.put("Distance", "");
		}
		return m;
	}

	/** Shop locations in the district (0: anywhere) matching the keywords, nearest to the app's LatLon first. */
	static Map<String, Object> nearest(Req req) {
		req.login();
		long district = req.num("district", 0);
		String keywords = req.str("keywords").toLowerCase();
		List<Map<String, Object>> locs = new ArrayList<>();
		for (Map<String, Object> loc : req.store.table("ShopLocs")) {
			if ((district == 0 || id(loc, "District") == district || id(loc, "City") == district)
					&& (text(loc, "ShopName") + " " + text(loc, "Address")).toLowerCase().contains(keywords)) {
				locs.add(located(req, loc));
			}
		}
		locs.sort(Comparator.comparing((Map<String, Object> l) -> text(l, "Distance").isEmpty() ? Double.MAX_VALUE : Double.parseDouble(text(l, "Distance").split(" ")[0])));
		Map<String, Object> r = ok();
		r.put("Title", "Shops nearby");
		r.put("Shops", Store.page(locs, req, r, 10));
		return r;
	}

	static Map<String, Object> location(Req req) {
		req.login();
		Map<String, Object> r = ok();
		r.put("ShopLoc", located(req, req.store.find("ShopLocs", "LocId", req.num("locId"))));
		return r;
	}
}
