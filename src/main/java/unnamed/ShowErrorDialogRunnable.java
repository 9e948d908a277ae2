/*
 * Shows an error dialog, on the handler's thread, with the exception's message. Its buttons retry
 * the load or finish the activity, and the view is then marked ready.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.view.ActionView;

final class ShowErrorDialogRunnable
    implements Runnable
{

    ShowErrorDialogRunnable(LoadActionRunnable loadactionrunnable, Exception exception)
    {
        parent = loadactionrunnable;
        error = exception;
    }

    @Override
    public final void run()
    {
        // If building or showing the dialog throws, the exception is ignored and the ready flag is
        // left unchanged.
        try
        {
            (new AlertDialog.Builder(ActionView.getActivity(parent.view))).setIcon(2130837672).setTitle(2131165224).setMessage(error.getMessage()).setPositiveButton(2131165223, new RetryClickListener2(this)).setNegativeButton(2131165225, new FinishActivityClickListener(this)).show();
            ActionView.setReady(parent.view, Boolean.valueOf(true));
        }
        catch(Exception exception) { }
    }

    final LoadActionRunnable parent;
    private Exception error;
}
