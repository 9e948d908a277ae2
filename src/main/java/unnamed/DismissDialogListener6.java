/*
 * Dialog button handler that dismisses its dialog and does nothing else; the order view given to
 * the constructor is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopMyOrderView;

public final class DismissDialogListener6 implements DialogInterface.OnClickListener {
    public DismissDialogListener6(WeShopMyOrderView orderView) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
