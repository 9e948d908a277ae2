/*
 * Records which cart row was touched, storing its position and its item's num in the cart view,
 * and returns false so the touch still reaches the field's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.view.WeShopCartView;

final class CartItemTouchListener implements View.OnTouchListener {
	private CartAdapter adapter;
	private int position;
	
	CartItemTouchListener(CartAdapter parent, int i) {
		adapter = parent;
		position = i;
	}	
        
	public final boolean onTouch(View crvl, MotionEvent event) {
		WeShopCartView.setSelectedIndex(adapter.view, position);
		WeShopCartView.setSelectedCount(adapter.view, adapter.items.get(WeShopCartView.getSelectedIndex(adapter.view)).num);
		return false;
	}
}
