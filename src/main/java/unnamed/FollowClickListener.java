/*
 * Runs a ChatSendTask for the user id given at construction when clicked, with an action of type
 * 240 whose parameter carries that id.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopFinishView;

public final class FollowClickListener implements View.OnClickListener {
    private long userId;
    private WeShopFinishView view;

    public FollowClickListener(WeShopFinishView weShopFinishView, long j) {
        this.view = weShopFinishView;
        this.userId = j;
    }

    @Override
    public final void onClick(View v) {
        ActionItem action = new ActionItem();
        action.actionType = 240;
        // The id is added as a query-style fragment, so user 42 gives "&toUID=42".
        action.actionParam = "&toUID=" + this.userId;
        new ChatSendTask(WeShopFinishView.getActivity(this.view), action, 0, null, null, null).execute();
    }
}
