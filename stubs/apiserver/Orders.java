// Part of the stand-in for the app builder's API server: the WeShop cart, checkout, orders,
// pay requests and checks, and logistics. Orders stay unpaid until something pays them.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import apiserver.ApiServer.Fail;
import apiserver.ApiServer.Handler;
import apiserver.ApiServer.Req;

final class Orders {
	private Orders() {
	}

	static void register(Map<String, Handler> routes) {
		String o = "/weshop/order/";
		routes.put(o + "wsshopcartadd", Orders::cartAdd);
		routes.put(o + "wsshopcarteditnum", Orders::cartEdit);
		routes.put(o + "wsshopcartdel", Orders::cartDelete);
		routes.put(o + "wsshopcartlistsimple", Orders::cartSimple);
		routes.put(o + "wsshopcartlist", Orders::cartList);
		routes.put(o + "wsordercartyunfeicalculator", Orders::cartFreight);
		routes.put(o + "wsorderyunfeicalculator", Orders::itemFreight);
		routes.put(o + "wsordercartconfirm", Orders::cartConfirm);
		routes.put(o + "wsorderconfirm", Orders::buyConfirm);
		routes.put(o + "wsordercartsubmit", Orders::cartSubmit);
		routes.put(o + "wsordersubmit", Orders::buySubmit);
		routes.put(o + "wsordertlist", Orders::list);
		routes.put(o + "wsordercount", Orders::counts);
		routes.put(o + "wsorderdetails", Orders::detail);
		routes.put(o + "wsorderclose", Orders::close);
		routes.put(o + "wsorderfinish", Orders::finish);
		routes.put(o + "wsordernotifysendgoods", Orders::remind);
		routes.put(o + "wsorderargue", Orders::argue);
		routes.put(o + "wsorderpay", Orders::pay);
		routes.put(o + "wsorderpaycheck", Orders::payCheck);
		routes.put(o + "wslogisticinfo", Orders::logistics);
		routes.put("/pay/webpay", Orders::webPay);
	}

	// cart

	private static List<Map<String, Object>> cart(Req req) {
		long uid = req.uid();
		return req.store.where("Cart", "UID", uid);
	}

	private static Map<String, Object> cartCount(Req req, String message) {
		Map<String, Object> r = ok(message);
		r.put("InCartCount", cart(req).stream().mapToLong(c -> id(c, "Num")).sum());
		return r;
	}

	static Map<String, Object> cartAdd(Req req) {
		long uid = req.uid();
		Map<String, Object> goods = req.store.find("Goods", "ItemID", req.num("ItemID"));
		Map<String, Object> sku = Store.sku(goods, req.num("SkuId", 0));
		long skuId = sku == null ? 0 : id(sku, "SkuId");
		Map<String, Object> line = cart(req).stream().filter(c -> id(c, "ItemID") == id(goods, "ItemID") && id(c, "SkuId") == skuId).findFirst().orElse(null);
		long num = req.num("Num") + (line == null ? 0 : id(line, "Num"));
		Store.checkStock(goods, sku, num);
		if (line == null) {
			req.store.add("Cart", "CartId", map("UID", uid, "ItemID", id(goods, "ItemID"), "SkuId", skuId, "Num", num));
		} else {
			line.put("Num", num);
		}
		return cartCount(req, "added to the cart");
	}

	static Map<String, Object> cartEdit(Req req) {
		Map<String, Object> line = req.own("Cart", "CartId", "CartId");
		Map<String, Object> goods = req.store.find("Goods", "ItemID", id(line, "ItemID"));
		long num = req.num("Num");
		Store.checkStock(goods, Store.sku(goods, id(line, "SkuId")), num);
		line.put("Num", num);
		return cartCount(req, "");
	}

	static Map<String, Object> cartDelete(Req req) {
		req.store.table("Cart").remove(req.own("Cart", "CartId", "CartId"));
		return cartCount(req, "");
	}

