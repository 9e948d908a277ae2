/*
 * Retry button of the load-error dialog: it shows the detail page's progress dialog, then runs the
 * page's load task again on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CommodityDetailPageView;

final class ErrorDialogRetryListener2 implements DialogInterface.OnClickListener {
    private ErrorDialogTask2 parent;

    ErrorDialogRetryListener2(ErrorDialogTask2 parent) {
        this.parent = parent;
    }

    @Override public final void onClick(DialogInterface di, int i) {
        CommodityDetailPageView.getProgressDialog(this.parent.owner.view).show();
        new Thread(CommodityDetailPageView.getLoadTask(this.parent.owner.view)).start();
    }
}
