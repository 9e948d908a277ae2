/*
 * On click, closes the dialog the submit view currently holds, reached through the owning
 * CouponSelectClickListener; the dialog is looked up at click time, not captured.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

final class DismissDialogClickListener2 implements View.OnClickListener {
    private CouponSelectClickListener owner;

    DismissDialogClickListener2(CouponSelectClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View arg0) {
        WeShopOrderSubmitView.getDialog(owner.view).dismiss();
    }
}
