/*
 * Button handler for the alert shown by AddressListLoadTask. A click only dismisses the dialog,
 * and the constructor argument is not kept.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissDialogClickListener4
    implements android.content.DialogInterface.OnClickListener
{

    DismissDialogClickListener4(AddressListLoadTask addresslistloadtask)
    {
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
