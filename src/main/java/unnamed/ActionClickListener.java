/*
 * Starts the ActionItem bound to a list row when the row is tapped, in one of two modes set by the
 * constructor used. Built with a FeedAdapter2, it launches through that adapter's activity and may
 * remove the row from the feed. Built with an ItemListAdapter, it launches through that adapter,
 * and one action type must pass a login check first.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.main;
import cn.ralrotra.client2119934.view.CListView;

final class ActionClickListener
    implements android.view.View.OnClickListener
{

    ActionClickListener(ItemListAdapter itemlistadapter, ActionItem item)
    {
        super();
        owner = itemlistadapter;
        actionItem = item;
    }

    ActionClickListener(FeedAdapter2 n, ActionItem j, ContentItem s)
    {
        this.feedOwner = n;
        this.actionItem = j;
        this.item = s;
    }

    @Override
    public final void onClick(View view)
    {
        // feedOwner is set only by the feed constructor, so null here means ItemListAdapter mode.
        if(feedOwner != null)
        {
            ActionLauncher.startAction(feedOwner.activity, actionItem, null);
            if(actionItem.actionId == 402 || (actionItem.uiControl == 1 && actionItem.actionType == 4)){
                // The row is removed from the shared item list, then a new FeedAdapter2 over that
                // same list is installed so the list view redraws without it.
                CListView.getItems(feedOwner.listView).remove(item);
                CListView.getListView(feedOwner.listView).setAdapter(new FeedAdapter2(feedOwner.listView, feedOwner.activity, CListView.getScrollListener(feedOwner.listView), CListView.getItems(feedOwner.listView)));
            }
            return;
        }
        if(actionItem.actionType == 250 || actionItem.actionType == 260)
        {
            if(actionItem.actionType == 260)
            {
                // If checkLogin returns false, nothing is launched; otherwise the third argument
                // is "1" or "0", taken from the hideAccount flag.
                if(AppUtils.checkLogin(owner.context))
                    if(main.getContentInfo(owner.activity).hideAccount)
                    {
                        ActionLauncher.startActionWithOptions(owner.activity, actionItem, "1", null, null);
                    } else
                    {
                        ActionLauncher.startActionWithOptions(owner.activity, actionItem, "0", null, null);
                    }
            } else
            {
                ActionLauncher.startAction(owner.context, actionItem, (ActionHolder)null);
            }
        } else
        {
            ActionLauncher.startAction(owner.context, actionItem, (ActionHolder)null);
        }
    }

    private ActionItem actionItem;
    private ItemListAdapter owner;
    private FeedAdapter2 feedOwner;
    private ContentItem item;

}
