/*
 * Copies the text of a note field into every CartSelection in the view's itemViews whose count
 * equals this item's sellerUid, so those selections share the typed note.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class CartPriceWatcher implements TextWatcher {
    private OrderCartAdapter adapter;
    private CartItem item;

    CartPriceWatcher(OrderCartAdapter orderCartAdapter, CartItem cartItem) {
        adapter = orderCartAdapter;
        item = cartItem;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Indices 0 through size()-1 are read, so itemViews is expected to hold an entry for each
        // index in that range.
        for (int i = 0; i < adapter.view.itemViews.size(); i++) {
            if (((CartSelection) adapter.view.itemViews.get(Integer.valueOf(i))).count == item.sellerUid) {
                ((CartSelection) adapter.view.itemViews.get(i)).note = editable.toString();
            }
        }

    }

    /**
     * Only the final text is used, so the before-change and on-change hooks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {

    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {

    }
}
