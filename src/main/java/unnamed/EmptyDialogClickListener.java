/*
 * Dialog button handler that takes the add view. Its onClick body is empty, and it keeps nothing
 * from its constructor argument.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressAddView;

public final class EmptyDialogClickListener
    implements android.content.DialogInterface.OnClickListener
{

    public EmptyDialogClickListener(WeShopReceiverAddressAddView weshopreceiveraddressaddview)
    {
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
