/*
 * Dismisses the clicked dialog and does nothing else; both constructors ignore their argument, so
 * either a PayTask3 or a BaseActivity can create it.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.BaseActivity;

public final class CancelClickListener
        implements DialogInterface.OnClickListener {
    CancelClickListener(PayTask3 payTask3) {
    }

    public CancelClickListener(BaseActivity activity) {
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
