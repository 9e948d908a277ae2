/*
 * Shows a given message as a long toast on the listener's ActionView activity; the catalog
 * listener posts it to the view's handler with a failed status's return code.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.view.ActionView;

final class ShowToastRunnable
    implements Runnable
{

    ShowToastRunnable(CatalogItemSelectedListener catalogitemselectedlistener, String s)
    {
        super();
        parent = catalogitemselectedlistener;
        message = s;
    }

    @Override
    public final void run()
    {
        Toast.makeText(ActionView.getActivity(parent.view), message, Toast.LENGTH_LONG).show();
    }

    private String message;
    private CatalogItemSelectedListener parent;
}
