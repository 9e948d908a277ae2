/*
 * Fetches the receiver addresses through ApiClient.fetchReceiverList. A successful status with an
 * address list stores the result in the management view and refreshes the list. A failed status
 * instead shows an alert with its returnCode. Any exception, including one from the fetch, is only
 * printed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressMgtView;

public final class AddressListLoadTask
    implements Runnable
{
    private WeShopReceiverAddressMgtView mgtView;

    public AddressListLoadTask(WeShopReceiverAddressMgtView weshopreceiveraddressmgtview)
    {
        mgtView = weshopreceiveraddressmgtview;
    }

    public final void run()
    {
        try {
			ReceiverListResult listresult = ApiClient.fetchReceiverList((Context) WeShopReceiverAddressMgtView.getActivity(mgtView));
	        if (listresult.statusInfo.success)
	        {
	            // A successful result that has no address list leaves the view's current data and
	            // list untouched.
	            if (listresult.hasAddrList)
	            {
	                WeShopReceiverAddressMgtView.setAddressData(mgtView, listresult);
	                WeShopReceiverAddressMgtView.refreshList(mgtView);
	            }
	        } else
	        {
	            (new AlertDialog.Builder(WeShopReceiverAddressMgtView.getActivity(mgtView))).setIcon(0x7f0200a8).setTitle(0x7f070028).setMessage(listresult.statusInfo.returnCode).setNeutralButton(0x7f070029, new DismissDialogClickListener4(this)).show();
	        }
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
