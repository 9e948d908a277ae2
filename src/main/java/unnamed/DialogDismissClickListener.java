/*
 * Click listener for a button in a dialog shown over MyCouponActivity. Tapping it dismisses that
 * dialog first and then starts the activity's loading again.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import cn.ralrotra.client2119934.MyCouponActivity;

public final class DialogDismissClickListener
        implements View.OnClickListener {
    private MyCouponActivity activity;
    private Dialog dialog;

    public DialogDismissClickListener(MyCouponActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        MyCouponActivity.startLoading(activity);
    }
}
