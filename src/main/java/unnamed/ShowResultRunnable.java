/*
 * Shows the failed status as a choice dialog on the ActionView, then marks the view ready so that
 * later activity results go straight to it.
 */
package unnamed;

import cn.ralrotra.client2119934.view.ActionView;

final class ShowResultRunnable
        implements Runnable
{

    ShowResultRunnable(LoadActionRunnable loadactionrunnable, ApiStatus apistatus)
    {
        super();
        parent = loadactionrunnable;
        result = apistatus;
    }

    @Override
    public final void run()
    {
        parent.view.showChoiceDialog(result);
        ActionView.setReady(parent.view, Boolean.valueOf(true));
    }

    private LoadActionRunnable parent;
    private ApiStatus result;
}