	/** A cart line as the app's CartItem / CartItemDetail reads it. */
	private static Map<String, Object> cartItem(Req req, Map<String, Object> line) {
		Map<String, Object> goods = req.store.find("Goods", "ItemID", id(line, "ItemID"));
		Map<String, Object> sku = Store.sku(goods, id(line, "SkuId"));
		Map<String, Object> shop = req.store.find("Shops", "ShopID", id(goods, "ShopID"));
		return map("CartId", id(line, "CartId"), "SellerUid", id(shop, "ShoperUid"), "ItemID", id(goods, "ItemID"),
				"StoreCount", id(Store.stockRow(goods, sku), "StoreCount"), "Price", price(Store.unitPrice(goods, sku)),
				"Title", text(goods, "Title"), "SkuFullName", Store.skuName(sku), "Pic", text(goods, "Pic"), "Num", id(line, "Num"),
				"ShippingType", 1, "ShippingTypeName", text(shop, "Deliver"), "PayType", 1, "PayTypeName", "online",
				"DetailAI", action(202, text(goods, "Title"), "&ItemId=" + id(goods, "ItemID")));
	}

	static Map<String, Object> cartSimple(Req req) {
		Map<String, Object> r = cartCount(req, "");
		List<Object> items = new ArrayList<>();
		for (Map<String, Object> line : cart(req)) {
			items.add(Store.pick(cartItem(req, line), "CartId", "ItemID", "Title", "SkuFullName", "Pic", "Num"));
		}
		r.put("CartSimpleItemList", items);
		return r;
	}

	/** Cart lines (all, or those named in CartID) grouped by seller, in the app's CartSeller shape. */
	private static List<Map<String, Object>> sellers(Req req, String cartIds, boolean checkout) {
		Map<Long, Map<String, Object>> groups = new LinkedHashMap<>();
		for (Map<String, Object> line : cart(req)) {
			if (cartIds != null && !("," + cartIds + ",").contains("," + id(line, "CartId") + ",")) {
				continue;
			}
			Map<String, Object> item = cartItem(req, line);
			Map<String, Object> group = groups.computeIfAbsent(id(item, "SellerUid"), uid -> {
				Map<String, Object> seller = req.store.find("Users", "UID", uid);
				return map("SellerUid", uid, "SellerNickName", text(seller, "NickName"), "CartItemCount", 0L, "CartItemList", new ArrayList<>());
			});
			group.put("CartItemCount", id(group, "CartItemCount") + id(item, "Num"));
			list(group, "CartItemList").add(item);
		}
		if (cartIds != null && groups.isEmpty()) {
			throw new Fail("no goods chosen");
		}
		if (checkout) {
			for (Map<String, Object> group : groups.values()) {
				Map<String, Object> shop = req.store.where("Shops", "ShoperUid", id(group, "SellerUid")).get(0);
				double subtotal = subtotal(list(group, "CartItemList"));
				group.put("Yunfei", Store.yunfei(shop, Store.freight(shop, subtotal)));
				group.put("Coupons", People.usableCoupons(req, id(shop, "ShopID"), subtotal));
			}
		}
		return new ArrayList<>(groups.values());
	}

	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> list(Map<String, Object> row, String key) {
		return (List<Map<String, Object>>) row.get(key);
	}

	@SuppressWarnings("unchecked")
	private static double subtotal(List<Map<String, Object>> items) {
		double sum = 0;
		for (Map<String, Object> item : items) {
			sum += Double.parseDouble(text((Map<String, Object>) item.get("Price"), "Price")) * id(item, "Num");
		}
		return sum;
	}

	static Map<String, Object> cartList(Req req) {
		Map<String, Object> r = ok();
		r.put("Title", "Cart");
		r.put("CartItemSellerList", sellers(req, null, false));
		return r;
	}

	static Map<String, Object> cartFreight(Req req) {
		receiver(req);
		List<Object> list = new ArrayList<>();
		for (Map<String, Object> group : sellers(req, req.need("cartId"), true)) {
			list.add(Store.pick(group, "SellerUid", "Yunfei"));
		}
		Map<String, Object> r = ok();
		r.put("CartItemSellerList", list);
		return r;
	}

	static Map<String, Object> itemFreight(Req req) {
		receiver(req);
		Map<String, Object> goods = req.store.find("Goods", "ItemID", req.num("itemId"));
		Map<String, Object> sku = Store.sku(goods, req.num("skuId", 0));
		long count = req.num("count");
		Store.checkStock(goods, sku, count);
		Map<String, Object> shop = req.store.find("Shops", "ShopID", id(goods, "ShopID"));
		Map<String, Object> r = ok();
		r.put("Yunfei", Store.yunfei(shop, Store.freight(shop, Store.unitPrice(goods, sku) * count)));
		return r;
	}

