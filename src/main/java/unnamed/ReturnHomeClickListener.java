/*
 * Returns to the main activity when the finish view's button is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.main;
import cn.ralrotra.client2119934.view.WeShopFinishView;

public final class ReturnHomeClickListener implements View.OnClickListener {
    private WeShopFinishView view;

    public ReturnHomeClickListener(WeShopFinishView weShopFinishView) {
        this.view = weShopFinishView;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(WeShopFinishView.getActivity(this.view), main.class);
        // setFlags replaces any flags already on the intent, and addFlags then ORs in the second
        // value, so both flags go with the start request.
        intent.setFlags(67108864);
        intent.addFlags(536870912);
        WeShopFinishView.getActivity(this.view).startActivity(intent);
    }
}
