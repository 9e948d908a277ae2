/*
 * Dialog button handler that only dismisses the dialog it was pressed on. The WeShopUserInfoView
 * given to the constructor is not stored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopUserInfoView;

public final class DialogDismissListener4 implements DialogInterface.OnClickListener {
    public DialogDismissListener4(final WeShopUserInfoView view2) {
    }

    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
