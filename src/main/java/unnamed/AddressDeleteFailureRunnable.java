/*
 * Shows an alert on the detail view's activity with the failed ApiStatus's returnCode as its
 * message. AddressDeleteTask posts it to the view's handler, and the alert's single button only
 * dismisses it.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressDetailView;

final class AddressDeleteFailureRunnable
    implements Runnable
{
    private AddressDeleteTask task;
	private ApiStatus result;

    AddressDeleteFailureRunnable(AddressDeleteTask task, ApiStatus result)
    {
        this.task = task;
        this.result = result;
    }

    public final void run()
    {
        (new AlertDialog.Builder(WeShopReceiverAddressDetailView.getActivity(task.clickListener.detailView))).setIcon(0x7f0200a8).setTitle(0x7f070028).setMessage(result.returnCode).setNeutralButton(0x7f070029, new DismissDialogClickListener3(this)).show();
    }
}
