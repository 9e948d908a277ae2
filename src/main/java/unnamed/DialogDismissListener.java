/*
 * Closes a dialog when any of its buttons is pressed; the page passed to the constructor is not
 * kept and the button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(WeShopDetailPageView view) {
        super();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
