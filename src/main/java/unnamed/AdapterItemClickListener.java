package unnamed;

import android.view.View;

final class AdapterItemClickListener implements View.OnClickListener {
    private ItemListAdapter adapter;
    private ActionItem item;

    AdapterItemClickListener(ItemListAdapter aAdapter, ActionItem aItem) {
        adapter = aAdapter;
        item = aItem;
    }

    public final void onClick(View v) {
        ActionLauncher.startAction(adapter.context, item, (ActionHolder) null);
    }
}
