/*
 * When run, shows an alert with the exception's message, offering retry through
 * ErrorDialogRetryListener2 and close through ErrorDialogCancelListener. Both listeners reach the
 * detail page through this task's owner field, which is why that field is package-visible.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CommodityDetailPageView;

final class ErrorDialogTask2 implements Runnable {
    final CommodityHtmlLoader owner;

    private Exception error;

    ErrorDialogTask2(CommodityHtmlLoader owner, Exception e) {
        this.owner = owner;
        this.error = e;
    }

    @Override public final void run() {
        // A failure while building or showing the dialog is only printed, so run never throws.
        try {
            new AlertDialog.Builder(CommodityDetailPageView.getActivity(
                    this.owner.view)).setIcon(R.drawable.alert_dialog_icon).setTitle(
                    R.string.alert_dialog_title).setMessage(this.error.getMessage()).
                    setPositiveButton(R.string.alert_dialog_retry,
                            new ErrorDialogRetryListener2(this)).setNegativeButton(
                    R.string.alert_dialog_close, new ErrorDialogCancelListener(this)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
