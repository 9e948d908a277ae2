/*
 * Button handler for the alert shown by AddressDeleteFailureRunnable. A click only dismisses the
 * dialog, and the constructor argument is not stored.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissDialogClickListener3
    implements android.content.DialogInterface.OnClickListener
{

    DismissDialogClickListener3(AddressDeleteFailureRunnable addressdeletefailurerunnable)
    {
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
