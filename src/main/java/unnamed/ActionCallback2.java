/*
 * Opens the list page titled by the stored form response on the view's activity when refreshed; a
 * null title makes the refresh do nothing.
 */
package unnamed;

import cn.ralrotra.client2119934.view.ActionView;

public final class ActionCallback2
    implements RefreshCallback
{

    public ActionCallback2(ActionView actionview, FormResponse formresponse)
    {
        view = actionview;
        result = formresponse;
    }

    @Override
    public final void onRefresh()
    {
        if(result.title != null)
            ActionView.getActivity(view).showListPage(result.title, null);
    }

    private ActionView view;
    private FormResponse result;
}