	/** The user's receiver address named by ReceiverId (none chosen yet: null, allowed on confirm pages). */
	private static Map<String, Object> receiver(Req req) {
		return req.num("ReceiverId", 0) <= 0 ? null : req.own("Receivers", "ReceiverID", "ReceiverId");
	}

	private static Map<String, Object> confirmPage(Req req, String title) {
		Map<String, Object> r = ok();
		List<Map<String, Object>> receivers = req.store.where("Receivers", "UID", req.uid());
		List<Object> list = new ArrayList<>();
		for (Map<String, Object> a : receivers) {
			list.add(People.receiver(req, a));
		}
		r.put("Title", title);
		r.put("HasAddrList", !list.isEmpty());
		r.put("ReceiverList", list);
		r.put("OrderIdentity", identity(req));
		r.put("ConfirmText", "Submit order");
		r.put("ShowGuarantee", false);
		return r;
	}

	/** A one-time token that a submit must bring back, so that an order is not placed twice. */
	private static String identity(Req req) {
		String token = UUID.randomUUID().toString();
		req.store.table("Identities").add(map("Token", token, "UID", req.uid()));
		return token;
	}

	private static void useIdentity(Req req) {
		String token = req.need("OrderIdentity");
		if (!req.store.table("Identities").removeIf(i -> text(i, "Token").equals(token) && id(i, "UID") == req.uid())) {
			throw new Fail("this order was already submitted");
		}
	}

	static Map<String, Object> cartConfirm(Req req) {
		List<Map<String, Object>> sellers = sellers(req, req.need("CartID"), true);
		Map<String, Object> r = confirmPage(req, "Confirm order");
		r.put("CartItemSellerList", sellers);
		return r;
	}

	static Map<String, Object> buyConfirm(Req req) {
		Map<String, Object> goods = req.store.find("Goods", "ItemID", req.num("ItemId"));
		Map<String, Object> sku = Store.sku(goods, req.num("SkuID", 0));
		long count = req.num("BuyCount", 1);
		Store.checkStock(goods, sku, count);
		Map<String, Object> shop = req.store.find("Shops", "ShopID", id(goods, "ShopID"));
		double subtotal = Store.unitPrice(goods, sku) * count;
		Map<String, Object> r = confirmPage(req, "Buy now");
		Map<String, Object> yunfei = Store.yunfei(shop, Store.freight(shop, subtotal));
		r.put("Yunfei", yunfei);
		r.put("ShopListWithItems", List.of(map("ShopName", text(shop, "ShopName"), "ShippingPrice", Store.freight(shop, subtotal),
				"ShopID", id(shop, "ShopID"), "ShopUserId", id(shop, "ShoperUid"),
				"InItemsList", List.of(map("ItemID", id(goods, "ItemID"), "InItemId", id(goods, "ItemID"), "SkuId", sku == null ? 0 : id(sku, "SkuId"),
						"SkuName", Store.skuName(sku), "Price", price(Store.unitPrice(goods, sku)), "StoreCount", id(Store.stockRow(goods, sku), "StoreCount"),
						"Pic", text(goods, "Pic"), "InitBuyCount", count, "Title", text(goods, "Title"), "Yunfei", yunfei)))));
		r.put("Coupons", People.usableCoupons(req, id(shop, "ShopID"), subtotal));
		return r;
	}

