package apiserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

@SuppressWarnings("unchecked")
public class ApiServerTest {
	private ApiServer server;
	private String session;

	@Before
	public void setUp() throws Exception {
		server = ApiServer.start(0);
		session = (String) get("/passport/UserLogin.json?u=demo&p=demo123").get("LoginStr");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private Map<String, Object> get(String path) throws Exception {
		try (InputStream in = new URL("http://127.0.0.1:" + server.port() + path + "&EncryptUserInfo=" + session).openStream()) {
			return (Map<String, Object>) Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	private static String status(Map<String, Object> r) {
		return (String) ((Map<String, Object>) r.get("StatusInfo")).get("Status");
	}

	private static Object at(Object node, Object... path) {
		for (Object key : path) {
			node = key instanceof String ? ((Map<String, Object>) node).get(key) : ((List<Object>) node).get((Integer) key);
		}
		return node;
	}

	@Test
	public void wrongPasswordIsRefusedAndTheShopWantsASession() throws Exception {
		assertEquals("0", status(get("/passport/UserLogin.json?u=demo&p=nope")));
		session = "";
		assertEquals("0", status(get("/weshop/order/WsShopCartList.json?")));
	}

	@Test
	public void freightAndStockFollowTheGoodsAndCounts() throws Exception {
		assertEquals("0", status(get("/weshop/order/WsShopCartAdd.json?ItemID=1&SkuId=101&Num=10")));
		Object seller = at(get("/weshop/order/WsOrderCartConfirm.json?&CartID=1,"), "CartItemSellerList", 0);
		assertEquals("10.00", at(seller, "Yunfei", "COST", "Price"));
		assertEquals("0", status(get("/weshop/order/WsShopCartAdd.json?ItemID=3&Num=1")));
		assertEquals("1", status(get("/weshop/order/WsShopCartEditNum.json?cartid=1&Num=2")));
		seller = at(get("/weshop/order/WsOrderCartConfirm.json?&CartID=1,"), "CartItemSellerList", 0);
		assertEquals("0.00", at(seller, "Yunfei", "COST", "Price"));
	}

	@Test
	public void aSubmittedOrderStaysUnpaidAndIsPlacedOnce() throws Exception {
		String identity = (String) get("/weshop/order/WsOrderConfirm.json?&ItemId=2&SkuID=0&BuyCount=1").get("OrderIdentity");
		String submit = "/weshop/order/WsOrderSubmit.json?BuyCount=1&ItemId=2&SkuId=0&BuyComment=&ReceiverId=1&OrderIdentity=" + identity + "&deliver=";
		Map<String, Object> trade = get(submit);
		assertEquals("0", status(get(submit)));
		String tid = "?TID=" + trade.get("TID") + "&TIDs=";
		assertEquals("1", status(get("/weshop/order/WsOrderPay.json" + tid + "&PayType=3")));
		assertEquals(false, get("/weshop/order/WsOrderPayCheck.json" + tid).get("IsPaid"));
		Map<String, Object> detail = get("/weshop/order/WsOrderDetails.json" + tid);
		assertEquals("Awaiting payment", detail.get("StatusName"));
		assertEquals("55.00", at(detail, "RealPay", "Price"));
	}

	@Test
	public void aCouponIsDrawnOnceAndTakenOffTheOrder() throws Exception {
		assertEquals("1", status(get("/weshop/coupon/WsDrawCoupon.json?key=TEA10")));
		assertEquals("0", status(get("/weshop/coupon/WsDrawCoupon.json?key=TEA10")));
		String identity = (String) get("/weshop/order/WsOrderConfirm.json?&ItemId=2&SkuID=0&BuyCount=2").get("OrderIdentity");
		Object tid = get("/weshop/order/WsOrderSubmit.json?BuyCount=2&ItemId=2&SkuId=0&ReceiverId=1&deliver=&couponId=1&OrderIdentity=" + identity).get("TID");
		assertEquals("90.00", at(get("/weshop/order/WsOrderDetails.json?TID=" + tid), "RealPay", "Price"));
	}

	@Test
	public void pagesCountFromOne() throws Exception {
		Map<String, Object> home = get("/content/ZIDList.json?ZID=0&PageSize=3&CurrentPage=4");
		assertEquals(4L, at(home, "PageInfo", "TotalPages"));
		assertEquals(2, ((List<Object>) home.get("Items")).size());
		assertTrue(((List<Object>) get("/content/ZIDList.json?ZID=0&PageSize=3&CurrentPage=5").get("Items")).isEmpty());
	}
}
