/*
 * Closes whichever dialog it is attached to when a dialog button is pressed; the view passed to
 * the constructor is not stored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopMessageLastListView;

public final class DismissDialogClickListener implements
        android.content.DialogInterface.OnClickListener {
    public DismissDialogClickListener(WeShopMessageLastListView paramWeShopMessageLastListView) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
