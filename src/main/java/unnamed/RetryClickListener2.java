/*
 * Retries the load from the error dialog's positive button: it shows the ActionView's progress
 * session again and runs the view's refresh task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.ActionView;

final class RetryClickListener2
    implements android.content.DialogInterface.OnClickListener
{

    RetryClickListener2(ShowErrorDialogRunnable showerrordialogrunnable)
    {
        super();
        parent = showerrordialogrunnable;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        ActionView.getSession(parent.parent.view).show();
        (new Thread(ActionView.getRefreshTask(parent.parent.view))).start();
    }

    private ShowErrorDialogRunnable parent;
}
