package unnamed;

import android.content.Context;
import android.view.View;

import cn.ralrotra.client2119934.main;

final class ActionClickListener
    implements android.view.View.OnClickListener
{

    ActionClickListener(ItemListAdapter itemlistadapter, ActionItem item)
    {
        super();
        owner = itemlistadapter;
        actionItem = item;
    }

    @Override
    public final void onClick(View view)
    {
        if(actionItem.actionType == 250 || actionItem.actionType == 260)
        {
            if(actionItem.actionType == 260)
            {
                if(AppUtils.checkLogin((Context)owner.context))
                    if(main.getContentInfo(owner.activity).loggedIn)
                    {
                        ActionLauncher.startActionWithOptions(owner.activity, actionItem, "1", null, null);
                    } else
                    {
                        ActionLauncher.startActionWithOptions(owner.activity, actionItem, "0", null, null);
                    }
            } else
            {
                ActionLauncher.startAction((Context)owner.context, actionItem, (ActionHolder)null);
            }
        } else
        {
            ActionLauncher.startAction((Context)owner.context, actionItem, (ActionHolder)null);
        }
    }

    private ActionItem actionItem;
    private ItemListAdapter owner;

}
