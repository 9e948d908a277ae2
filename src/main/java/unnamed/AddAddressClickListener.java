/*
 * Opens the add-address screen from the address management view. A click builds an Intent to
 * BaseActivity that carries an ActionItem of type 211, with IsModify and IsFirst both false. It
 * starts that Intent for a result under request code 0xeb4a, which AddressListResultListener
 * matches to reload the list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopReceiverAddressMgtView;

final class AddAddressClickListener
    implements android.view.View.OnClickListener
{
    private AddressListSetupTask setupTask;

    AddAddressClickListener(AddressListSetupTask addresslistsetuptask)
    {
        setupTask = addresslistsetuptask;
    }

    public final void onClick(View view)
    {
        WeShopReceiverAddressMgtView.getLoadingDialog(setupTask.mgtView).show();
        Intent intent = new Intent(WeShopReceiverAddressMgtView.getActivity(setupTask.mgtView), BaseActivity.class);
        ActionItem actionitem = new ActionItem();
        actionitem.actionType = 211;
        intent.putExtra("IsModify", false);
        intent.putExtra("IsFirst", false);
        intent.putExtra("ActionItem", actionitem);
        // The loading dialog is shown and dismissed within this one call, so it only covers
        // building and starting the Intent.
        WeShopReceiverAddressMgtView.getActivity(setupTask.mgtView).startActivityForResult(intent, 0xeb4a);
        WeShopReceiverAddressMgtView.getLoadingDialog(setupTask.mgtView).dismiss();
    }
}
