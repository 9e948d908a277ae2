/*
 * Brings the app's main activity forward from the order view, passing two raw Intent flag values,
 * the first set and the second added to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.main;
import cn.ralrotra.client2119934.view.WeShopMyOrderView;

public final class GoHomeClickListener implements View.OnClickListener {
    private WeShopMyOrderView view;

    public GoHomeClickListener(WeShopMyOrderView orderView) {
        view = orderView;
    }

    /**
     * The parameter shadows the field, so the order view is reached through this.view.
     */
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(WeShopMyOrderView.getActivity(this.view), main.class);
        intent.setFlags(0x4000000);
        intent.addFlags(536870912);
        WeShopMyOrderView.getActivity(this.view).startActivity(intent);
    }
}
