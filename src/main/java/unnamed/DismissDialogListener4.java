/*
 * A dialog button listener that only dismisses its dialog; the view passed to the constructor is
 * not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopEvaluationView;

public final class DismissDialogListener4 implements DialogInterface.OnClickListener {
    public DismissDialogListener4(WeShopEvaluationView weShopEvaluationView) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
