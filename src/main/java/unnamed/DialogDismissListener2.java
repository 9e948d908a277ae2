/*
 * Dismisses whichever dialog delivered the click and ignores which button was pressed, so one
 * instance can serve several dialogs; the view argument is unused.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener {
    public DialogDismissListener2(WeShopOrderSubmitView view) {
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
        arg0.dismiss();
    }
}
