/*
 * Launches the edit screen for the address shown in the detail view. The Intent to BaseActivity
 * carries IsModify true, the current ReceiverAddress as ReceiverInfo and an ActionItem of type
 * 213. It is started under request code 0xeb4a, which AddressModifyResultListener handles.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopReceiverAddressDetailView;

public final class AddressModifyClickListener
    implements android.view.View.OnClickListener
{
    private WeShopReceiverAddressDetailView detailView;

    public AddressModifyClickListener(WeShopReceiverAddressDetailView weshopreceiveraddressdetailview)
    {
        detailView = weshopreceiveraddressdetailview;
    }

    public final void onClick(View view)
    {
        // The dialog is shown and dismissed within this same call, so it only spans building and
        // starting the Intent.
        WeShopReceiverAddressDetailView.getLoadingDialog(detailView).show();
        Intent intent = new Intent(WeShopReceiverAddressDetailView.getActivity(detailView), BaseActivity.class);
        intent.putExtra("IsModify", true);
        intent.putExtra("ReceiverInfo", WeShopReceiverAddressDetailView.getAddressInfo(detailView));
        ActionItem actionitem = new ActionItem();
        actionitem.actionType = 213;
        intent.putExtra("ActionItem", actionitem);
        WeShopReceiverAddressDetailView.getActivity(detailView).startActivityForResult(intent, 0xeb4a);
        WeShopReceiverAddressDetailView.getLoadingDialog(detailView).dismiss();
    }
}
