/*
 * On click, opens the cart view's detail dialog for this item, with its detail rows and extra
 * goods looked up in the view's collections.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopOrderCartView;

import java.util.ArrayList;
import java.util.List;

final class CartItemClickListener implements View.OnClickListener {
    private OrderCartAdapter adapter;
    private CartItem item;

    CartItemClickListener(OrderCartAdapter orderCartAdapter, CartItem cartItem) {
        adapter = orderCartAdapter;
        item = cartItem;
    }

    @Override
    public final void onClick(View view) {
        // The item's stockLimit is the lookup key for both collections and is also the dialog's
        // first argument.
        WeShopOrderCartView.showDetailDialog(adapter.view, item.stockLimit, (List) adapter.view.detailRows.get(Integer.valueOf(item.stockLimit)),
                (ArrayList) adapter.view.extraGoods.get(Integer.valueOf(item.stockLimit)));
    }
}
