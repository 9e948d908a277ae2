/*
 * Click listener for one list row that launches the row item's actionItem from the list's
 * activity, passing null as the third argument.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.MListView;

final class ItemClickListener8 implements View.OnClickListener {
    private MListAdapter adapter;
    private ItemInfo item;

    ItemClickListener8(MListAdapter owner, ItemInfo item) {
        this.adapter = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ActionLauncher.startAction(MListView.getActivity(adapter.listView), item.actionItem, null);
    }
}
