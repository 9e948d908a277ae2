/*
 * Close button of the load-error dialog: it finishes the activity that hosts the commodity detail
 * page, reached through the dialog task's owner.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CommodityDetailPageView;

final class ErrorDialogCancelListener implements DialogInterface.OnClickListener {
    private ErrorDialogTask2 parent;

    ErrorDialogCancelListener(ErrorDialogTask2 parent) {
        this.parent = parent;
    }

    @Override public final void onClick(DialogInterface di, int i) {
        CommodityDetailPageView.getActivity(this.parent.owner.view).finish();
    }
}
