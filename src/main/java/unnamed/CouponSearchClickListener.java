/*
 * Handles the confirm button of a coupon-code dialog. Non-empty input is passed as a string to the
 * activity's drawCoupon, and then the dialog is dismissed whether or not any text was entered.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client2119934.MyCouponActivity;

public final class CouponSearchClickListener implements View.OnClickListener {
    private MyCouponActivity activity;
    private EditText input;
    private Dialog dialog;

    public CouponSearchClickListener(MyCouponActivity couponcardlistactivity, EditText edittext, Dialog progressdialog) {
        activity = couponcardlistactivity;
        input = edittext;
        dialog = progressdialog;
    }

    public final void onClick(View view) {
        if (input.getText().length() > 0 && !input.getText().equals("")) {
            MyCouponActivity.drawCoupon(activity, input.getText().toString());
        }
        dialog.dismiss();
    }
}
