/*
 * Deletes one cart entry on a background thread and posts the outcome back to the cart view's
 * handler. Success posts a fade-out of the row and failure posts an alert.
 */
package unnamed;

import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.view.WeShopCartView;

/**
 * 购物车商品删除
 *
 */
final class CartDeleteTask implements Runnable {
	
	/**
	 * 删除确认的监听器
	 */
	final ConfirmDialogListener item;
	

    /**
     * 构造函数
     * @param m
     */
	CartDeleteTask(ConfirmDialogListener m) {
		item = m;
	}

	/**
	 * 线程体（异步执行部分）
	 */
	public final void run() {
        try {
            // The cart id is turned into text and back into a long, so an id that is not numeric
            // throws. The catch below only logs it, so no UI callback follows.
            CartCountResult f = new CartCountResult(
            		NetworkHelper.getJsonCached(item.parent.adapter.activity, ApiParams.resolveBaseUrl(item.parent.adapter.activity, "") + "/weshop/order/WsShopCartDel." + ApiParams.format 
            				+ "?cartid=" + (Long.parseLong(item.parent.cartItem.cartId + "")) + ApiParams.buildQuery(item.parent.adapter.activity), 0, true, false));
            if (f.status.success == true) {
            	// A count of zero or less leaves the stored count unchanged instead of overwriting
            	// it.
            	if (f.inCartCount > 0) {
                    MyApplication.launchCount = f.inCartCount;
            	}
            	//绑定页面刷新
            	WeShopCartView.getHandler(item.parent.adapter.view).post(new FadeOutRowRunnable(this));
            } else {
				//绑定提示信息
                WeShopCartView.getHandler(item.parent.adapter.view).post(new CartDeleteFailure(this, f));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
}
