/*
 * Closes the given dialog when the clicked view is tapped; the submit view passed in is not
 * stored.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    /**
     * The dialog to close, fixed at construction.
     */
    private Dialog dialog;

    public DialogDismissClickListener2(WeShopOrderSubmitView view, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View arg0) {
        dialog.dismiss();
    }
}
