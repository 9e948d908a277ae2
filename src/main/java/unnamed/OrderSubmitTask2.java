/*
 * Sends the order to the server and opens the next page. It runs on the thread started by
 * OrderPayClickListener. It first copies the remark and coupon into the view, then builds one URL
 * with count, item, sku, remark, receiver, order identity and delivery summary, parses the reply
 * into TradeInfo and closes the progress manager. A successful reply starts either the pay
 * activity or a confirmation page, both with request code 60234; a failed one posts
 * OrderSubmitErrorTask to the view's handler.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.WeShopPayActivity;
import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

import java.net.URLEncoder;

final class OrderSubmitTask2 implements Runnable {
	final OrderPayClickListener task;

	OrderSubmitTask2(OrderPayClickListener paramOrderPayClickListener) {
		this.task = paramOrderPayClickListener;
	}

	@Override
	public final void run() {
		try {
			if (!WeShopOrderSubmitView.getRemarkEdit(this.task.view).getText().equals(""))
				WeShopOrderSubmitView.setRemark(this.task.view, WeShopOrderSubmitView.getRemarkEdit(this.task.view)
						.getText().toString());
			// -1 means no coupon; otherwise "&couponId=N" is appended to the summary, which
			// becomes the deliver value, e.g. coupon 7 adds "&couponId=7".
			if (WeShopOrderSubmitView.getSelectedCouponId(this.task.view) != -1)
				WeShopOrderSubmitView.appendSummary(this.task.view, "&couponId="
						+ WeShopOrderSubmitView.getSelectedCouponId(this.task.view));
			BaseActivity localBaseActivity = WeShopOrderSubmitView.getActivity(this.task.view);
			int i = WeShopOrderSubmitView.getItem(this.task.view).initBuyCount;
			long l1 = WeShopOrderSubmitView.getItem(this.task.view).itemId;
			long l2 = WeShopOrderSubmitView.getItem(this.task.view).skuId;
			String str3 = WeShopOrderSubmitView.getRemark(this.task.view);
			long l3 = WeShopOrderSubmitView.getSelectedId(this.task.view);
			String str2 = WeShopOrderSubmitView.getOrder(this.task.view).orderIdentity;
			String str1 = WeShopOrderSubmitView.getSummary(this.task.view);
			// Only the remark is URL-encoded; the other values go in as they are, and
			// URLEncoder.encode without a charset uses the platform default.
			String str5 = ApiParams.resolveBaseUrl(localBaseActivity, "") + "/weshop/order/WsOrderSubmit."
					+ ApiParams.format + "?BuyCount=" + i + "&ItemId=" + l1 + "&SkuId=" + l2 + "&BuyComment="
					+ URLEncoder.encode(str3) + "&ReceiverId=" + l3 + "&OrderIdentity=" + str2 + "&deliver=" + str1
					+ ApiParams.buildQuery(localBaseActivity);
			TradeInfo localTradeInfo = new TradeInfo(NetworkHelper.getJsonCached(localBaseActivity, str5, 0, true,
					false));
			// Closed before the result is checked, so it closes on success and failure alike; the
			// catch block closes it too.
			WeShopOrderSubmitView.getManager(this.task.view).dismiss();
			if (localTradeInfo.statusInfo.success)
				// online payment goes to the pay page, otherwise straight to the order-placed page
				if (localTradeInfo.onlinePay) {
					Intent localIntent1 = new Intent(WeShopOrderSubmitView.getActivity(this.task.view),
							WeShopPayActivity.class);
					// Both branches read the first shop of the order, so shopList needs at least
					// one entry; the pay page gets shopUserId, while the other page gets shopId.
					localIntent1.putExtra(
							"toUID",
							((ShopInItems) WeShopOrderSubmitView.getOrder(this.task.view).shopList.get(0)).shopUserId);
					localIntent1.putExtra("TID", localTradeInfo.tid);
					localIntent1.putExtra("PayTypeList", localTradeInfo.payTypeList);
					WeShopOrderSubmitView.getActivity(this.task.view).startActivityForResult(localIntent1, 60234);
				} else {
					Intent localIntent2 = new Intent(WeShopOrderSubmitView.getActivity(this.task.view),
							BaseActivity.class);
					ActionItem localActionItem = new ActionItem();
					localActionItem.actionType = 200003;
					localIntent2.putExtra("buyok", true);
					localIntent2.putExtra("toUID",
							((ShopInItems) WeShopOrderSubmitView.getOrder(this.task.view).shopList.get(0)).shopId);
					localIntent2.putExtra("ActionItem", localActionItem);
					WeShopOrderSubmitView.getActivity(this.task.view).startActivityForResult(localIntent2, 60234);
				}
			else
				WeShopOrderSubmitView.getHandler(this.task.view).post(new OrderSubmitErrorTask(this, localTradeInfo));
		} catch (Exception localException) {
			// Any exception, from the request, parsing or an empty shop list, closes the progress
			// manager and is only logged; no message is shown.
			WeShopOrderSubmitView.getManager(this.task.view).dismiss();
			localException.printStackTrace();
		}
	}
}
