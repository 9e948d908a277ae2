/*
 * A click shows the detail view's loading dialog and runs AddressDeleteTask on a new thread; that
 * task dismisses the dialog when it finishes or fails.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressDetailView;

public final class AddressDeleteClickListener
    implements android.view.View.OnClickListener
{
    /**
     * Package-visible so AddressDeleteTask can reach the view through this listener.
     */
    final WeShopReceiverAddressDetailView detailView;

    public AddressDeleteClickListener(WeShopReceiverAddressDetailView weshopreceiveraddressdetailview)
    {
        detailView = weshopreceiveraddressdetailview;
    }

    public final void onClick(View view)
    {
        WeShopReceiverAddressDetailView.getLoadingDialog(detailView).show();
        (new Thread(new AddressDeleteTask(this))).start();
    }
}
