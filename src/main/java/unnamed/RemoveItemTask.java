package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListView;

final class RemoveItemTask implements Runnable {
    private CartItemRemover owner;

    RemoveItemTask(CartItemRemover owner) {
        this.owner = owner;
    }

    @Override public final void run() {
        this.owner.listener.task.adapter.items.remove(this.owner.listener.task.item);
        if (this.owner.listener.task.adapter.items.size() == 0) {
            CListView.getListView(this.owner.listener.task.adapter.ownerView).setVisibility(View.GONE);
            CListView.getEmptyView(this.owner.listener.task.adapter.ownerView).setVisibility(View.VISIBLE);
            ((TextView) this.owner.listener.task.adapter.ownerView.findViewById(R.id.titlestring)).setText
                    (this.owner.listener.task.adapter.context.getResources().getString(R.string.cartnotice));
            return;
        } else {
            CListView.getLoader(this.owner.listener.task.adapter.ownerView).notifyDataSetChanged();
        }
    }
}