	/** Places one order for one seller's lines: checks and takes the stock, applies a coupon and the freight. */
	private static Map<String, Object> place(Req req, Map<String, Object> shop, List<Map<String, Object>> lines, long receiverId, String comment, long couponLogId) {
		double goodsFee = 0;
		List<Map<String, Object>> items = new ArrayList<>();
		for (Map<String, Object> line : lines) {
			Map<String, Object> goods = req.store.find("Goods", "ItemID", id(line, "ItemID"));
			Map<String, Object> sku = Store.sku(goods, id(line, "SkuId"));
			Store.checkStock(goods, sku, id(line, "Num"));
			double unit = Store.unitPrice(goods, sku);
			goodsFee += unit * id(line, "Num");
			items.add(map("ItemID", id(goods, "ItemID"), "SkuId", sku == null ? 0 : id(sku, "SkuId"), "Title", text(goods, "Title"),
					"SkuFullName", Store.skuName(sku), "Pic", text(goods, "Pic"), "Price", unit, "Num", id(line, "Num"), "HasArgue", false));
		}
		double discount = couponLogId > 0 ? People.useCoupon(req, couponLogId, id(shop, "ShopID"), goodsFee) : 0;
		double freight = Store.freight(shop, goodsFee);
		for (Map<String, Object> line : items) {
			Map<String, Object> goods = req.store.find("Goods", "ItemID", id(line, "ItemID"));
			Map<String, Object> row = Store.stockRow(goods, Store.sku(goods, id(line, "SkuId")));
			row.put("StoreCount", id(row, "StoreCount") - id(line, "Num"));
		}
		Map<String, Object> order = req.store.add("Orders", "TID", map("UID", req.uid(), "ShopID", id(shop, "ShopID"), "SellerUid", id(shop, "ShoperUid"),
				"ReceiverId", receiverId, "Comment", comment, "Items", items, "GoodsFee", goodsFee, "Discount", discount, "Freight", freight,
				"RealPay", Math.max(0, goodsFee - discount) + freight, "CreateTime", Store.now(), "IsPaid", false));
		long oid = id(order, "TID") * 100;
		for (Map<String, Object> item : items) {
			item.put("OID", ++oid);
		}
		return order;
	}

	static Map<String, Object> cartSubmit(Req req) {
		require(receiver(req) != null, "please add a receiver address");
		long receiverId = req.num("ReceiverId");
		Map<Long, List<Map<String, Object>>> bySeller = new LinkedHashMap<>();
		for (Map<String, Object> group : sellers(req, req.need("CartID"), false)) {
			for (Map<String, Object> item : list(group, "CartItemList")) {
				Map<String, Object> line = req.store.find("Cart", "CartId", id(item, "CartId"));
				Map<String, Object> goods = req.store.find("Goods", "ItemID", id(line, "ItemID"));
				Store.checkStock(goods, Store.sku(goods, id(line, "SkuId")), id(line, "Num"));
				bySeller.computeIfAbsent(id(group, "SellerUid"), k -> new ArrayList<>()).add(line);
			}
		}
		useIdentity(req);
		StringBuilder tids = new StringBuilder();
		List<String> payTypes = null;
		for (Map.Entry<Long, List<Map<String, Object>>> e : bySeller.entrySet()) {
			Map<String, Object> shop = req.store.where("Shops", "ShoperUid", e.getKey()).get(0);
			Map<String, Object> order = place(req, shop, e.getValue(), receiverId, req.str("sellerComment_" + e.getKey()), req.num("counponId_" + e.getKey(), 0));
			req.store.table("Cart").removeAll(e.getValue());
			tids.append(id(order, "TID")).append(',');
			List<String> types = new ArrayList<>(List.of(text(shop, "PayTypeList").split(",")));
			if (payTypes != null) {
				types.retainAll(payTypes);
			}
			payTypes = types;
		}
		Map<String, Object> r = ok("order placed");
		r.put("OnlinePay", true);
		r.put("PayTypeList", String.join(",", payTypes));
		r.put("TIDs", tids.toString());
		r.put("Title", "Order placed");
		return r;
	}

	static Map<String, Object> buySubmit(Req req) {
		Map<String, Object> goods = req.store.find("Goods", "ItemID", req.num("ItemId"));
		Map<String, Object> sku = Store.sku(goods, req.num("SkuId", 0));
		Map<String, Object> shop = req.store.find("Shops", "ShopID", id(goods, "ShopID"));
		require(receiver(req) != null, "please add a receiver address");
		long receiverId = req.num("ReceiverId");
		Store.checkStock(goods, sku, req.num("BuyCount"));
		useIdentity(req);
		Map<String, Object> line = map("ItemID", id(goods, "ItemID"), "SkuId", sku == null ? 0 : id(sku, "SkuId"), "Num", req.num("BuyCount"));
		Map<String, Object> order = place(req, shop, List.of(line), receiverId, req.str("BuyComment"), req.num("couponId", 0));
		order.put("Deliver", req.str("deliver"));
		Map<String, Object> r = ok("order placed");
		r.put("TID", id(order, "TID"));
		r.put("OnlinePay", true);
		r.put("PayTypeList", text(shop, "PayTypeList"));
		r.put("Title", "Order placed");
		return r;
	}

