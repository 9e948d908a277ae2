/*
 * When run, removes one item from a list owner's items, reaching both through a chain of owner
 * fields, then refreshes the list. If items remain, the list's loader is told the data changed.
 * Once the list is empty, the list is hidden and the empty view is shown with the cart notice
 * text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListView;

final class RemoveItemTask implements Runnable {
    private DeleteTask owner;

    RemoveItemTask(DeleteTask owner) {
        this.owner = owner;
    }

    @Override public final void run() {
        this.owner.owner.owner.owner.items.remove(this.owner.owner.owner.item);
        if (this.owner.owner.owner.owner.items.size() == 0) {
            CListView.getListView(this.owner.owner.owner.owner.listView).setVisibility(View.GONE);
            CListView.getEmptyView(this.owner.owner.owner.owner.listView).setVisibility(View.VISIBLE);
            ((TextView) this.owner.owner.owner.owner.listView.findViewById(R.id.clist_view_003e)).setText
                    (this.owner.owner.owner.owner.activity.getResources().getString(R.string.cartnotice));
            return;
        } else {
            CListView.getLoader(this.owner.owner.owner.owner.listView).notifyDataSetChanged();
        }
    }
}
