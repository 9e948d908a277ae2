/*
 * Fetches the ActionView's form for its category on the calling thread, then reports back through
 * the view's handler. The progress session is dismissed on success, on a failed status and on an
 * exception alike. On success the ready flag is set here after layout; otherwise the runnable
 * posted to the handler sets it.
 */
package unnamed;

import cn.ralrotra.client2119934.view.ActionView;

public final class LoadActionRunnable
    implements Runnable
{

    public LoadActionRunnable(ActionView actionview)
    {
        view = actionview;
    }

    @Override
    public final void run()
    {
        try
        {
            ActionView.setSection(view, ApiClient.fetchActionShow(ActionView.getActivity(view), ActionView.getCategory(view).zid, ActionView.getCategory(view).actionId, ActionView.getCategory(view).sourceId, ActionView.getCategory(view).actionParam, ActionView.getCategory(view), false));
            ActionView.getSession(view).dismiss();
            // A response whose status is not a success is shown as a choice dialog on the
            // handler's thread.
            if(!ActionView.getSection(view).statusInfo.success)
            {
                ApiStatus apistatus = ActionView.getSection(view).statusInfo;
                view.handler.post(new ShowResultRunnable(this, apistatus));
            } else
            {
                ActionView.postLayout(view);
                ActionView.setReady(view, Boolean.valueOf(true));
            }
        }
        catch(Exception exception)
        {
            ActionView.getSession(view).dismiss();
            view.handler.post(new ShowErrorDialogRunnable(this, exception));
        }
    }

    final ActionView view;
}