	// orders

	static String statusName(Map<String, Object> order) {
		return flag(order, "IsClosed") ? "Closed" : !flag(order, "IsPaid") ? "Awaiting payment" : !flag(order, "IsSendGoods") ? "Awaiting shipment"
				: !flag(order, "IsFinished") ? "Shipped" : "Finished";
	}

	/** The order's buttons: [0] the main step for its state, [1] the other one. */
	private static List<Object> orderActions(Req req, Map<String, Object> order) {
		String tid = "&TID=" + id(order, "TID");
		if (flag(order, "IsClosed")) {
			return List.of();
		}
		if (!flag(order, "IsPaid")) {
			Map<String, Object> pay = action(231, "Pay", tid);
			pay.put("Description", text(req.store.find("Shops", "ShopID", id(order, "ShopID")), "PayTypeList"));
			return List.of(pay, action(235, "Close order", tid));
		}
		if (!flag(order, "IsSendGoods")) {
			return List.of(action(237, "Remind the seller", tid), action(244, "Complain", tid));
		}
		if (!flag(order, "IsFinished")) {
			return List.of(action(233, "Logistics", tid), action(234, "Confirm receipt", tid));
		}
		return List.of(action(233, "Logistics", tid), action(240, "Contact the seller", "&ToUID=" + id(order, "SellerUid") + "&ItemId=0"));
	}

	private static List<Object> orderItems(Map<String, Object> order) {
		List<Object> items = new ArrayList<>();
		for (Map<String, Object> i : list(order, "Items")) {
			items.add(map("TID", id(order, "TID"), "OID", id(i, "OID"), "ItemID", id(i, "ItemID"), "InItemID", id(i, "ItemID"), "GID", 0,
					"ShopID", id(order, "ShopID"), "Title", text(i, "Title"), "Price", price(money(i, "Price")), "Num", id(i, "Num"),
					"RealPay", price(money(i, "Price") * id(i, "Num")), "PicPath", text(i, "Pic"), "SkuID", id(i, "SkuId"), "SkuFullName", text(i, "SkuFullName"),
					"IsSendGoods", flag(order, "IsSendGoods"), "SendGoodsTime", text(order, "SendGoodsTime"), "IsReceiver", flag(order, "IsFinished"),
					"ReceiverTime", text(order, "FinishedTime"), "IsFinished", flag(order, "IsFinished"), "FinishedTime", text(order, "FinishedTime"),
					"IsClosed", flag(order, "IsClosed"), "CloseTime", text(order, "CloseTime"), "HasArgue", flag(i, "HasArgue"), "StatusName", statusName(order),
					"DetailAI", action(202, text(i, "Title"), "&ItemId=" + id(i, "ItemID")),
					"ActionItems", List.of(action(220, "Comments", "&itemid=" + id(i, "ItemID")))));
		}
		return items;
	}

	/** Orders of the FilterType: 0 all, 3 awaiting payment, 4 awaiting shipment, 5 shipped, 8 finished. */
	private static boolean filter(Map<String, Object> order, long type) {
		String status = statusName(order);
		return type == 3 ? status.equals("Awaiting payment") : type == 4 ? status.equals("Awaiting shipment")
				: type == 5 ? status.equals("Shipped") : type != 8 || status.equals("Finished");
	}

	/** How many of the user's orders await payment, shipment or receipt, are finished, or hold a complaint. */
	static Map<String, Object> counts(Req req) {
		long uid = req.uid();
		List<Map<String, Object>> orders = req.store.where("Orders", "UID", uid);
		Map<String, Object> r = ok();
		String[] keys = {"PayNumber", "DeliverNumber", "ReceiveCount", "CommentCount"};
		long[] types = {3, 4, 5, 8};
		for (int k = 0; k < keys.length; k++) {
			long type = types[k];
			r.put(keys[k], orders.stream().filter(o -> filter(o, type)).count());
		}
		r.put("RefundCount", orders.stream().filter(o -> list(o, "Items").stream().anyMatch(i -> flag(i, "HasArgue"))).count());
		return r;
	}

