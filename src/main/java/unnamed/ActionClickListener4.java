/*
 * Handles a tap on a feed entry by launching one of its actions with the adapter's activity: the
 * first action flagged as default, or else the first action in the list.
 */
package unnamed;

import android.view.View;

final class ActionClickListener4 implements View.OnClickListener {
    private FeedAdapter2 parent;
    private ContentItem item;

    ActionClickListener4(FeedAdapter2 adapter, ContentItem item) {
        this.parent = adapter;
        this.item = item;
    }

    @Override public final void onClick(View v) {
        ActionItem action = null;

        // A null or empty action list returns early, so the get(0) below is never out of range.
        if ((item.actionItems == null) || (item.actionItems.size() <= 0)) {
            return;
        }


        action = (ActionItem) item.actionItems.get(0);
        int i;
        for (i = 0; i < item.actionItems.size(); ++i) {
            if (((ActionItem) item.actionItems.get(i)).defaultAction) {
                action = (ActionItem) item.actionItems.get(i);
                break;
            }
        }

        if (action != null) {
            ActionLauncher.startAction(this.parent.activity, action, null);
        }
    }
}
