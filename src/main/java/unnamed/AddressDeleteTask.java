/*
 * Runs on the thread started by AddressDeleteClickListener. It sets isDefault to true on the
 * detail view's ReceiverAddress and sends it through ApiClient.editReceiver. On success it sets
 * result code 0x2713 and finishes the activity; otherwise it posts AddressDeleteFailureRunnable to
 * the view's handler.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressDetailView;

final class AddressDeleteTask
    implements Runnable
{
    final AddressDeleteClickListener clickListener;

    AddressDeleteTask(AddressDeleteClickListener addressdeleteclicklistener)
    {
        clickListener = addressdeleteclicklistener;
    }

    public final void run()
    {
        // The flag is changed on the shared address object before the request, so it stays true
        // even if the call fails or throws.
        WeShopReceiverAddressDetailView.getAddressInfo(clickListener.detailView).isDefault = true;
        try
        {
            ApiStatus apistatus = ApiClient.editReceiver(WeShopReceiverAddressDetailView.getActivity(clickListener.detailView), WeShopReceiverAddressDetailView.getAddressInfo(clickListener.detailView));
            if (!apistatus.success)
            {
                WeShopReceiverAddressDetailView.getHandler(clickListener.detailView).post(new AddressDeleteFailureRunnable(this, apistatus));
            } else
            {
                Intent intent = new Intent();
                WeShopReceiverAddressDetailView.getActivity(clickListener.detailView).setResult(0x2713, intent);
                WeShopReceiverAddressDetailView.getActivity(clickListener.detailView).finish();
            }
            // The loading dialog shown by the click listener is dismissed on both the success and
            // failure paths.
            WeShopReceiverAddressDetailView.getLoadingDialog(clickListener.detailView).dismiss();
            return;
        }
        catch (Exception exception)
        {
            // The dialog is dismissed here too, so an exception from the request does not leave it
            // on screen.
            WeShopReceiverAddressDetailView.getLoadingDialog(clickListener.detailView).dismiss();
            exception.printStackTrace();
        }
    }
}
