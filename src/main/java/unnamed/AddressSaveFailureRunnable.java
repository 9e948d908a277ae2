/*
 * Shows the add view's error dialog with the returnCode of a failed editReceiver call.
 * AddressSaveTask posts it to the view's handler, so the dialog is built on that handler's thread.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressAddView;

final class AddressSaveFailureRunnable
    implements Runnable
{
    private AddressSaveTask task;
	private ApiStatus result;

    AddressSaveFailureRunnable(AddressSaveTask task, ApiStatus result)
    {
        this.task = task;
        this.result = result;
    }

    public final void run()
    {
        WeShopReceiverAddressAddView.showErrorDialog(task.clickListener.addressView, WeShopReceiverAddressAddView.getActivity(task.clickListener.addressView), result.returnCode);
    }
}