	static Map<String, Object> list(Req req) {
		long uid = req.uid();
		long type = req.num("FilterType", 0);
		long tid = req.num("TID", 0);
		List<Map<String, Object>> orders = req.store.where("Orders", o -> id(o, "UID") == uid && filter(o, type) && (tid == 0 || id(o, "TID") == tid));
		java.util.Collections.reverse(orders);
		Map<String, Object> r = ok();
		List<Object> list = new ArrayList<>();
		for (Map<String, Object> order : Store.page(orders, req, r, 20)) {
			Map<String, Object> seller = req.store.find("Users", "UID", id(order, "SellerUid"));
			list.add(map("TID", id(order, "TID"), "OrderCount", list(order, "Items").stream().mapToLong(i -> id(i, "Num")).sum(),
					"RealPay", price(money(order, "RealPay")), "CreateTime", text(order, "CreateTime"), "IsPaid", flag(order, "IsPaid"),
					"PaidTime", text(order, "PaidTime"), "SellerUid", id(order, "SellerUid"), "SellerNickName", text(seller, "NickName"),
					"ReceiverId", id(order, "ReceiverId"), "StatusName", statusName(order), "ActionItems", orderActions(req, order),
					"OrderItems", orderItems(order), "ShowDetails", action(238, "Details", "&TID=" + id(order, "TID"))));
		}
		r.put("Title", "My orders");
		r.put("HasOrders", !list.isEmpty());
		r.put("TidOrderItems", list);
		return r;
	}

	private static Map<String, Object> own(Req req) {
		return req.own("Orders", "TID", "TID");
	}

	static Map<String, Object> detail(Req req) {
		Map<String, Object> order = own(req);
		Map<String, Object> a = req.store.find("Receivers", "ReceiverID", id(order, "ReceiverId"));
		Map<String, Object> r = ok();
		r.put("Title", "Order details");
		r.put("HasOrders", true);
		r.put("StatusName", statusName(order));
		r.put("OrderInfo", map("OrderDate", text(order, "CreateTime"), "OrderID", String.valueOf(id(order, "TID"))));
		r.put("ReceiverInfo", map("ReceiverName", text(a, "ReceiverName"), "Mobile", text(a, "Mobile"), "TelePhone", text(a, "Tel"), "Address", People.fullAddress(req, a)));
		r.put("OrgPrice", price(money(order, "GoodsFee")));
		r.put("RealPay", price(money(order, "RealPay")));
		r.put("Freight", Store.amount(money(order, "Freight")));
		r.put("ActionItems", orderActions(req, order));
		r.put("OrderItems", orderItems(order));
		return r;
	}

	private static void require(boolean ok, String message) {
		if (!ok) {
			throw new Fail(message);
		}
	}

	static Map<String, Object> close(Req req) {
		Map<String, Object> order = own(req);
		require(!flag(order, "IsClosed") && !flag(order, "IsPaid"), "only an unpaid order can be closed");
		for (Map<String, Object> i : list(order, "Items")) {
			Map<String, Object> goods = req.store.find("Goods", "ItemID", id(i, "ItemID"));
			Map<String, Object> row = Store.stockRow(goods, Store.sku(goods, id(i, "SkuId")));
			row.put("StoreCount", id(row, "StoreCount") + id(i, "Num"));
		}
		order.put("IsClosed", true);
		order.put("CloseTime", Store.now());
		return ok("order closed");
	}

	static Map<String, Object> finish(Req req) {
		Map<String, Object> order = own(req);
		require(flag(order, "IsSendGoods") && !flag(order, "IsFinished"), "this order has not been shipped");
		order.put("IsFinished", true);
		order.put("FinishedTime", Store.now());
		if (!req.str("msg").isEmpty()) {
			for (Map<String, Object> i : list(order, "Items")) {
				People.addComment(req, id(i, "ItemID"), req.str("msg"), 0, req.str("PicIds"));
			}
		}
		return ok("receipt confirmed");
	}

	static Map<String, Object> remind(Req req) {
		Map<String, Object> order = own(req);
		require(flag(order, "IsPaid") && !flag(order, "IsSendGoods") && !flag(order, "IsClosed"), "this order is not waiting for shipment");
		People.sendMessage(req, id(order, "SellerUid"), 0, "Please ship order " + id(order, "TID"));
		return ok("the seller has been reminded");
	}

