package cn.ralrotra.client2119934.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2119934.AppHarness;
import cn.ralrotra.client2119934.MyCouponActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.MyRange;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart, checkout, pay, orders, logistics, addresses and coupons, driven from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CartOrderJobsTest {
	@Rule
	public final AppHarness.Server server = new AppHarness.Server();

	/** The user's "Me" page, reached from the home page after logging in to the shop. */
	private Activity me(String user, String password, String phone) throws Exception {
		AppHarness.login(user, password);
		server.shopLogin(phone);
		return open(AppHarness.startHome(), "Me", "My orders");
	}

	/** The screen that the tap opened, once it shows the text. */
	private static Activity open(Activity from, String tap, String shown) throws Exception {
		AppHarness.click(from, tap);
		return next(from, shown);
	}

	private static Activity next(Activity from, String shown) throws Exception {
		Activity next = AppHarness.awaitNext(from);
		AppHarness.awaitText(next, shown);
		return next;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void cartListsTotalsChangesACountAndRemovesAnItem() throws Exception {
		Activity cart = open(me("demo", "demo123", "13800000001"), "Cart", "Sourdough loaf");
		cart.findViewById(R.id.removeSign_warning).performClick();
		assertEquals("104.00", text(cart, R.id.total_text));
		MyRange range = countOfFirstGoods(cart);
		((ViewGroup) range).getChildAt(2).performClick();
		range.getRootView().findViewById(R.id.we_shop_order_submit_view_00b3).performClick();
		AppHarness.waitFor(() -> text(cart, R.id.total_text).equals("172.00"));
		ListView list = cart.findViewById(R.id.total);
		list.getChildAt(3).findViewById(R.id.add1).performClick();
		AppHarness.press(AlertDialog.BUTTON_POSITIVE);
		AppHarness.waitFor(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
			return !AppHarness.texts(cart).contains("Sourdough loaf");
		});
		assertEquals("136.00", text(cart, R.id.total_text));
	}

	/** Taps the count of the cart's first goods: a dialog to change it. */
	private static MyRange countOfFirstGoods(Activity cart) {
		View count = cart.findViewById(R.id.discount_text);
		count.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		count.performClick();
		return ShadowDialog.getLatestDialog().findViewById(R.id.quantity_range);
	}

	@Test
	public void cartCountOfZeroIsRefused() throws Exception {
		Activity cart = open(me("demo", "demo123", "13800000001"), "Cart", "Sourdough loaf");
		MyRange range = countOfFirstGoods(cart);
		MyRange.getCountEdit(range).setText("0");
		range.getRootView().findViewById(R.id.we_shop_order_submit_view_00b3).performClick();
		assertEquals("购买数量必须大于0", ShadowToast.getTextOfLatestToast());
		assertEquals("1", text(cart, R.id.discount_text));
	}

	/** The order confirmation of the whole cart, all its goods chosen. */
	private static Activity checkout(Activity me, String goods) throws Exception {
		Activity cart = open(me, "Cart", goods);
		cart.findViewById(R.id.removeSign_warning).performClick();
		cart.findViewById(R.id.we_shop_cart_view_01fb).performClick();
		return next(cart, "Submit order");
	}

	@Test
	public void cartIsConfirmedWithAnAddressFreightAndACouponAndSubmitted() throws Exception {
		Activity confirm = checkout(me("demo", "demo123", "13800000001"), "Sourdough loaf");
		assertTrue(AppHarness.texts(confirm).containsAll(List.of("收货人： Demo User  13800000001", "¥10.00", "¥6.00", "¥120.00")));
		((ListView) confirm.findViewById(R.id.orderconfirm_list)).getChildAt(1).findViewById(R.id.promo_layout).performClick();
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.cart_select_list)).performItemClick(null, 0, 0);
		assertEquals("¥115.00", text(confirm, R.id.orderconfirm_total));
		AppHarness.click(confirm, "Submit order");
		assertEquals(List.of("关闭", "支付宝网页支付"), AppHarness.texts(next(confirm, "支付宝网页支付")));
	}

	@Test
	public void submittingWithNoAddressIsRefused() throws Exception {
		Activity confirm = checkout(me("lily", "lily123", "13800000004"), "Keemun black tea");
		AppHarness.click(confirm, "Submit order");
		assertTrue(AppHarness.texts(ShadowDialog.getLatestDialog()).contains("请填写收货地址！"));
		assertNull(shadowOf(confirm).getNextStartedActivity());
	}

	@Test
	public void payingThroughAlipayOrUmsIsAnsweredUnpaid() throws Exception {
		Activity me = me("demo", "demo123", "13800000001");
		me.findViewById(R.id.fav_info_goods_icon).performClick();
		Activity unpaid = next(me, "Pay");
		AppHarness.click(unpaid, "Pay");
		Activity pay = next(unpaid, "银联商务支付");
		AppHarness.click(pay, "支付宝客户端支付");
		// no Alipay client here: its helper answers "" and the app tells so in an alert, staying on the pay screen
		AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
		assertEquals("提示", AppHarness.texts(ShadowDialog.getLatestDialog()).get(0));
		assertNull(shadowOf(pay).getNextStartedActivity());
		AppHarness.click(pay, "支付宝网页支付");
		AppHarness.back(AppHarness.awaitNext(pay), pay);
		AppHarness.press(AlertDialog.BUTTON_POSITIVE);
		AppHarness.awaitToast("订单尚未支付成功");
		AppHarness.click(pay, "银联商务支付");
		AppHarness.back(AppHarness.awaitNext(pay), pay);
		assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
		// a pay screen that answers with no extras leaves the pay screen open
		AppHarness.click(pay, "银联商务支付");
		shadowOf(pay).receiveResult(AppHarness.awaitNext(pay).getIntent(), Activity.RESULT_OK, new Intent());
		assertFalse(pay.isFinishing());
	}

	@Test
	public void ordersByStateDetailsClosedReceivedRemindedAndComplainedAbout() throws Exception {
		Activity me = me("demo", "demo123", "13800000001");
		me.findViewById(R.id.fav_info_goods_icon).performClick();
		Activity unpaid = next(me, "Close order");
		assertEquals(List.of("My orders", "Tea House", "Awaiting payment", "West Lake Longjing", "¥78.00", "共1件商品", "Pay", "Close order"), AppHarness.texts(unpaid));
		AppHarness.click(unpaid, "Close order");
		AppHarness.press(AlertDialog.BUTTON_POSITIVE);
		AppHarness.awaitText(unpaid, "您没有待付款的订单");
		Activity all = open(me, "My orders", "Closed");
		AppHarness.click(all, "Keemun black tea");
		assertTrue(AppHarness.texts(next(all, "Order details")).contains("Zhejiang Hangzhou Xihu 1-Lakeside-Road"));
		AppHarness.click(all, "Remind the seller");
		AppHarness.awaitToast("the seller has been reminded");
		AppHarness.click(all, "Complain");
		AppHarness.press(AlertDialog.BUTTON_POSITIVE);
		Activity complaint = AppHarness.awaitNext(all);
		AppHarness.type(complaint, R.id.input, "Not shipped after a week");
		AppHarness.submit(complaint, R.id.cancle);
		AppHarness.click(all, "Confirm receipt");
		AppHarness.press(AlertDialog.BUTTON_POSITIVE);
		Activity receipt = next(all, "评价");
		AppHarness.type(receipt, R.id.order_description, "Fresh and fragrant");
		receipt.findViewById(R.id.submit_button).performClick();
		AppHarness.awaitToast("评价提交成功");
		assertTrue(AppHarness.texts(open(me, "My orders", "Keemun black tea")).contains("Finished"));
	}

	@Test
	public void logisticsTraceIsShownByDay() throws Exception {
		Activity all = open(me("demo", "demo123", "13800000001"), "My orders", "Logistics");
		AppHarness.click(all, "Logistics");
		List<String> trace = AppHarness.texts(next(all, "Out for delivery"));
		assertEquals(List.of("04-02", "09:30", "Picked up in Hangzhou", "21:10", "Left the Hangzhou sorting centre", "04-03", "08:40", "Out for delivery"),
				trace.subList(trace.indexOf("04-02"), trace.size()));
	}

	@Test
	public void addressesAreAddedWithACityEditedAndDeleted() throws Exception {
		Activity list = open(me("demo", "demo123", "13800000001"), "Receiver addresses", "Demo User");
		list.findViewById(R.id.addressMgtTitle).performClick();
		Activity add = next(list, "新增收货地址");
		add.findViewById(R.id.weshop_receiver_address_add_container).performClick();
		Activity provinces = next(add, "Zhejiang");
		Activity cities = open(provinces, "Zhejiang", "Hangzhou");
		Activity districts = open(cities, "Hangzhou", "Shangcheng");
		AppHarness.click(districts, "Shangcheng");
		AppHarness.back(districts, cities);
		AppHarness.back(cities, provinces);
		AppHarness.back(provinces, add);
		AppHarness.type(add, R.id.weshop_receiver_address_input, "5-Hefang-Street");
		AppHarness.type(add, R.id.weshop_receiver_address_text_name, "Lily Chen");
		AppHarness.type(add, R.id.weshop_receiver_address_text_phone, "13900000009");
		AppHarness.type(add, R.id.weshop_receiver_address_text_postcode, "310002");
		AppHarness.submit(add, R.id.weshop_receiver_address_add_save);
		AppHarness.back(add, list);
		AppHarness.awaitText(list, "Zhejiang Hangzhou Shangcheng 5-Hefang-Street");
		ListView rows = list.findViewById(R.id.addressListView);
		rows.getChildAt(1).findViewById(R.id.tvPhone).performClick();
		Activity detail = next(list, "Lily Chen");
		detail.findViewById(R.id.weshop_receiver_address_detail_edit).performClick();
		Activity edit = next(detail, "Lily Chen");
		AppHarness.type(edit, R.id.weshop_receiver_address_text_name, "Lily Wang");
		AppHarness.submit(edit, R.id.weshop_receiver_address_add_save);
		AppHarness.back(edit, detail);
		AppHarness.awaitText(detail, "Lily Wang");
		AppHarness.submit(detail, R.id.weshop_receiver_address_detail_delete);
		AppHarness.back(detail, list);
		AppHarness.awaitText(list, "Lily Wang");
		assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tvDefaultAddress).getVisibility());
		assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.tvDefaultAddress).getVisibility());
	}

	@Test
	public void anAddressStreetWithSpacesIsShownAndEditedWhole() throws Exception {
		Activity me = me("demo", "demo123", "13800000001");
		String token = me.getSharedPreferences("login", 0).getString("loginstr", "");
		AppHarness.get("/weshop/user/wsreceiveradd.json?receiverName=Lily+Chen&address=5+Hefang+Street&mobileNumber=13900000009&Province=3&City=11&District=111&EncryptUserInfo=" + token);
		Activity list = open(me, "Receiver addresses", "Lily Chen");
		((ListView) list.findViewById(R.id.addressListView)).getChildAt(1).findViewById(R.id.tvPhone).performClick();
		Activity detail = next(list, "Lily Chen");
		assertTrue(AppHarness.texts(detail).contains("5 Hefang Street"));
		detail.findViewById(R.id.weshop_receiver_address_detail_edit).performClick();
		assertEquals("5 Hefang Street", text(next(detail, "Lily Chen"), R.id.weshop_receiver_address_input));
	}

	@Test
	public void addressIsNotSavedWithoutARegion() throws Exception {
		Activity list = open(me("demo", "demo123", "13800000001"), "Receiver addresses", "Demo User");
		list.findViewById(R.id.addressMgtTitle).performClick();
		Activity add = next(list, "新增收货地址");
		AppHarness.type(add, R.id.weshop_receiver_address_input, "5-Hefang-Street");
		add.findViewById(R.id.weshop_receiver_address_add_save).performClick();
		assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
		assertFalse(add.isFinishing());
	}

	@Test
	public void couponsAreListedAcceptedRejectedAndDrawnByCode() throws Exception {
		Activity coupons = open(me("demo", "demo123", "13800000001"), "My coupons", "5 off from 30");
		ListView list = coupons.findViewById(R.id.couponList);
		list.getChildAt(2).findViewById(R.id.coupon_list_adapter_0159).performClick();
		AppHarness.waitFor(() -> !AppHarness.texts(coupons).contains("Thank you for being a customer"));
		list.getChildAt(3).findViewById(R.id.coupon_list_adapter_0158).performClick();
		AppHarness.waitFor(() -> !AppHarness.texts(coupons).contains("5 off from 30"));
		assertEquals(List.of("我的优惠券", "搜索", "全部", "满减券", "抽奖券", "抵用券", "其他",
				"20 off from 150", "¥20.00", "满150.00元可用", "有效期：2024.01.01-2099.12.31",
				"5 off from 50", "¥5.00", "满50.00元可用", "有效期：2024.01.01-2099.12.31"), AppHarness.texts(coupons));
		for (String code : new String[] {"NOSUCH", "TEA10"}) {
			coupons.findViewById(R.id.searchButton).performClick();
			Dialog search = ShadowDialog.getLatestDialog();
			((EditText) search.findViewById(R.id.searchButton)).setText(code);
			search.findViewById(R.id.dialogOkButton).performClick();
		}
		AppHarness.awaitToast("no coupon has this code");
		AppHarness.waitFor(() -> AppHarness.texts(ShadowDialog.getLatestDialog()).contains("10 off from 60¥10.00"));
		server.api.stop();
		coupons.findViewById(R.id.searchButton).performClick();
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.searchButton)).setText("TEA10");
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogOkButton).performClick();
		AppHarness.awaitToast("网络不可用，请检查网络设置");
		assertFalse(MyCouponActivity.getProgressDialog((MyCouponActivity) coupons).isShowing());
	}
}
