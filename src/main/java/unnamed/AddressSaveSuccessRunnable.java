/*
 * Shows the add view's error dialog with the statusInfo returnCode of an unsuccessful
 * ReceiverStatus. AddressSaveTask posts it to the view's handler when adding a new address does
 * not succeed.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressAddView;

final class AddressSaveSuccessRunnable
    implements Runnable
{
    private AddressSaveTask task;
	private ReceiverStatus response;

    AddressSaveSuccessRunnable(AddressSaveTask task, ReceiverStatus response)
    {
        this.task = task;
        this.response = response;
    }

    public final void run()
    {
        WeShopReceiverAddressAddView.showErrorDialog(task.clickListener.addressView, WeShopReceiverAddressAddView.getActivity(task.clickListener.addressView), response.statusInfo.returnCode);
    }
}