	static Map<String, Object> argue(Req req) {
		Map<String, Object> order = own(req);
		require(flag(order, "IsPaid") && !flag(order, "IsClosed"), "only a paid order can be disputed");
		String msg = req.need("msg");
		long oid = req.num("OID", 0);
		for (Map<String, Object> i : list(order, "Items")) {
			if (oid == 0 || id(i, "OID") == oid) {
				i.put("HasArgue", true);
				i.put("Argue", msg);
			}
		}
		People.sendMessage(req, id(order, "SellerUid"), 0, "Complaint about order " + id(order, "TID") + ": " + msg);
		return ok("complaint sent");
	}

	// pay: WsOrderPay only says how to pay; the order stays unpaid until something pays it

	private static List<Map<String, Object>> payOrders(Req req) {
		List<Map<String, Object>> orders = new ArrayList<>();
		for (String t : (req.str("TIDs") + "," + req.str("TID")).split(",")) {
			if (t.matches("0*[1-9]\\d*")) {
				req.params.put("TID", t);
				orders.add(own(req));
			}
		}
		require(!orders.isEmpty(), "missing TID");
		return orders;
	}

	static Map<String, Object> pay(Req req) {
		List<Map<String, Object>> orders = payOrders(req);
		long payType = req.num("PayType");
		double fee = 0;
		StringBuilder subject = new StringBuilder();
		StringBuilder no = new StringBuilder();
		for (Map<String, Object> order : orders) {
			require(!flag(order, "IsClosed") && !flag(order, "IsPaid"), "order " + id(order, "TID") + " cannot be paid");
			require(("," + text(req.store.find("Shops", "ShopID", id(order, "ShopID")), "PayTypeList") + ",").contains("," + payType + ","), "this pay type is not offered");
			order.put("PayType", payType);
			fee += money(order, "RealPay");
			subject.append(text(list(order, "Items").get(0), "Title")).append(' ');
			no.append(id(order, "TID")).append('_');
		}
		String orderNo = no.substring(0, no.length() - 1);
		Map<String, Object> r = ok();
		r.put("OrderNO", orderNo);
		r.put("Subject", subject.toString().trim());
		r.put("Fee", Store.amount(fee));
		r.put("PayType", payType);
		r.put("OrderInfo", payType == 3 || payType == 4 ? req.base + "/pay/WebPay.aspx?OrderNO=" + orderNo
				: "out_trade_no=" + orderNo + "|" + subject.toString().trim() + "|" + Store.amount(fee));
		return r;
	}

	static Map<String, Object> payCheck(Req req) {
		List<Map<String, Object>> orders = payOrders(req);
		Map<String, Object> r = ok();
		r.put("IsPaid", orders.stream().allMatch(o -> flag(o, "IsPaid")));
		r.put("SendMsg", action(240, "Contact the seller", "&ToUID=" + id(orders.get(0), "SellerUid") + "&ItemId=0"));
		return r;
	}

	/** The web pay page named by OrderInfo: shows what is due; paying happens outside this server. */
	static Map<String, Object> webPay(Req req) {
		double fee = 0;
		for (String t : req.need("OrderNO").split("_")) {
			Map<String, Object> order = req.store.find("Orders", "TID", Long.parseLong(t));
			fee += flag(order, "IsPaid") || flag(order, "IsClosed") ? 0 : money(order, "RealPay");
		}
		Map<String, Object> r = ok();
		r.put("html", "<html><body><h3>Order " + req.str("OrderNO") + "</h3><p>Due: " + Store.amount(fee) + "</p></body></html>");
		return r;
	}

	static Map<String, Object> logistics(Req req) {
		Map<String, Object> order = own(req);
		require(flag(order, "IsSendGoods"), "this order has not been shipped yet");
		Map<String, Object> r = ok();
		r.put("Title", "Logistics");
		r.put("LogisticInfo", map("ComName", text(order, "ComName"), "LID", text(order, "LID"), "Status", statusName(order),
				"Items", order.get("Traces"), "ActionItems", List.of(action(238, "Order details", "&TID=" + id(order, "TID")))));
		return r;
	}
}
