/*
 * Submits the form on a button click. It passes the outer BuildLayoutRunnable's view, the clicked
 * view's context, the action item and the item list captured at construction to
 * ActionView.submitForm.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.ActionView;

import java.util.ArrayList;

final class ButtonClickListener
    implements android.view.View.OnClickListener
{

    ButtonClickListener(BuildLayoutRunnable buildlayoutrunnable, ActionItem actionitem, ArrayList arraylist)
    {
        super();
        parent = buildlayoutrunnable;
        actionItem = actionitem;
        items = arraylist;
    }

    @Override
    public final void onClick(View v)
    {
        ActionView.submitForm(parent.view, v.getContext(), actionItem, items);
    }

    private ActionItem actionItem;
    private ArrayList items;
    private BuildLayoutRunnable parent;
}
