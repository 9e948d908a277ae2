/*
 * Shows an exception's message as a long toast on the ActionView activity of the catalog listener;
 * that listener posts it to the view's handler from its catch block.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.view.ActionView;

final class ShowErrorToastRunnable
    implements Runnable
{

    ShowErrorToastRunnable(CatalogItemSelectedListener catalogitemselectedlistener, Exception exception)
    {
        parent = catalogitemselectedlistener;
        error = exception;
    }

    @Override
    public final void run()
    {
        Toast.makeText(ActionView.getActivity(parent.view), error.getMessage(), Toast.LENGTH_LONG).show();
    }

    private CatalogItemSelectedListener parent;
    private Exception error;
}
