/*
 * Shows the server's failure code from a cart delete in an alert; it is posted to the cart view's
 * handler by the delete task.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopCartView;

/**
 * 删除失败
 *
 */
final class CartDeleteFailure implements Runnable {

	private CartDeleteTask m;
	private CartCountResult f;

	CartDeleteFailure(CartDeleteTask m, CartCountResult f) {
		this.m = m;
		this.f = f;
	}

	public final void run() {
        WeShopCartView.showAlert(m.item.parent.adapter.view, m.item.parent.adapter.activity, f.status.returnCode);
	}
}
