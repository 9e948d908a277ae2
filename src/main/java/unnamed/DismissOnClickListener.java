/*
 * Closes the given dialog when the view is clicked; the activity argument is accepted but not
 * stored.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import cn.ralrotra.client2119934.MyCouponActivity;

public final class DismissOnClickListener implements View.OnClickListener {
    private Dialog dialog;

    public DismissOnClickListener(MyCouponActivity couponcardlistactivity, Dialog progressdialog) {
        dialog = progressdialog;
    }

    public final void onClick(View view) {
        dialog.dismiss();
    }
}
