/*
 * Closes the activity hosting the ActionView when the error dialog's negative button is pressed,
 * reaching the view through the error runnable and its loading runnable.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.ActionView;

final class FinishActivityClickListener
        implements android.content.DialogInterface.OnClickListener
{

    FinishActivityClickListener(ShowErrorDialogRunnable showerrordialogrunnable)
    {
        super();
        parent = showerrordialogrunnable;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        ActionView.getActivity(parent.parent.view).finish();
    }

    private ShowErrorDialogRunnable parent;
}
