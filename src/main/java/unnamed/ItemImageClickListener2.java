/*
 * On click, launches the comment's action item from the adapter's activity and marks the view as
 * loading more, a flag that ActivityResultListener2 checks for request code 60234.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

final class ItemImageClickListener2 implements View.OnClickListener
  {

    private FeedItem item;
    private ItemListAdapter3 adapter;

    ItemImageClickListener2(ItemListAdapter3 adapter, FeedItem item)
      {
        this.adapter = adapter;
        this.item = item;
        return;
      }

    @Override
    public final void onClick(View clicked)
      {
        ActionLauncher.startAction(this.adapter.activity, this.item.comment.actionItem, null);
        WeShopPersonalCenterView.setLoadingMore(adapter.view, true);
        return;
      }
  }
