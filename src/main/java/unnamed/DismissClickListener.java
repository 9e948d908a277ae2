/*
 * Dismisses the clicked dialog; the WeShopPayActivity passed to the constructor is ignored and no
 * other state is touched.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.WeShopPayActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(WeShopPayActivity weShopPayActivity) {
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
