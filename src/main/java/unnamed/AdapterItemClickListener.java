package unnamed;

import android.content.Context;
import android.view.View;

final class AdapterItemClickListener implements View.OnClickListener {
    private ItemListAdapter adapter;
    private ActionItem item;

    AdapterItemClickListener(ItemListAdapter aAdapter, ActionItem aItem) {
        adapter = aAdapter;
        item = aItem;
    }

    public final void onClick(View v) {
        ActionLauncher.startAction((Context) adapter.context, item, (ActionHolder) null);
    }
}
