/*
 * Wires up the management view. The title view gets an AddAddressClickListener that launches the
 * add screen, and the address list view gets a new ReceiverAddressAdapter built from the view and
 * its activity.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressMgtView;

public final class AddressListSetupTask
    implements Runnable
{
    /**
     * Package-visible so AddAddressClickListener can reach the view through this task.
     */
    final WeShopReceiverAddressMgtView mgtView;

    public AddressListSetupTask(WeShopReceiverAddressMgtView weshopreceiveraddressmgtview)
    {
        mgtView = weshopreceiveraddressmgtview;
    }

    public final void run()
    {
        WeShopReceiverAddressMgtView.getTitleView(mgtView).setOnClickListener(new AddAddressClickListener(this));
        ReceiverAddressAdapter receiveraddressadapter = new ReceiverAddressAdapter(mgtView, WeShopReceiverAddressMgtView.getActivity(mgtView));
        WeShopReceiverAddressMgtView.getAddressListView(mgtView).setAdapter(receiveraddressadapter);
    }
}
