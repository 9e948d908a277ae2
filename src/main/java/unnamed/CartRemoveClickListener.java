/*
 * Runs the cart item's detail action when the row control is clicked, passing the adapter's
 * activity and no extra argument.
 */
package unnamed;

import android.view.View;

/**
 * 点击时执行该商品动作的监听器
 *
 */
final class CartRemoveClickListener implements View.OnClickListener {
	
	private CartAdapter adapter;
	private CartItemDetail detail;
	

    CartRemoveClickListener(CartAdapter adapter, CartItemDetail detail) {
		this.adapter = adapter;
		this.detail = detail;
	}

	public final void onClick(View v) {
        ActionLauncher.startAction(adapter.activity, detail.detailAI, null);
    }
}
